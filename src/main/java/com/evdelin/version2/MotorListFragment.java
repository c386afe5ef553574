/*
 * Builds a screen with a header logo above a vertically scrolling list of fixed motorcycle
 * entries. Each time the view is created, the list is rebuilt from hard-coded data and handed to
 * MotorAdapter, which binds each row and attaches a MotorClickListener. That listener reaches back
 * to this fragment for its activity when a row is tapped. The fragment keeps the list and the two
 * view references between its lifecycle callbacks.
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

/**
 * Extends the support-library Fragment, so getActivity returns the hosting activity only while the
 * fragment is attached.
 */
public class MotorListFragment extends Fragment{

    /**
     * Set from the inflated layout in onCreateView and null before the first view is created.
     */
    ImageView logo;
    /**
     * Receives the adapter and a vertical layout manager in onCreateView.
     */
    RecyclerView motorList;

    /**
     * Replaced by a new list on every loadMotors call; the adapter keeps a reference to whichever
     * list existed when it was built.
     */
    private List<MotorItem> motors;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(LayoutIds.fragmentMotorList, container,false);
        logo = view.findViewById(ViewIds.headerImage);
        motorList = view.findViewById(ViewIds.listView);

        // getActivity is non-null here because onCreateView runs only while the fragment is
        // attached.
        logo.setImageDrawable(ContextCompat.getDrawable(getActivity(), DrawableIds.logo));

        //数据
        loadMotors();

        // loadMotors must have run first, otherwise motors would still be null when handed to the
        // adapter.
        motorList.setAdapter(new MotorAdapter(this, getActivity(), motors, LayoutIds.itemMotor));
        // Without a layout manager the RecyclerView lays out no rows; this one stacks them
        // vertically in list order.
        motorList.setLayoutManager(new LinearLayoutManager(getActivity()));

        return view;
    }

    /**
     * Fills motors in the order the rows will appear. Each price string must be digits grouped by
     * dots, because the adapter strips the dots and calls Integer.parseInt, so any other character
     * makes binding throw NumberFormatException.
     */
    private void loadMotors() {
        motors = new ArrayList<MotorItem>();
        // Example: 15.750.000 becomes 15750000, which the adapter divides by 2166 with integer
        // division to show 7271.
        motors.add(new MotorItem("雅马哈", "MIO S SMART & SOPHISTICATED", "15.750.000"
                , DrawableIds.mio_s_smart_detail, DrawableIds.mio_s_smart_thumb));
        motors.add(new MotorItem("雅马哈", "ALL NEW X-RIDE 125" , "17.250.000"
                , DrawableIds.x_ride_125_detail, DrawableIds.x_ride_125_thumb));
        motors.add(new MotorItem("雅马哈", "MIO M3 125 AKS SSS" , "16.100.000"
                , DrawableIds.mio_m3_aks_sss_detail, DrawableIds.mio_m3_aks_sss_thumb));
        motors.add(new MotorItem("雅马哈", "MIO M3 125" , "15.200.000"
                , DrawableIds.mio_m3_detail, DrawableIds.mio_m3_thumb));
        motors.add(new MotorItem("雅马哈", "MIO Z" , "15.600.000"
                , DrawableIds.mio_z_detail, DrawableIds.mio_z_thumb));
        motors.add(new MotorItem("雅马哈", "ALL NEW SOUL GT AKS SSS" , "17.440.000"
                , DrawableIds.soul_gt_aks_sss_detail, DrawableIds.soul_gt_aks_sss_thumb));
        motors.add(new MotorItem("雅马哈", "ALL NEW SOUL GT AKS" , "16.900.000"
                , DrawableIds.soul_gt_aks_detail, DrawableIds.soul_gt_aks_thumb));
        motors.add(new MotorItem("雅马哈", "NMAX 155 ABS" , "30.200.000"
                , DrawableIds.nmax_abs_detail, DrawableIds.nmax_abs_thumb));
        motors.add(new MotorItem("雅马哈", "NMAX 155" , "26.300.000"
                , DrawableIds.nmax_detail, DrawableIds.nmax_thumb));
        motors.add(new MotorItem("雅马哈", "XMAX" , "55.000.000"
                , DrawableIds.xmax_detail, DrawableIds.xmax_thumb));
        motors.add(new MotorItem("雅马哈", "AEROX 155VVA S-VERSION" , "27.200.000"
                , DrawableIds.aerox_s_version_detail, DrawableIds.aerox_s_version_thumb));
        motors.add(new MotorItem("雅马哈", "AEROX 155VVA R-VERSION" , "24.050.000"
                , DrawableIds.aerox_r_version_detail, DrawableIds.aerox_r_version_thumb));
        motors.add(new MotorItem("雅马哈", "AEROX 155 VVA" , "22.850.000"
                , DrawableIds.aerox_detail, DrawableIds.aerox_thumb));
        motors.add(new MotorItem("雅马哈", "ALL NEW VIXION" , "26.000.000"
                , DrawableIds.vixion_detail, DrawableIds.vixion_thumb));
        motors.add(new MotorItem("雅马哈", "ALL NEW VIXION R" , "28.800.000"
                , DrawableIds.vixion_r_detail, DrawableIds.vixion_r_thumb));
        motors.add(new MotorItem("雅马哈", "XABRE NEW COLOR" , "30.300.000"
                , DrawableIds.xabre_detail, DrawableIds.xabre_thumb));
        motors.add(new MotorItem("雅马哈", "ALL NEW BYSON FI" , "22.950.000"
                , DrawableIds.byson_fi_detail, DrawableIds.byson_fi_thumb));
        motors.add(new MotorItem("雅马哈", "R25 YAMAHA MOVISTAR" , "56.800.000"
                , DrawableIds.r25_movistar_detail, DrawableIds.r25_movistar_thumb));
        motors.add(new MotorItem("雅马哈", "ALL NEW R15" , "34.500.000"
                , DrawableIds.r15_detail, DrawableIds.r15_thumb));
        motors.add(new MotorItem("雅马哈", "R25" , "56.200.000"
                , DrawableIds.r25_detail, DrawableIds.r25_thumb));
        motors.add(new MotorItem("雅马哈", "R25 - ABS" , "62.200.000"
                , DrawableIds.r25_abs_detail, DrawableIds.r25_abs_thumb));
        // The largest price, 605.000.000, becomes 605000000 and still fits in an int; a value
        // above Integer.MAX_VALUE would fail to parse.
        motors.add(new MotorItem("雅马哈", "ALL NEW R1" , "605.000.000"
                , DrawableIds.r1_detail, DrawableIds.r1_thumb));
        motors.add(new MotorItem("雅马哈", "R6" , "270.000.000"
                , DrawableIds.r6_detail, DrawableIds.r6_thumb));
        motors.add(new MotorItem("雅马哈", "WR250 R" , "97.000.000"
                , DrawableIds.wr250_r_detail, DrawableIds.wr250_r_thumb));
        motors.add(new MotorItem("雅马哈", "MT09 TRACER" , "325.000.000"
                , DrawableIds.mt09_tracer_detail, DrawableIds.mt09_tracer_thumb));
        motors.add(new MotorItem("雅马哈", "GRIZZLY 700FI" , "200.000.000"
                , DrawableIds.grizzly_700fi_detail, DrawableIds.grizzly_700fi_thumb));
        motors.add(new MotorItem("雅马哈", "GRIZZLY 350" , "135.000.000"
                , DrawableIds.grizzly_350_detail, DrawableIds.grizzly_350_thumb));
    }

    /**
     * Only delegates to the superclass; logo and motorList keep their references until the next
     * onCreateView overwrites them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
