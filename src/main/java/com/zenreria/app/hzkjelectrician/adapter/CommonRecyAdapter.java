/*
 * Binds a caller-owned list to a RecyclerView. onCreateViewHolder inflates the single layout, asks
 * the subclass's setComViewHolder for the holder, and routes a row click to the optional listener.
 * onBindViewHolder passes the row's list item to onBindItem, and getItemCount reads the list size
 * on every call.
 */
package com.zenreria.app.hzkjelectrician.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over the caller's own list (kept by reference, so the caller changes the list and calls
 * notifyDataSetChanged); every row is inflated from one layout and bound by onBindItem.
 */
public abstract class CommonRecyAdapter<T> extends RecyclerView.Adapter<ComViewHolder> {
    protected Context mContext;
    private List<T> mData;
    private int mLayoutRes;
    private ComViewHolder.OnItemClickListener mListener;

    public CommonRecyAdapter(Context context, List<T> data, int layoutRes) {
        this.mContext = context;
        this.mData = data;
        this.mLayoutRes = layoutRes;
    }

    /**
     * Receives the holder built by setComViewHolder, so a subclass may cast it back to its own
     * ComViewHolder type.
     */
    public abstract void onBindItem(RecyclerView.ViewHolder holder, int position, T item);

    protected abstract ComViewHolder setComViewHolder(View itemView, int viewType);

    public void setOnItemClickListener(ComViewHolder.OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ComViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(mLayoutRes, parent, false);
        // The holder is made before the click listener so that a click asks for its position at
        // click time rather than using the position at creation, which would be stale once rows
        // are recycled.
        final ComViewHolder holder = setComViewHolder(itemView, viewType);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击位置为行在列表中的位置，XRecyclerView 的列表头也算在内
                if (mListener != null) {
                    mListener.onItemClick(holder.getLayoutPosition(), v);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ComViewHolder holder, int position) {
        // mData.get throws IndexOutOfBoundsException for a position past the list's current end.
        onBindItem(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
