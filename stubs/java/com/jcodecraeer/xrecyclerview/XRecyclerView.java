/*
 * Stand-in for com.jcodecraeer.xrecyclerview.XRecyclerView (a pull-to-refresh RecyclerView library
 * that no registry here serves), written from this app's calls. Like the library it puts a header
 * row at adapter position 0 before the caller's rows, so callers subtract 1 from clicked positions;
 * the header is empty and pulling to refresh or loading more does nothing.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_HEADER = Integer.MIN_VALUE;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Refreshing is not rebuilt: the header stays empty either way. */
    public void setPullRefreshEnabled(boolean enabled) {
    }

    /** Loading more is not rebuilt: there is no footer. */
    public void setLoadingMoreEnabled(boolean enabled) {
    }

    @Override
    public void setAdapter(Adapter adapter) {
        final WrapAdapter wrap = new WrapAdapter(adapter);
        if (getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 0 ? grid.getSpanCount() : 1;
                }
            });
        }
        super.setAdapter(wrap);
    }

    /** The caller's adapter behind an empty header row; its changes are passed on. */
    private static class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> adapter;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + 1, count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + 1, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + 1, count);
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_HEADER : adapter.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                return new ViewHolder(new View(parent.getContext())) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position > 0) {
                adapter.onBindViewHolder(holder, position - 1);
            }
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount() + 1;
        }
    }
}
