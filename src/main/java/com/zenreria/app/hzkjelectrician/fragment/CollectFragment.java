/*
 * Shows one favourite question from the "exam" argument: the stem, option rows in an
 * XRecyclerView, and an answer-and-analysis block, styled by the saved night mode and font size.
 * For types 0 and 1, tapping an option judges it through setJudgement; type 2 only toggles picks.
 * Both post a SelectPosBean carrying the picks. EventBus events redraw the page: a ShowAnswerBean
 * reveals the answers for this question, and a DayOrNight changes colours or size. Registration
 * happens in initView and the matching unregister in onDestroy.
 */
package com.zenreria.app.hzkjelectrician.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.adapter.ComViewHolder;
import com.zenreria.app.hzkjelectrician.adapter.CommonRecyAdapter;
import com.zenreria.app.hzkjelectrician.base.BaseFragment;
import com.zenreria.app.hzkjelectrician.bean.DaoCollectBean;
import com.zenreria.app.hzkjelectrician.bean.DayOrNight;
import com.zenreria.app.hzkjelectrician.bean.SelectPosBean;
import com.zenreria.app.hzkjelectrician.bean.SelectionInfo;
import com.zenreria.app.hzkjelectrician.bean.ShowAnswerBean;
import com.zenreria.app.hzkjelectrician.utils.DecodeUtils;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;
import com.zenreria.app.hzkjelectrician.utils.Utils;
import com.zenreria.app.hzkjelectrician.view.MyImageGetter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Shows one favourite question as ErrorFragment shows an error: the stem, its options, the answer
 * and the analysis. Options can be practised until the analysis has been opened.
 */
