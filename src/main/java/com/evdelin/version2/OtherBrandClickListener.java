/*
 * Starts the detail screen for the clicked row with its name, its detail image and the derived
 * price turned into a string such as "184210".
 */
package com.evdelin.version2;

import android.view.View;

class OtherBrandClickListener implements View.OnClickListener {

    final OtherBrandAdapter adapter;
    final int price;
    final MotorItem item;

    OtherBrandClickListener(OtherBrandAdapter adapter,MotorItem item,int price){
        this.adapter = adapter;
        this.item = item;
        this.price = price;
    }

    @Override
    public void onClick(View v) {
        V2_MotorDetailActivity.start(adapter.owner.getActivity(),item.getName(),item.getDetailImage(),price + "");
    }
}
