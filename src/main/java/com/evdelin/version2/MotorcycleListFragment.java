/*
 * Builds a fixed, hard-coded list of MotorItem entries and shows it in a vertical RecyclerView
 * under a header image. onCreateView inflates the shared list layout, sets the header and fills
 * the list. It then hands the list to MotorcycleAdapter, which derives each shown price and opens
 * the detail screen on a click. The list is rebuilt on every onCreateView, so a recreated view
 * gets a fresh list in the same order.
 */
package com.evdelin.version2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class MotorcycleListFragment extends Fragment {
    /**
     * Both fields are bound in onCreateView to the same layout and view ids that
     * OtherBrandListFragment uses.
     */
    RecyclerView listView;
    ImageView headerImage;
    /**
     * Replaced with a new list on each buildMotorcycleList call, so repeated view creation does
     * not duplicate rows.
     */
    private List<MotorItem> motorcycles;

    /**
     * Entry order is display order, because LinearLayoutManager lists adapter positions from top
     * to bottom. The dot-grouped numbers must stay digits and dots only: the adapter removes the
     * dots and calls Integer.parseInt. Any other character, or a value past 2147483647, throws
     * while a row is bound.
     */
    private void buildMotorcycleList(){
        motorcycles = new ArrayList<>();
        // Variants of one model share the same list and detail drawables, so these rows show
        // identical images.
        motorcycles.add(new MotorItem("本田","Revo CW/New Revo X","15.325.000",DrawableIds.revo,DrawableIds.revoAlt));
        // A price of 13.625.000 parses to 13625000 and is shown as 6290 after the adapter divides
        // it by 2166.
        motorcycles.add(new MotorItem("本田","Revo Fit","13.625.000",DrawableIds.revo,DrawableIds.revoAlt));
        motorcycles.add(new MotorItem("本田","Blade 125 FI Disc Brake","16.175.000",DrawableIds.blade,DrawableIds.bladeAlt));
        motorcycles.add(new MotorItem("本田","Blade 125 FI Repsol","17.075.000",DrawableIds.blade,DrawableIds.bladeAlt));
        motorcycles.add(new MotorItem("本田","Supra X 125 Spoke FI","16.825.000",DrawableIds.supraX,DrawableIds.supraXAlt));
        motorcycles.add(new MotorItem("本田","Supra X 125 FI Helm In","18.125.000",DrawableIds.supraXHelmIn,DrawableIds.supraXHelmInAlt));
        motorcycles.add(new MotorItem("本田","Supra GTR 150 Sporty","21.550.000",DrawableIds.supraGtr,DrawableIds.supraGtrAlt));
        motorcycles.add(new MotorItem("本田","Supra GTR 150 Exclusive","21.800.000",DrawableIds.supraGtr,DrawableIds.supraGtrAlt));
        motorcycles.add(new MotorItem("本田","Spacy CW FI","14.475.000",DrawableIds.spacy,DrawableIds.spacyAlt));
        motorcycles.add(new MotorItem("本田","BeAT FI Sporty CW MCC","15.175.000",DrawableIds.beatSporty,DrawableIds.beatSportyAlt));
        motorcycles.add(new MotorItem("本田","BeAT FI Sporty CBS MCC","15.375.000",DrawableIds.beatSporty,DrawableIds.beatSportyAlt));
        motorcycles.add(new MotorItem("本田","BeAT FI Sporty CBS ISS MCC","15.875.000",DrawableIds.beatSporty,DrawableIds.beatSportyAlt));
        motorcycles.add(new MotorItem("本田","BeAT Pop CW","14.725.000",DrawableIds.beatPop,DrawableIds.beatPopAlt));
        // Equal prices give equal shown values: 14725000 / 2166 is 6798 for both of these rows.
        motorcycles.add(new MotorItem("本田","BeAT Pop Art - CW","14.725.000",DrawableIds.beatPop,DrawableIds.beatPopAlt));
        motorcycles.add(new MotorItem("本田","BeAT Pop CBS","14.925.000",DrawableIds.beatPop,DrawableIds.beatPopAlt));
        motorcycles.add(new MotorItem("本田","BeAT Pop CBS - ISS","14.925.000",DrawableIds.beatPop,DrawableIds.beatPopAlt));
        motorcycles.add(new MotorItem("本田","BeAT Pop Art - CBS","15.425.000",DrawableIds.beatPop,DrawableIds.beatPopAlt));
        motorcycles.add(new MotorItem("本田","BeAT Pop Art CBS - ISS","15.425.000",DrawableIds.beatPop,DrawableIds.beatPopAlt));
        motorcycles.add(new MotorItem("本田","BeAT FI Street MMC","15.875.000",DrawableIds.beatStreet,DrawableIds.beatStreetAlt));
        motorcycles.add(new MotorItem("本田","Vario 110 FI CBS MMC","16.675.000",DrawableIds.vario110,DrawableIds.vario110Alt));
        motorcycles.add(new MotorItem("本田","Vario 110 FI CBS Advanced MMC","16.775.000",DrawableIds.vario110,DrawableIds.vario110Alt));
        // Entries are not sorted by price; this row, at 15.425.000, sits between two higher ones.
        motorcycles.add(new MotorItem("本田","Vario 110 FI CBS - ISS MMC","15.425.000",DrawableIds.vario110,DrawableIds.vario110Alt));
        motorcycles.add(new MotorItem("本田","Vario 110 FI CBS - ISS Advanced MMC","17.575.000",DrawableIds.vario110,DrawableIds.vario110Alt));
        motorcycles.add(new MotorItem("本田","Vario 125 CBS MMC","18.175.000",DrawableIds.vario125,DrawableIds.vario125Alt));
        motorcycles.add(new MotorItem("本田","Vario 125 CBS-ISS MMC","18.775.000",DrawableIds.vario125,DrawableIds.vario125Alt));
        motorcycles.add(new MotorItem("本田","Vario 150 eSP","21.175.000",DrawableIds.vario150,DrawableIds.vario150Alt));
        motorcycles.add(new MotorItem("本田","Scoopy","17.800.000",DrawableIds.scoopy,DrawableIds.scoopyAlt));
        // 44900000 / 2166 gives 20729 as the shown value, with the remainder of 986 dropped.
        motorcycles.add(new MotorItem("本田","SH150i","44.900.000",DrawableIds.sh150i,DrawableIds.sh150iAlt));
        motorcycles.add(new MotorItem("本田","PCX 150","27.000.000",DrawableIds.pcx150,DrawableIds.pcx150Alt));
        motorcycles.add(new MotorItem("本田","sampai dengan","32.000.000",DrawableIds.pcx150,DrawableIds.pcx150Alt));
        motorcycles.add(new MotorItem("本田","CRF150L – Extreme Red","31.800.000",DrawableIds.crf150l,DrawableIds.crf150lAlt));
        motorcycles.add(new MotorItem("本田","CBR150R Standar","32.975.000",DrawableIds.cbr150r,DrawableIds.cbr150rAlt));
        motorcycles.add(new MotorItem("本田","CBR150R Red","33.675.000",DrawableIds.cbr150r,DrawableIds.cbr150rAlt));
        motorcycles.add(new MotorItem("本田","CBR150R Repsol","33.875.000",DrawableIds.cbr150r,DrawableIds.cbr150rAlt));
        motorcycles.add(new MotorItem("本田","CB150R Special Edition (Merah)","27.075.000",DrawableIds.cb150r,DrawableIds.cb150rAlt));
        motorcycles.add(new MotorItem("本田","CB150R Special Edition","27.075.000",DrawableIds.cb150r,DrawableIds.cb150rAlt));
        motorcycles.add(new MotorItem("本田","CB150R Standar","25.975.000",DrawableIds.cb150r,DrawableIds.cb150rAlt));
        motorcycles.add(new MotorItem("本田","Sonic 150R Standar MMC","21.900.000",DrawableIds.sonic150r,DrawableIds.sonic150rAlt));
        motorcycles.add(new MotorItem("本田","Sonic 150R Special Edition MMC/New Racing Red","22.300.000",DrawableIds.sonic150r,DrawableIds.sonic150rAlt));
        motorcycles.add(new MotorItem("本田","Verza 150 Spoke MMC","18.825.000",DrawableIds.verza150,DrawableIds.verza150Alt));
        motorcycles.add(new MotorItem("本田","Verza 150 CW MMC","19.675.000",DrawableIds.verza150,DrawableIds.verza150Alt));
        motorcycles.add(new MotorItem("本田","Mega Pro FI","21.775.000",DrawableIds.megaPro,DrawableIds.megaProAlt));
        // Largest value in this list: 63025000 fits an int before division and is shown as 29097.
        motorcycles.add(new MotorItem("本田","CRF250RALLY","63.025.000",DrawableIds.crf250Rally,DrawableIds.crf250RallyAlt));
    }

    /**
     * Order matters here: views are bound before the header is set, and the list is built before
     * the adapter is constructed, because the adapter receives the list reference at construction.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragmentMotorList,container,false);
        headerImage = view.findViewById(ViewIds.headerImage);
        listView = view.findViewById(ViewIds.listView);
        // ContextCompat.getDrawable needs a Context, so this relies on the fragment being attached
        // when its view is created.
        headerImage.setImageDrawable(ContextCompat.getDrawable(getActivity(),DrawableIds.hondaHeader));
        buildMotorcycleList();
        // The adapter keeps this fragment as its owner, so its click listeners can reach
        // getActivity() to start the detail screen.
        listView.setAdapter(new MotorcycleAdapter(this,getActivity(),motorcycles,LayoutIds.itemMotor));
        // Default vertical orientation without reversal, so the first list entry appears at the
        // top.
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