public class CollectFragment extends BaseFragment {
    @BindView(R.id.rl_mode)
    RelativeLayout rlMode;
    @BindView(R.id.tv_tag12)
    TextView tvTag12;
    @BindView(R.id.tv_title_exam)
    TextView tvTitle;
    @BindView(R.id.title_img)
    ImageView titleImg;//标题图片
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyview)
    XRecyclerView recyview;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.fl_all)
    FrameLayout flAll;
    @BindView(R.id.rl_jiexi)
    RelativeLayout rlJiexi;
    @BindView(R.id.tv_jixie)
    HtmlTextView tvJixie;
    @BindView(R.id.tv_tag3)
    TextView tvTag3;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.rl_tishi)
    RelativeLayout rlTishi;
    /**
     * Set only by initDate from the arguments; option taps update its selectPos array in place.
     */
    private DaoCollectBean mExam;
    private Unbinder bind;
    private CommonRecyAdapter adapter;
    /**
     * Cleared once the analysis row is tapped and never set back to true for this instance.
     */
    private boolean isCanpratise = true;
    /**
     * Backs the adapter, so initDate refills it in place rather than replacing it.
     */
    private List<SelectionInfo> list = new ArrayList<>();
    /**
     * Position from the arguments, default 0; option taps send it on as pos - 1.
     */
    private int pos;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam, null);
        bind = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // init styles the views from saved settings before the adapter and data are set up.
        init();
        // Must come before initDate, which calls adapter.notifyDataSetChanged.
        initAdapter();
        initDate();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showAnswer(ShowAnswerBean bean) {
        // 只显示当前收藏题的答案
        if (bean != null && mExam.getId() == bean.getSa_id()) {
            // Mode 1 makes onBindItem draw each row's right or wrong icon for types 0 and 1, or
            // its checked state for type 2.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setMode(1);
            }
            adapter.notifyDataSetChanged();
            rlMode.setVisibility(View.VISIBLE);
        }
    }

    private void chageSzie(int i) {
        // Converts sp to pixels and applies the result as px so it is not scaled again. The stem
        // gets one sp more than the rest: size 16 gives the stem 17 sp and the tags and analysis
        // 16 sp.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(getActivity(), i + 1));
        tvTag1.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(getActivity(), i));
        tvTag3.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(getActivity(), i));
        tvJixie.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(getActivity(), i));
    }

    private void initAdapter() {
        adapter = new CommonRecyAdapter<SelectionInfo>(getActivity(), list, R.layout.item_title_img) {
            @Override
            public void onBindItem(RecyclerView.ViewHolder holder, final int position, final SelectionInfo selectionInfo) {
                // The cast holds because setComViewHolder below always builds an
                // ErrorFragment.ViewHolder.
                final ErrorFragment.ViewHolder viewHolder = (ErrorFragment.ViewHolder) holder;
                if (selectionInfo != null) {
                    // Options are HTML, and MyImageGetter loads any images inside them into this
                    // row's view.
                    viewHolder.mTvTitle.setText(Html.fromHtml(selectionInfo.getSelection(), new MyImageGetter(getActivity(), viewHolder.mTvTitle), null));
                }
                // Night mode and font size are read from preferences on each bind, so
                // notifyDataSetChanged after a settings change restyles every row.
                if (SpUtils.getNight(getActivity())) {
                    viewHolder.mTvTitle.setTextColor(getResources().getColor(R.color.night_mode));
                    viewHolder.relativeLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.night));
                } else {
                    viewHolder.mTvTitle.setTextColor(getResources().getColor(R.color.text_noraml_color));
                    viewHolder.relativeLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                }
                viewHolder.mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(getActivity(), SpUtils.getFontSize(getActivity())));
                if (selectionInfo.getMode() == 1) {
                    if (mExam.getType() == 0 || mExam.getType() == 1) {
                        // Status 1 is the right option, 0 an untouched one, and anything else
                        // (setJudgement uses 2) a wrong pick. A right or wrong mark also shows
                        // rlMode.
                        int imgStatus = selectionInfo.getImgStatus();
                        Drawable drawable;
                        if (imgStatus == 1) {//正确
                            drawable = getResources().getDrawable(R.drawable.zhengque);
                            rlMode.setVisibility(View.VISIBLE);
                        } else if (imgStatus == 0) {
                            drawable = getResources().getDrawable(R.drawable.button_mxuanding);
                        } else {//错误
                            drawable = getResources().getDrawable(R.drawable.cuowu);
                            rlMode.setVisibility(View.VISIBLE);
                        }
                        // setCompoundDrawables needs bounds set first, or the drawable is drawn
                        // with zero size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        viewHolder.mTvTitle.setCompoundDrawables(drawable, null, null, null);
                    } else if (mExam.getType() == 2) {
                        // For type 2, selectPos holds one slot per option, non-zero while that
                        // option is picked.
                        viewHolder.mTvTitle.setChecked(mExam.getSelectPos()[position] != 0);
                    }
                }
                viewHolder.mTvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Once any option carries a result mark, taps are ignored, so a
                        // single-choice question is answered only once.
                        for (SelectionInfo info : list) {
                            if (info.getImgStatus() != 0) {
                                return;
                            }
                        }
                        if (!isCanpratise) {
                            showtoast("已经查看解析无法练习此题");
                            return;
                        }
                        SelectPosBean selectPosBean = new SelectPosBean();
                        // The posted position is one less than the argument position.
                        selectPosBean.setPos(pos - 1);
                        Integer[] selectPos = mExam.getSelectPos();
                        if (mExam.getType() == 0 || mExam.getType() == 1) {
                            // Single choice uses only slot 0: the one-based option number, or 0
                            // when the tapped row was checked. For example, tapping the third row
                            // stores 3 and judges option 3.
                            selectPos[0] = viewHolder.mTvTitle.isChecked() ? 0 : position + 1;
                            setJudgement(position + 1);
                        } else if (mExam.getType() == 2) {
                            // Type 2 toggles the option's own slot, so several options can be
                            // picked at once.
                            selectPos[position] = viewHolder.mTvTitle.isChecked() ? 0 : position + 1;
                        }
                        mExam.setSelectPos(selectPos);
                        selectPosBean.setSelectPos(selectPos);
                        // Subscribers receive the updated array together with the position.
                        EventBus.getDefault().post(selectPosBean);
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            protected ComViewHolder setComViewHolder(View view, int i) {
                return new ErrorFragment.ViewHolder(view);
            }
        };
        recyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyview.setAdapter(adapter);
    }

    /**
     * Marks the option numbered i (one-based) right or wrong; on a wrong pick the right option is
     * marked too. "A"/"0" is option 1, "B"/"1" option 2, "C" 3 and "D" 4.
     */
    private void setJudgement(int i) {
        int pos = 0;
        switch (mExam.getAnswer()) {
            case "A":
            case "0":
                pos = 1;
                break;
            case "B":
            case "1":
                pos = 2;
                break;
            case "C":
                pos = 3;
                break;
            case "D":
                pos = 4;
                break;
        }
        // Example: answer "B" gives pos 2. Picking option 3 marks index 2 with status 2 and index
        // 1 with status 1.
        if (i != pos) {
            list.get(i - 1).setImgStatus(2);
        }
        list.get(pos - 1).setImgStatus(1);
        // Counts every judged pick, including the pick that initDate replays when it restores a
        // saved choice.
        mExam.setPractice_times(mExam.getPractice_times() + 1);
    }

    private void initDate() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments nothing is shown and mExam stays null.
            mExam = (DaoCollectBean) arguments.getSerializable("exam");
            pos = arguments.getInt("position", 0);
            // The stem and the analysis both pass through DecodeUtils.getDecodeStr before they are
            // rendered as HTML.
            tvTitle.setText(Html.fromHtml(DecodeUtils.getDecodeStr(mExam.getTitle()), new MyImageGetter(getActivity(), tvTitle), null));
            String html;
            if (mExam.getType() == 0) {
                // 判断题答案 "1" 为错误
                html = "【答案】   &nbsp;&nbsp;" + (mExam.getAnswer().equals("1") ? "错误" : "正确");
            } else {
                // Other types show the answer string as stored.
                html = "【答案】   &nbsp;&nbsp;" + mExam.getAnswer();
            }
            // The answer and the analysis share one HTML block, separated by two line breaks.
            html = html + "<br><br>" + "【解析】     &nbsp;&nbsp;" + DecodeUtils.getDecodeStr(mExam.getFenxi());
            // HtmlHttpImageGetter fetches any images referenced in the analysis HTML.
            tvJixie.setHtml(html, new HtmlHttpImageGetter(tvJixie));

            List<String> selections = new ArrayList<>();
            // True/false questions get two fixed options, matching setJudgement's mapping of "0"
            // or "A" to option 1 and "1" or "B" to option 2.
            if (mExam.getType() == 0) {
                selections.add("A. 正确");
                selections.add("B. 错误");
            } else {
                try {
                    // Other types parse the stored JSON array of option strings. A parse failure
                    // is only logged and leaves the empty list, and a null result adds no rows.
                    selections = new Gson().fromJson(mExam.getSelection(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Cleared first so a repeated call does not append a second set of options.
            list.clear();
            if (selections != null) {
                for (String selection : selections) {
                    list.add(new SelectionInfo(selection, 0, 1));
                }
            }
            // 恢复之前选过的单选答案
            if ((mExam.getType() == 0 || mExam.getType() == 1) && mExam.getSelectPos()[0] != 0) {
                // Replaying the pick redraws the earlier right and wrong marks, and the click
                // guard then blocks a second answer.
                setJudgement(mExam.getSelectPos()[0]);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void init() {
        setBackground(SpUtils.getNight(getActivity()));
        chageSzie(SpUtils.getFontSize(getActivity()));
        rlNotice.setVisibility(View.GONE);
        // Pull-to-refresh and load-more are off, since the rows are a fixed set of options.
        recyview.setPullRefreshEnabled(false);
        recyview.setLoadingMoreEnabled(false);
        // The note area stays hidden on this page.
        tvNotice.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chageModeOrSize(DayOrNight dayOrNight) {
        if (dayOrNight != null) {
            // 字号为0时切换日夜模式，否则改字号
            if (dayOrNight.getFont_size() == 0) {
                setBackground(dayOrNight.isNotDay());
            } else {
                chageSzie(dayOrNight.getFont_size());
            }
            // Option rows read their settings during bind, so a full rebind applies the change to
            // them too.
            adapter.notifyDataSetChanged();
        }
    }

    private void setBackground(boolean isNotDay) {
        // Night mode uses night_mode for the tags and analysis, white for the stem and the night
        // colour for the page; day mode uses the normal text colour, black and white.
        int textColor = getResources().getColor(isNotDay ? R.color.night_mode : R.color.text_noraml_color);
        tvJixie.setTextColor(textColor);
        tvTag3.setTextColor(textColor);
        tvTag1.setTextColor(textColor);
        tvTitle.setTextColor(getResources().getColor(isNotDay ? R.color.white : R.color.black));
        flAll.setBackgroundColor(getResources().getColor(isNotDay ? R.color.night : R.color.white));
    }

    @OnClick({R.id.rl_jiexi, R.id.tv_jixie})
    public void onViewClicked(View view) {
        // Only rl_jiexi acts here; a tap on tv_jixie reaches this method and changes nothing.
        if (view.getId() == R.id.rl_jiexi) {//查看解析
            // From here on, option taps only show a toast.
            isCanpratise = false;
            tvJixie.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds the views and unregisters, so no later event reaches a fragment whose views are
        // gone.
        bind.unbind();
        EventBus.getDefault().unregister(this);
    }
}
