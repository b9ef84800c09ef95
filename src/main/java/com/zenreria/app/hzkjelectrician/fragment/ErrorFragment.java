/*
 * Shows one stored question with its recorded error answer. initDate reads the question bean and
 * list position from the arguments, then fills the title, the answer-and-analysis HTML and the
 * option rows, and restores a saved single-answer pick. Tapping a row records the pick in the
 * bean's selectPos array, judges single-answer questions by setting each option's imgStatus, and
 * posts a SelectPosBean over EventBus. Two incoming EventBus events change the screen: a
 * ShowAnswerBean for this question's id reveals the marks, and a DayOrNight restyles colours or
 * font size. Opening the analysis ends practice for this instance.
 */
package com.zenreria.app.hzkjelectrician.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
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
import com.zenreria.app.hzkjelectrician.bean.DaoErrorBean;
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

public class ErrorFragment extends BaseFragment {
    @BindView(R.id.tv_title_exam)
    TextView tvTitle;
    @BindView(R.id.title_img)
    ImageView titleImg;//标题图片
    @BindView(R.id.tv_tag12)
    TextView tvTag12;
    @BindView(R.id.rl_tishi)
    RelativeLayout rlTishi;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.tv_tag3)
    TextView tvTag3;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.rl_mode)
    RelativeLayout rlMode;
    @BindView(R.id.rl_jiexi)
    RelativeLayout rlJiexi;
    @BindView(R.id.tv_jixie)
    HtmlTextView tvJixie;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.fl_all)
    FrameLayout flAll;
    @BindView(R.id.error_answer)
    TextView errorAnswer;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyview)
    XRecyclerView recyview;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    /**
     * The question on screen: clicks and setJudgement change its selectPos array and practice
     * count in place, and the same array goes out in posted events.
     */
    private DaoErrorBean mExam;
    private Unbinder bind;
    private CommonRecyAdapter adapter;
    /**
     * Starts true and turns false only when the analysis row is tapped; after that, row taps only
     * show a toast.
     */
    private boolean isCanpratise = true;
    /**
     * Option rows behind the adapter. The adapter gets this same list object, so initDate refills
     * it with clear and addAll rather than replacing it.
     */
    private List<SelectionInfo> list = new ArrayList<>();
    /**
     * Position read from the arguments; row clicks report it as pos - 1 in SelectPosBean.
     */
    private int pos;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam, null);
        // Binding comes first because every later step reads the bound views.
        bind = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroy; showAnswer and chageModeOrSize receive
        // events only between those two calls.
        EventBus.getDefault().register(this);
        // Order matters: initDate calls setJudgement and notifyDataSetChanged, so initAdapter must
        // run before it.
        init();
        initAdapter();
        initDate();
        return view;
    }

    /**
     * Runs on the main thread. It reveals results only when the event's sa_id matches this
     * question's id. Every option then gets mode 1, so onBindItem draws its status icon or checked
     * state, and the mode row is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showAnswer(ShowAnswerBean bean) {
        if (bean != null) {
            if (mExam.getId() == bean.getSa_id()) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setMode(1);
                }
                adapter.notifyDataSetChanged();
                rlMode.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Makes the title one sp larger than the other text. Each value is converted to pixels and
     * passed with COMPLEX_UNIT_PX so it is not scaled again. For example, a stored size of 16
     * gives a 17 sp title and 16 sp tags and analysis.
     */
    private void chageSzie(int i) {
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(getActivity(), i + 1));
        tvTag1.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(getActivity(), i));
        tvTag3.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(getActivity(), i));
        tvJixie.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(getActivity(), i));
    }

    private void initAdapter() {
        // Each bind reads night mode and font size from SpUtils rather than from fields, so
        // notifyDataSetChanged is enough to restyle every row.
        adapter = new CommonRecyAdapter<SelectionInfo>(getActivity(), list, R.layout.item_title_img) {
            @Override
            public void onBindItem(RecyclerView.ViewHolder holder, final int position, final SelectionInfo selectionInfo) {
                final ViewHolder viewHolder = (ViewHolder) holder;
                if (selectionInfo != null) {
                    viewHolder.mTvTitle.setText(Html.fromHtml(selectionInfo.getSelection(), new MyImageGetter(getActivity(), viewHolder.mTvTitle), null));
                }
                if (SpUtils.getNight(getActivity())) {
                    viewHolder.mTvTitle.setTextColor(getResources().getColor(R.color.night_mode));
                    viewHolder.relativeLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.night));
                } else {
                    viewHolder.mTvTitle.setTextColor(getResources().getColor(R.color.text_noraml_color));
                    viewHolder.relativeLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                }
                viewHolder.mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(getActivity(), SpUtils.getFontSize(getActivity())));

                // Marks are drawn only after showAnswer sets mode 1. For the single-answer types 0
                // and 1, imgStatus picks the icon: 1 for the correct option, 0 for an unjudged
                // one, any other value (setJudgement uses 2) for the wrong pick. For type 2 the
                // row is checked when its selectPos slot is non-zero.
                if (selectionInfo.getMode() == 1) {
                    if (mExam.getType() == 0 || mExam.getType() == 1) {
                        int imgStatus = selectionInfo.getImgStatus();
                        if (imgStatus == 1) {
                            Drawable drawable = getResources().getDrawable(R.drawable.zhengque);
                            rlMode.setVisibility(View.VISIBLE);
                            // setCompoundDrawables draws with the drawable's own bounds, so they
                            // are set to its minimum size first.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            viewHolder.mTvTitle.setCompoundDrawables(drawable, null, null, null);
                        } else if (imgStatus == 0) {
                            Drawable drawable = getResources().getDrawable(R.drawable.button_mxuanding);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            viewHolder.mTvTitle.setCompoundDrawables(drawable, null, null, null);
                        } else {
                            Drawable drawable = getResources().getDrawable(R.drawable.cuowu);
                            rlMode.setVisibility(View.VISIBLE);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            viewHolder.mTvTitle.setCompoundDrawables(drawable, null, null, null);
                        }
                    } else if (mExam.getType() == 2) {
                        // In type 2, slot n holds n + 1 when option n is picked and 0 otherwise.
                        if (mExam.getSelectPos()[position] != 0) {
                            viewHolder.mTvTitle.setChecked(true);
                        } else {
                            viewHolder.mTvTitle.setChecked(false);
                        }
                    }
                }
                viewHolder.mTvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Once any option has a non-zero imgStatus the question has been judged,
                        // and further taps are ignored.
                        for (SelectionInfo info : list) {
                            if (info.getImgStatus() != 0) {
                                return;
                            }
                        }
                        // After the analysis has been opened, practice is blocked and a toast is
                        // shown instead.
                        if (!isCanpratise) {
                            showtoast("已经查看解析无法练习此题");
                            return;
                        } else {
                            SelectPosBean selectPosBean = new SelectPosBean();
                            selectPosBean.setPos(pos - 1);
                            if (mExam.getType() == 0 || mExam.getType() == 1) {
                                // A checked row clears slot 0. Otherwise slot 0 stores the 1-based
                                // option number, so tapping the third row stores 3. The tap is
                                // judged either way.
                                if (viewHolder.mTvTitle.isChecked()) {
                                    Integer[] selectPos = mExam.getSelectPos();
                                    selectPos[0] = 0;
                                    mExam.setSelectPos(selectPos);
                                    selectPosBean.setSelectPos(selectPos);
                                } else {
                                    Integer[] selectPos = mExam.getSelectPos();
                                    selectPos[0] = position + 1;
                                    mExam.setSelectPos(selectPos);
                                    selectPosBean.setSelectPos(selectPos);
                                }
                                setJudgement(position + 1);
                            } else if (mExam.getType() == 2) {
                                // Type 2 toggles only this row's slot and is not judged here, so
                                // its rows stay tappable.
                                if (viewHolder.mTvTitle.isChecked()) {
                                    Integer[] selectPos = mExam.getSelectPos();
                                    selectPos[position] = 0;
                                    mExam.setSelectPos(selectPos);
                                    selectPosBean.setSelectPos(selectPos);

                                } else {
                                    Integer[] selectPos = mExam.getSelectPos();
                                    selectPos[position] = position + 1;
                                    mExam.setSelectPos(selectPos);
                                    selectPosBean.setSelectPos(selectPos);

                                }
                            }
                            // The event carries the same array object the bean holds; the rows are
                            // then rebound to show the new state.
                            postEvent(selectPosBean);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            protected ComViewHolder setComViewHolder(View view, int i) {
                return new ViewHolder(view);
            }
        };


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyview.setLayoutManager(linearLayoutManager);
        recyview.setAdapter(adapter);
    }

    /**
     * Judges 1-based option i against the stored answer in two steps: the answer string maps to an
     * index, and that index to the 1-based correct option. This gives A or 0 as 1, B or 1 as 2, C
     * as 3 and D as 4. For answer B and i = 1, pos is 2, so row 0 gets status 2 and row 1 gets
     * status 1. Each call adds one to the practice count, right or wrong.
     */
    private void setJudgement(int i) {
        int answerIndex = -1;
        String answer = mExam.getAnswer();
        // An answer that is null makes this switch throw. Any other unmatched string leaves
        // answerIndex at -1.
        switch (answer) {
            case "C":
                answerIndex = 0;
                break;
            case "D":
                answerIndex = 1;
                break;
            case "1":
                answerIndex = 4;
                break;
            case "0":
                answerIndex = 2;
                break;
            case "A":
                answerIndex = 3;
                break;
            case "B":
                answerIndex = 5;
                break;
        }
        int pos = 0;
        switch (answerIndex) {
            case 0:
                pos = 3;
                break;
            case 1:
                pos = 4;
                break;
            case 2:
                pos = 1;
                break;
            case 3:
                pos = 1;
                break;
            case 4:
                pos = 2;
                break;
            case 5:
                pos = 2;
                break;
        }
        // A right pick marks only itself; a wrong pick is marked 2 and the correct option is also
        // marked 1.
        if (i == pos) {
            list.get(i - 1).setImgStatus(1);
            mExam.setPractice_times(mExam.getPractice_times() + 1);

        } else {
            list.get(i - 1).setImgStatus(2);
            list.get(pos - 1).setImgStatus(1);
            mExam.setPractice_times(mExam.getPractice_times() + 1);
        }
    }

    /**
     * This fragment subscribes only to ShowAnswerBean and DayOrNight, so it does not handle its
     * own SelectPosBean.
     */
    private void postEvent(SelectPosBean o) {
        EventBus.getDefault().post(o);
    }

    /**
     * Does nothing without arguments. Otherwise it expects a serialized DaoErrorBean under exam
     * and an int under position, which defaults to 0.
     */
    private void initDate() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mExam = (DaoErrorBean) arguments.getSerializable("exam");
            pos = arguments.getInt("position", 0);
            errorAnswer.setText("你选择的错误选项为：" + mExam.getErroranswer());
            errorAnswer.setVisibility(View.VISIBLE);
            tvTitle.setText(Html.fromHtml(DecodeUtils.getDecodeStr(mExam.getTitle()), new MyImageGetter(getActivity(), tvTitle), null));

            String html;
            // For type 0 the answer is shown as a fixed word, one for answer "1" and another for
            // anything else; other types show the answer string as it is.
            if (mExam.getType() == 0) {
                if (mExam.getAnswer().equals("1")) {
                    html = "【答案】  &nbsp;&nbsp;错误" + "<br><br>" + "【解析】  &nbsp;&nbsp;" + DecodeUtils.getDecodeStr(mExam.getFenxi());
                } else {
                    html = "【答案】   &nbsp;&nbsp;正确" + "<br><br>" + "【解析】      &nbsp;&nbsp;" + DecodeUtils.getDecodeStr(mExam.getFenxi());
                }
            } else {
                html = "【答案】   &nbsp;&nbsp;" + mExam.getAnswer() + "<br><br>" + "【解析】     &nbsp;&nbsp;" + DecodeUtils.getDecodeStr(mExam.getFenxi());
            }
            // HtmlHttpImageGetter lets images referenced in the analysis HTML load into tvJixie.
            tvJixie.setHtml(html, new HtmlHttpImageGetter(tvJixie));

            String selection = mExam.getSelection();
            List<String> selections = new ArrayList<>();
            // Type 0 always gets two fixed options, A and B; other types parse the selection field
            // as a JSON array of strings.
            if (mExam.getType() == 0) {
                selections.add("A. 正确");
                selections.add("B. 错误");
            } else {
                // If parsing throws, selections stays the empty list and no rows appear. Gson can
                // also return null, which the check below covers.
                try {
                    selections = new Gson().fromJson(selection, new TypeToken<ArrayList<String>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            List<SelectionInfo> infos = new ArrayList<>();
            Integer[] selectPos = mExam.getSelectPos();
            if (selections != null) {
                for (int i = 0; i < selections.size(); i++) {
                    infos.add(new SelectionInfo(selections.get(i), 0, 1));
                }
            }
            // The list is emptied before refilling, so a repeat call leaves no stale rows.
            list.clear();
            if (infos.size() != 0) {
                list.addAll(infos);
            }
            // Restores a single-answer choice saved earlier, so the question opens already judged.
            // This expects selectPos to be non-null with at least one slot. A multiple-choice
            // question keeps its picks in their own slots and is not judged.
            if ((mExam.getType() == 0 || mExam.getType() == 1) && selectPos[0] != 0) {
                setJudgement(selectPos[0]);
            }
            // Rebinds the rows so the filled options and any restored judgement appear.
            adapter.notifyDataSetChanged();
        }
    }


    private void init() {
        // Applies the stored theme and font size once at start; later changes arrive through
        // chageModeOrSize.
        setBackground(SpUtils.getNight(getActivity()));
        int fontSize = SpUtils.getFontSize(getActivity());
        chageSzie(fontSize);
        rlNotice.setVisibility(View.GONE);
        // Pull-to-refresh and load-more are turned off; the option list is filled once, from the
        // arguments.
        recyview.setPullRefreshEnabled(false);
        recyview.setLoadingMoreEnabled(false);
        tvNotice.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chageModeOrSize(DayOrNight dayOrNight) {
        if (dayOrNight != null) {
            if (dayOrNight.getFont_size() == 0) {
                setBackground(dayOrNight.isNotDay());
            } else {
                chageSzie(dayOrNight.getFont_size());
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Night mode uses the night_mode colour for the tags and analysis, white for the title and the
     * night background. Day mode uses the normal text colour, black for the title and a white
     * background.
     */
    private void setBackground(boolean isNotDay) {
        if (isNotDay) {
            tvJixie.setTextColor(getResources().getColor(R.color.night_mode));
            tvTag3.setTextColor(getResources().getColor(R.color.night_mode));
            tvTag1.setTextColor(getResources().getColor(R.color.night_mode));
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            flAll.setBackgroundColor(getResources().getColor(R.color.night));
        } else {
            tvJixie.setTextColor(getResources().getColor(R.color.text_noraml_color));
            tvTag3.setTextColor(getResources().getColor(R.color.text_noraml_color));
            tvTag1.setTextColor(getResources().getColor(R.color.text_noraml_color));
            tvTitle.setTextColor(getResources().getColor(R.color.black));
            flAll.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Title taps do nothing. Tapping the analysis row shows the analysis and switches practice
     * off; nothing sets the flag back to true.
     */
    @OnClick({R.id.tv_title_exam, R.id.rl_jiexi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_exam:
                break;
            case R.id.rl_jiexi://查看解析
                if (isCanpratise) {
                    isCanpratise = false;
                }
                tvJixie.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Holder for one option row. ButterKnife binds its views in the constructor, and
     * setComViewHolder creates one per row.
     */
    static class ViewHolder extends ComViewHolder {
        @BindView(R.id.tv_title)
        CheckedTextView mTvTitle;
        @BindView(R.id.rl_text)
        RelativeLayout relativeLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Releases the view bindings and the EventBus registration made in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        bind.unbind();
        EventBus.getDefault().unregister(this);
    }
}
