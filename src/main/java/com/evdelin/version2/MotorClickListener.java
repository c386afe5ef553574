/*
 * Opens the detail screen when a row is tapped, passing the item's name, detail image and
 * already-scaled price as text, with the owning fragment's activity as context.
 */
package com.evdelin.version2;

import android.view.View;

class MotorClickListener implements View.OnClickListener{

    final MotorItem motor;
    final int price;
    final MotorAdapter adapter;

    MotorClickListener(MotorAdapter adapter, MotorItem motor, int price){
        this.adapter = adapter;
        this.motor = motor;
        this.price = price;
    }

    @Override
    public void onClick(View v) {
        V2_MotorDetailActivity.start(adapter.fragment.getActivity(), motor.getName(), motor.getDetailImage(), ""+price);
    }
}
