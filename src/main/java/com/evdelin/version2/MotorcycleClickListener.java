/*
 * Opens the detail screen for one row with its name, its detail image and the already-derived
 * price as a digit string such as "7075", which the detail screen parses again.
 */
package com.evdelin.version2;

import android.view.View;

class MotorcycleClickListener implements View.OnClickListener {

    final MotorcycleAdapter adapter;
    final MotorItem motorcycle;
    final int price;

    MotorcycleClickListener(MotorcycleAdapter adapter,MotorItem motorcycle,int price){
        this.adapter = adapter;
        this.motorcycle = motorcycle;
        this.price = price;
    }

    @Override
    public void onClick(View v){
        V2_MotorDetailActivity.start(adapter.owner.getActivity(),motorcycle.getName(),motorcycle.getDetailImage(),price + "");
    }
}
