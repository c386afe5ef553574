/*
 * Binds each MotorItem row to its list image, its name and a price derived as in
 * MotorcycleAdapter. It also wires a click listener carrying that derived price.
 */
package com.evdelin.version2;

import android.content.Context;

import com.evdelin.base.adapter.CommonAdapter;
import com.evdelin.base.adapter.holder.CommonViewHolder;

import java.util.List;

class OtherBrandAdapter extends CommonAdapter<MotorItem> {

    final OtherBrandListFragment owner;

    OtherBrandAdapter(OtherBrandListFragment owner,Context context,List<MotorItem> items,int layoutId){
        super(context,items,layoutId);
        this.owner = owner;
    }

    @Override
    public void bindItem(CommonViewHolder holder, MotorItem item, int position) {
        int bigPrice = Integer.parseInt(item.getPrice().replace(".",""));
        // Truncating division: 399.000.000 becomes 399000000, then 184210, and the remainder of
        // 1140 is dropped.
        int smallPrice = bigPrice / 2166;
        holder.setImage(ViewIds.itemImage,item.getListImage())
                .setText(ViewIds.itemTitle,item.getName())
                .setText(ViewIds.itemPrice, "价格: " + smallPrice)
                .setOnClickListener(new OtherBrandClickListener(this,item,smallPrice));
    }
}
