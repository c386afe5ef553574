package com.evdelin.version2;

import android.content.Context;

import com.evdelin.adapter.recycler.BaseRecyclerAdapter;

import java.util.List;

/**
 * Binds each item's thumbnail, model name and scaled price, and gives every row its own click
 * listener.
 */
class MotorAdapter extends BaseRecyclerAdapter<MotorItem>{

    final MotorListFragment fragment;

    MotorAdapter(MotorListFragment fragment, Context context, List<MotorItem> els, int layoutId) {
        super(context, els, layoutId);
        this.fragment = fragment;
    }

    @Override
    public void bindItem(com.evdelin.adapter.recycler.holder.RecyclerHolder viewHolder, MotorItem el, int position) {
        // listed price with its dot separators removed, scaled down by 2166
        int price = Integer.parseInt(el.getPrice().replace(".", "")) / 2166;
        // Integer division drops the remainder: "15.750.000" gives 15750000 / 2166 = 7271. The
        // same scaled value is displayed and handed to the listener.
        viewHolder.setImage(ViewIds.itemImage, el.getListImage())
                .setText(ViewIds.itemTitle, el.getName())
                .setText(ViewIds.itemPrice, "价格: " + price)
                .setOnClickListener(new MotorClickListener(this, el, price));
    }
}
