/*
 * Shows a two-column grid of electrician calculators, and opens a calculator screen when a cell is
 * tapped. Each cell holds a title and its 1-based number on a colored badge. initView inflates the
 * layout and binds the views with ButterKnife, then hides the back button. initAdatpter then
 * builds the adapter and the click routing, and addsj fills the list with ten fixed titles. The
 * tapped position alone decides which activity opens, and it is also passed on as a 1-based
 * "position" extra.
 */
package com.zenreria.app.hzkjelectrician.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.activity.CountOneActivity;
import com.zenreria.app.hzkjelectrician.activity.CountThreeActivity;
import com.zenreria.app.hzkjelectrician.activity.CountTwoActivity;
import com.zenreria.app.hzkjelectrician.adapter.ComViewHolder;
import com.zenreria.app.hzkjelectrician.adapter.CommonRecyAdapter;
import com.zenreria.app.hzkjelectrician.base.BaseFragment;
import com.zenreria.app.hzkjelectrician.utils.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CountFragment extends BaseFragment {

    /**
     * Handle returned by ButterKnife.bind; calling unbind on it nulls the three bound view fields.
     */
    Unbinder binder;
    @BindView(R.id.leftbtn)
    RelativeLayout leftbtn;
    @BindView(R.id.titletext)
    TextView titleText;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private CommonRecyAdapter commonAdapter;
    /**
     * Titles in display order. An entry's index decides both its badge color and the activity it
     * opens, so inserting or reordering entries shifts those mappings.
     */
    private  List<String> dataList = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_count, null);
        // Must come before the lines below, because leftbtn, titleText and recycle stay null until
        // binding runs.
        binder = ButterKnife.bind(this, view);
        leftbtn.setVisibility(View.GONE);
        // Must run before addsj, which calls notifyDataSetChanged on commonAdapter and would
        // otherwise find it null.
        initAdatpter();
        addsj();
        return view;
    }

    private void addsj() {
        dataList.add("电压计算");
        dataList.add("电流计算");
        dataList.add("功率计算");
        dataList.add("电机转速");
        dataList.add("电机扭矩");
        dataList.add("电阻计算");
        dataList.add("低压电缆载流量查询");
        dataList.add("低压铜排载流量查询");
        dataList.add("四环电阻色环查询");
        dataList.add("五环电阻色环查询");
        // One notification after all ten adds, rather than one per item.
        commonAdapter.notifyDataSetChanged();
    }

    private void initAdatpter() {
        titleText.setText("电工计算");
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setAutoMeasureEnabled(true);
        recycle.addItemDecoration(new GridDividerItemDecoration(30, getResources().getColor(R.color.white)));
        recycle.setLayoutManager(gridLayoutManager);
        // Each row is inflated from item_dgjs and wrapped in a TitleHodler, whose binding gives
        // onBindItem its two TextViews.
        commonAdapter = new CommonRecyAdapter<String>(getActivity(), dataList, R.layout.item_dgjs) {
            @Override
            protected ComViewHolder setComViewHolder(View view, int ViewType) {
                return new TitleHodler(view);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(RecyclerView.ViewHolder holder, int position, String bean) {
                TitleHodler hodler = (TitleHodler) holder;
                hodler.mTvTitle.setText(bean);
                // Shows the 1-based index, so position 0 reads "1"; concatenating the empty string
                // turns the int into text.
                hodler.mTextNum.setText((position + 1) + "");
                // shape_tab7 is set first as a fallback, so a position past 9 still gets a badge.
                // Positions 0 to 9 then get shape_tab1 to shape_tab10 in order, and position 6
                // gets shape_tab7 again.
                hodler.mTextNum.setBackgroundResource(R.drawable.shape_tab7);
                switch (position){
                    case 0:
                        hodler.mTextNum.setBackgroundResource(R.drawable.shape_tab1);
                        break;
                    case 1:
                        hodler.mTextNum.setBackgroundResource(R.drawable.shape_tab2);
                        break;
                    case 2:
                        hodler.mTextNum.setBackgroundResource(R.drawable.shape_tab3);
                        break;
                    case 3:
                        hodler.mTextNum.setBackgroundResource(R.drawable.shape_tab4);
                        break;
                    case 4:
                        hodler.mTextNum.setBackgroundResource(R.drawable.shape_tab5);
                        break;
                    case 5:
                        hodler.mTextNum.setBackgroundResource(R.drawable.shape_tab6);
                        break;
                    case 6:
                        hodler.mTextNum.setBackgroundResource(R.drawable.shape_tab7);
                        break;
                    case 7:
                        hodler.mTextNum.setBackgroundResource(R.drawable.shape_tab8);
                        break;
                    case 8:
                        hodler.mTextNum.setBackgroundResource(R.drawable.shape_tab9);
                        break;
                    case 9:
                        hodler.mTextNum.setBackgroundResource(R.drawable.shape_tab10);
                        break;
                }
            }
        };
        commonAdapter.setOnItemClickListener(new ComViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Positions 0 to 5 go to CountOneActivity, 6 and 7 to CountTwoActivity, and
                // anything from 8 up to CountThreeActivity. Each receives position+1, so tapping
                // index 7 opens CountTwoActivity with position 8.
                if (position<6){
                    Bundle bundle = new Bundle();
                    bundle.putInt("position",position+1);
                    goToActivity(CountOneActivity.class,bundle);
                }else if(6<=position&&position<=7){
                    Bundle bundle = new Bundle();
                    bundle.putInt("position",position+1);
                    goToActivity(CountTwoActivity.class,bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position",position+1);
                    goToActivity(CountThreeActivity.class,bundle);
                }

            }
        });

        recycle.setAdapter(commonAdapter);
    }

    /**
     * ButterKnife.bind in the constructor fills mTvTitle and mTextNum from the item view, so both
     * are set before onBindItem casts the holder and writes to them.
     */
    class TitleHodler extends ComViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.view)
        TextView mTextNum;

        public TitleHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
