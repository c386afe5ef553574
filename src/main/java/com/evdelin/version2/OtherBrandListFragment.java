/*
 * Shows a second fixed list of MotorItem entries in the same list layout as
 * MotorcycleListFragment. It uses a different header image and OtherBrandAdapter for binding and
 * clicks. onCreateView rebuilds the list each time, so a recreated view starts from a fresh list.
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

public class OtherBrandListFragment extends Fragment {

    RecyclerView listView;
    ImageView headerImage;
    /**
     * Replaced with a new list on each buildItems call.
     */
    private List<MotorItem> items;

    private void buildItems(){
        items = new ArrayList<>();
        items.add(new MotorItem("铃木","Address FI","15.050.000",DrawableIds.address,DrawableIds.addressAlt));
        // Same display name as the previous row but a different price; both stay as separate rows,
        // since nothing here removes duplicates.
        items.add(new MotorItem("铃木","Address FI","15.390.000",DrawableIds.address,DrawableIds.addressAlt));
        items.add(new MotorItem("铃木","Address Playful","15.400.000",DrawableIds.addressPlayful,DrawableIds.addressPlayfulAlt));
        items.add(new MotorItem("铃木","All New Satria F150","22.500.000",DrawableIds.satriaF150,DrawableIds.satriaF150Alt));
        items.add(new MotorItem("铃木","GSX-S 150 Touring Edition","25.500.000",DrawableIds.gsxS150Touring,DrawableIds.gsxS150TouringAlt));
        items.add(new MotorItem("铃木","Nex","12.950.000",DrawableIds.nex,DrawableIds.nexAlt));
        items.add(new MotorItem("铃木","GSX-R150","28.900.000",DrawableIds.gsxR150,DrawableIds.gsxR150Alt));
        items.add(new MotorItem("铃木","GSX-S 150","24.400.000",DrawableIds.gsxS150,DrawableIds.gsxS150Alt));
        items.add(new MotorItem("铃木","New Smash FI SR","13.850.000",DrawableIds.smash,DrawableIds.smashAlt));
        items.add(new MotorItem("铃木","New Smash FI R","13.050.000",DrawableIds.smash,DrawableIds.smashAlt));
        // Largest value here: 399000000 still fits an int, so Integer.parseInt in the adapter
        // succeeds and the shown value is 184210.
        items.add(new MotorItem("铃木","Hayabusa GSX1300R","399.000.000",DrawableIds.hayabusa,DrawableIds.hayabusaAlt));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragmentMotorList,container,false);
        headerImage = view.findViewById(ViewIds.headerImage);
        listView = view.findViewById(ViewIds.listView);
        // This header drawable is the only setup step that differs from MotorcycleListFragment.
        headerImage.setImageDrawable(ContextCompat.getDrawable(getActivity(),DrawableIds.suzukiHeader));
        buildItems();
        // Built beforehand because the adapter receives this list reference at construction.
        listView.setAdapter(new OtherBrandAdapter(this,getActivity(),items,LayoutIds.itemMotor));
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
