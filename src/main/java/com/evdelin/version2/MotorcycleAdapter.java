/*
 * Binds each MotorItem row to its list image, its name and a derived price. It also attaches a
 * click listener that carries that same derived price to the detail screen.
 */
package com.evdelin.version2;

import android.content.Context;

import com.evdelin.base.adapter.CommonAdapter;
import com.evdelin.base.adapter.holder.CommonViewHolder;

import java.util.List;

class MotorcycleAdapter extends CommonAdapter<MotorItem> {

    final MotorcycleListFragment owner;

    MotorcycleAdapter(MotorcycleListFragment owner, Context context, List<MotorItem> items, int layoutId){
        super(context,items,layoutId);
        this.owner = owner;
    }

    @Override
    public void bindItem(CommonViewHolder holder,MotorItem item,int position){
        int bigMotorPrice = Integer.parseInt(item.getPrice().replace(".",""));
        // Integer division truncates: a price of 15.325.000 becomes 15325000, then 7075, and the
        // remainder of 550 is dropped.
        int smallMotorPrice = bigMotorPrice / 2166;
        holder.setImage(ViewIds.itemImage,item.getListImage())
                .setText(ViewIds.itemTitle,item.getName())
                .setText(ViewIds.itemPrice,"价格: " + smallMotorPrice)
                .setOnClickListener(new MotorcycleClickListener(this,item,smallMotorPrice));
    }
}
