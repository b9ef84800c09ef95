/*
 * Lists the saved wrong answers for the level stored in SpUtils, one row per date group, each
 * titled with its date and count. onCreate binds views and builds the adapter over the list field
 * before onResume first runs, so initData, called on every resume and after clearing, can end with
 * notifyDataSetChanged. initData reloads records through greenDAO, sorts them by time, collects
 * distinct date labels newest first, and refills list with one ErrorListBean per label. A row tap
 * hands its bean to ErrorActivity, the clear button deletes the loaded records, and the practise
 * button opens DoExerciseActivity with type 3.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.adapter.ComViewHolder;
import com.zenreria.app.hzkjelectrician.adapter.CommonRecyAdapter;
import com.zenreria.app.hzkjelectrician.base.AppApplication;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;
import com.zenreria.app.hzkjelectrician.bean.DaoErrorBean;
import com.zenreria.app.hzkjelectrician.bean.ErrorListBean;
import com.zenreria.app.hzkjelectrician.greendao.DaoErrorBeanDao;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ErrorListActivity extends BaseActivity {

    @BindView(R.id.noitemview)
    LinearLayout noitemview;
    @BindView(R.id.noitem_text)
    TextView noitemText;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.recyview)
    XRecyclerView recyview;
    @BindView(R.id.titletext)
    TextView titletext;
    /**
     * Records of the current level as last loaded by initData; the clear button deletes exactly
     * these, so they must match what is on screen.
     */
    private List<DaoErrorBean> dataList = new ArrayList<>();
    private CommonRecyAdapter commonAdapter;
    /**
     * Row data handed to the adapter once in initAdater; it is never reassigned, only cleared and
     * refilled, and row clicks index into it.
     */
    private List<ErrorListBean> list = new ArrayList<>();
    /**
     * Set in each initData; the clear button is only visible after initData found records, so this
     * is set by the time that click runs.
     */
    private DaoErrorBeanDao errorDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvEdit.setText(getResources().getString(R.string.error_list_clear));
        titletext.setText("错题列表");
        initAdater();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the list pick up records changed while another screen
        // was on top.
        initData();
    }

    public void initData() {
        errorDao = AppApplication.getDaoSession().getDaoErrorBeanDao();
        // Only records whose Level equals the saved level are loaded; an empty result takes the
        // else branch below and shows the empty state.
        dataList = errorDao.queryBuilder().where(DaoErrorBeanDao.Properties.Level.eq(SpUtils.getLevel(this))).list();
        List<String> dates = new ArrayList<>();
        if (dataList.size() != 0) {
            // Sorts ascending by parsed time, so the oldest records come first and the newest
            // last.
            Collections.sort(dataList, new Comparator<DaoErrorBean>() {
                @Override
                public int compare(DaoErrorBean o1, DaoErrorBean o2) {
                    //按时间先后排序
                    String date1 = o1.getDate();
                    String date2 = o2.getDate();
                    // The 24-hour pattern that the dates are written in.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // A date that is missing or does not parse (the "其它" group) counts as the
                    // earliest, so such entries tie with one another and stay together.
                    long time1 = Long.MIN_VALUE;
                    long time2 = Long.MIN_VALUE;
                    try {
                        if (!TextUtils.isEmpty(date1)) {
                            time1 = simpleDateFormat.parse(date1).getTime();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (!TextUtils.isEmpty(date2)) {
                            time2 = simpleDateFormat.parse(date2).getTime();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Long.compare is used instead of subtracting, because time1 - time2 would
                    // overflow when one side is Long.MIN_VALUE.
                    return Long.compare(time1, time2);
                }
            });
            // The clear button is shown only when there is something to clear.
            tvEdit.setVisibility(View.VISIBLE);
            // Each date is added to dates only when it differs from its neighbour one step later,
            // so identical dates must be adjacent after sorting to form a single group.
            for (int i = dataList.size() - 1; i >= 0; i--) {
                // Walking from the last index adds the newest label first. Example with sorted
                // labels A, A, B: i=2 adds B as the last item, i=1 adds A since it differs from B,
                // i=0 skips A as it equals its successor, giving dates = [B, A].
                if (!TextUtils.isEmpty(dataList.get(i).getDate())) {
                    String date = dataList.get(i).getDate();
                    // The last item has no successor to compare with, so its label always starts
                    // the list.
                    if (dataList.size() - 1 == i) {
                        dates.add(TextUtils.isEmpty(date) ? "其它" : date);
                    } else {
                        String nextDate = dataList.get(i + 1).getDate();
                        String label = TextUtils.isEmpty(date) ? "其它" : date;
                        String nextLabel = TextUtils.isEmpty(nextDate) ? "其它" : nextDate;
                        if (!label.equals(nextLabel)) {
                            dates.add(label);
                        }
                    }
                } else {
                    String date = dataList.get(i).getDate();
                    if (dataList.size() - 1 == i) {
                        dates.add(TextUtils.isEmpty(date) ? "其它" : date);
                    } else {
                        String nextDate = dataList.get(i + 1).getDate();
                        // Here the date is null or empty, so label is 其它; comparing labels rather
                        // than raw strings lets null and empty dates count as one group.
                        String label = TextUtils.isEmpty(date) ? "其它" : date;
                        String nextLabel = TextUtils.isEmpty(nextDate) ? "其它" : nextDate;
                        if (!label.equals(nextLabel)) {
                            dates.add(label);
                        }
                    }
                }
            }
            // Cleared before refilling so groups from the previous load do not remain.
            list.clear();
            // Each label rescans all of dataList, so the cost is labels times records; a group's
            // items keep their ascending time order.
            for (String date : dates) {
                ErrorListBean bean = new ErrorListBean();
                int error_num = 0;
                List<DaoErrorBean> error_list = new ArrayList<>();
                for (DaoErrorBean errorBean : dataList) {
                    // The 其它 label matches every record whose date is null or empty; any other
                    // label needs an exact string match.
                    if ("其它".equals(date)) {
                        if (TextUtils.isEmpty(errorBean.getDate())) {
                            error_num++;
                            error_list.add(errorBean);
                        }
                    } else {
                        if (date.equals(errorBean.getDate())) {
                            error_num++;
                            error_list.add(errorBean);
                        }
                    }
                }
                bean.setError_list(error_list);
                // For example, the label 其它 with 3 matching records gives the title 其它错题数量3道.
                bean.setTitle_text(date + "错题数量" + error_num + "道");
                list.add(bean);
            }
            noitemview.setVisibility(View.GONE);
        } else {
            tvEdit.setVisibility(View.GONE);
            // Clearing list here empties the rows once the last records are gone.
            list.clear();
            noitemview.setVisibility(View.VISIBLE);
            noitemText.setText("暂无错题信息");

        }
        // Needed in both branches because list was changed in place.
        commonAdapter.notifyDataSetChanged();

    }


    @OnClick({R.id.leftbtn, R.id.tv_practise, R.id.tv_edit})
    public void onViewClicked(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.leftbtn:
                finish();
                break;
            case R.id.tv_edit:
                // Deletes the stored errors of the level on screen, then reloads to show the empty
                // state.
                errorDao.deleteInTx(dataList);
                initData();
                break;
            case R.id.tv_practise:
                // Sends type 3 to DoExerciseActivity, where the exam screen sends type 2; finish
                // removes this screen from the back stack.
                bundle = new Bundle();
                bundle.putInt("type", 3);
                goToActivity(DoExerciseActivity.class, bundle);
                finish();
                break;
        }
    }

    public void initAdater() {
        commonAdapter = new CommonRecyAdapter<ErrorListBean>(this, list, R.layout.item_error_title) {
            @Override
            public void onBindItem(RecyclerView.ViewHolder holder, int position, ErrorListBean data) {
                // The cast holds because setComViewHolder below always builds a TitleHodler.
                TitleHodler hodler = (TitleHodler) holder;
                if (data != null) {
                    hodler.mTvTitle.setText(data.getTitle_text());
                    // The badge shows a 1-based number: position 0 shows 1.
                    hodler.mTextNum.setText((position + 1) + "");

                    // Positions 0 to 12 each pick a background, with position 11 using shape_tab5;
                    // any later position falls back to shape_tab9.
                    switch (position) {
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
                        case 10:
                            hodler.mTextNum.setBackgroundResource(R.drawable.shape_tab11);
                            break;
                        case 11:
                            hodler.mTextNum.setBackgroundResource(R.drawable.shape_tab5);
                            break;
                        case 12:
                            hodler.mTextNum.setBackgroundResource(R.drawable.shape_tab13);
                            break;
                        default:
                            hodler.mTextNum.setBackgroundResource(R.drawable.shape_tab9);
                            break;

                    }


                }
            }


            @Override
            protected ComViewHolder setComViewHolder(View itemView, int layout) {
                return new TitleHodler(itemView);
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Not reversed, so list order is screen order and the newest date group sits at the top.
        layoutManager.setReverseLayout(false);
        recyview.setLayoutManager(layoutManager);
        // Pull-to-refresh is off; data reloads only in onResume and after clearing.
        recyview.setPullRefreshEnabled(false);
        recyview.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new ComViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView) {
                // The click position is one higher than the list index, so position 1 opens the
                // first group.
                ErrorListBean bean = list.get(position - 1);
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    // The whole group, including its record list, goes to ErrorActivity under the
                    // key mode, and this screen then finishes.
                    bundle.putSerializable("mode", bean);
                    goToActivity(ErrorActivity.class, bundle);
                    finish();

                }
            }
        });

    }


    /**
     * Row holder for item_error_title; ButterKnife fills mTvTitle and mTextNum through
     * ErrorListActivity$TitleHodler_ViewBinding when the holder is constructed.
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
