package com.zenreria.app.hzkjelectrician.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder of the rows made by CommonRecyAdapter; each list declares its own subclass.
 */
public class ComViewHolder extends RecyclerView.ViewHolder {

    public ComViewHolder(View itemView) {
        super(itemView);
    }

    public interface OnItemClickListener {
        //position 为行在列表中的位置（含列表头）
        void onItemClick(int position, View v);
    }
}
