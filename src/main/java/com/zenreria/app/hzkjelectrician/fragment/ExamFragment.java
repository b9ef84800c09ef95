/*
 * Shows one exam question and its answer options. initView inflates and binds the layout,
 * registers on the EventBus, applies the stored night mode and font size, builds the option
 * adapter and then loads the ExamBean, type and position from the fragment arguments. Tapping an
 * option records the choice in place in the bean's selectPos array. Single-answer and true/false
 * questions are judged at once through setJudgement, and a SelectPosBean is posted so listeners
 * learn of the choice. Main-thread EventBus events reveal answers, switch theme or font size,
 * update the note text and show or hide the mode bar, and each option row is drawn from its
 * SelectionInfo mode and imgStatus together with the question type.
 */
package com.zenreria.app.hzkjelectrician.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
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

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.activity.NoteActivity;
import com.zenreria.app.hzkjelectrician.adapter.ComViewHolder;
import com.zenreria.app.hzkjelectrician.adapter.CommonRecyAdapter;
import com.zenreria.app.hzkjelectrician.base.BaseFragment;
import com.zenreria.app.hzkjelectrician.bean.DayOrNight;
import com.zenreria.app.hzkjelectrician.bean.ExamBean;
import com.zenreria.app.hzkjelectrician.bean.NoteBean;
import com.zenreria.app.hzkjelectrician.bean.SelectPosBean;
import com.zenreria.app.hzkjelectrician.bean.SelectStudyBean;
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

public class ExamFragment extends BaseFragment {
    @BindView(R.id.recyview)
    XRecyclerView recyview;
    @BindView(R.id.tv_title_exam)
    HtmlTextView tvTitle;
    @BindView(R.id.tv_jixie)
    HtmlTextView tvJixie;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.rl_tishi)
    RelativeLayout rlTishi;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    /**
     * Backing list shared with the adapter, which reads it by reference, so initDate clears and
     * refills it instead of replacing it.
     */
    private List<SelectionInfo> list = new ArrayList<>();
    private CommonRecyAdapter adapter;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_jiexi)
    RelativeLayout rlJiexi;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_click)
    TextView tvClick;
    /**
     * Loaded from arguments in initDate; the adapter, the click handler and the event handlers all
     * read it, and its selectPos array is written in place.
     */
    private ExamBean mExamBean;
    private Unbinder bind;
    @BindView(R.id.rl_mode)
    RelativeLayout rlMode;
    @BindView(R.id.title_img)
    ImageView titleImg;
    /**
     * Taken from the "type" argument; setJudgement reads it only to keep the mode bar and analysis
     * hidden after a wrong answer when it is 2.
     */
    private int type;
    /**
     * Question position from the "position" argument, default 0. It is matched against NoteBean
     * positions, passed to NoteActivity, and posted minus one in SelectPosBean.
     */
    private int pos;
    /**
     * Cleared once the analysis row is tapped; after that, option taps only show a toast.
     */
    private boolean isCanpratise=true;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.tv_tag12)
    TextView tvTag12;
    @BindView(R.id.tv_tag3)
    TextView tvTag3;
    @BindView(R.id.fl_all)
    FrameLayout flAll;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: views must be bound before init styles them, and the adapter must exist
        // before initDate notifies it.
        View inflate = inflater.inflate(R.layout.fragment_exam, null);
        bind = ButterKnife.bind(this, inflate);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        init();
        initAdapter();
        initDate();
        return inflate;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showAnswer(ShowAnswerBean showAnswerBean) {
        if (showAnswerBean != null) {
            // A question with no options has nothing to downgrade. Mode 2 items are left alone so
            // a full reveal is not downgraded.
            if (list.isEmpty() || list.get(0).getMode() != 2) {
                // Every registered ExamFragment receives this event, so only the question whose
                // dg_id matches sa_id changes its options to mode 1.
                if(mExamBean.getDg_id()==showAnswerBean.getSa_id()){
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setMode(1);
                    }
                    // Redraw so onBindItem shows the mode 1 icons or check marks.
                    adapter.notifyDataSetChanged();
                    rlMode.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chageModeOrSize(DayOrNight dayOrNight) {
        if (dayOrNight != null) {
            // A font size of 0 signals a theme change instead of a new size.
            if (dayOrNight.getFont_size() == 0) {
                setBackground(dayOrNight.isNotDay());
            } else {
                chageSzie(dayOrNight.getFont_size());
            }
            // onBindItem reads the night flag and font size from SpUtils on every bind, so a
            // redraw applies the change to the option rows.
            adapter.notifyDataSetChanged();
        }
    }

    private void initAdapter() {
        // Each SelectionInfo is drawn with item_title_img; setComViewHolder supplies the
        // ViewHolder whose fields the cast below relies on.
        adapter = new CommonRecyAdapter<SelectionInfo>(getActivity(), list, R.layout.item_title_img) {
            @Override
            public void onBindItem(RecyclerView.ViewHolder holder, final int position, SelectionInfo data) {
                final ViewHolder holder1 = (ViewHolder) holder;
                if (data != null) {
                    // The option text is HTML, and MyImageGetter loads any inline images into this
                    // TextView.
                    holder1.mTvTitle.setText(Html.fromHtml(data.getSelection(), new MyImageGetter(getActivity(), holder1.mTvTitle), null));
                }
                if (SpUtils.getNight(getActivity())) {
                    holder1.mTvTitle.setTextColor(getResources().getColor(R.color.night_mode));
                    holder1.relativeLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.night));
                } else {
                    holder1.mTvTitle.setTextColor(getResources().getColor(R.color.text_noraml_color));
                    holder1.relativeLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.white));

                }
                // The size is read from SpUtils on each bind, stored as sp and applied as px.
                holder1.mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(getActivity(), SpUtils.getFontSize(getActivity())));
                // Mode 1 is the answered view.
                if (data.getMode() == 1) {
                    if (mExamBean.getType() == 0 || mExamBean.getType() == 1) {
                        // imgStatus 1 draws the correct icon, 0 the neutral one, and any other
                        // value, such as the 2 set by setJudgement, the wrong icon; correct and
                        // wrong also show the mode bar.
                        if (data.getImgStatus() == 1) {
                            Drawable drawable = getResources().getDrawable(R.drawable.zhengque);
                            rlMode.setVisibility(View.VISIBLE);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            holder1.mTvTitle.setCompoundDrawables(drawable, null, null, null);
                        } else if (data.getImgStatus() == 0) {
                            Drawable drawable = getResources().getDrawable(R.drawable.button_mxuanding);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            holder1.mTvTitle.setCompoundDrawables(drawable, null, null, null);

                        } else {
                            Drawable drawable = getResources().getDrawable(R.drawable.cuowu);
                            rlMode.setVisibility(View.VISIBLE);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            holder1.mTvTitle.setCompoundDrawables(drawable, null, null, null);

                        }
                    } else if (mExamBean.getType() == 2) {
                        // For multiple choice, selectPos has one slot per option, indexed by row
                        // position, and a nonzero slot means checked.
                        if (mExamBean.getSelectPos()[position] != 0) {
                            holder1.mTvTitle.setChecked(true);
                        } else {
                            holder1.mTvTitle.setChecked(false);

                        }
                    }

                } else if (data.getMode() == 2) {
                    rlMode.setVisibility(View.VISIBLE);
                    String answer = mExamBean.getAnswer();
                    int right = -1;
                    switch (answer) {
                        case "0":
                            right = 0;
                            break;
                        case "A":
                            right = 1;
                            break;
                        case "1":
                            right = 2;
                            break;
                        case "B":
                            right = 3;
                            break;
                        case "C":
                            right = 4;
                            break;
                        case "D":
                            right = 5;
                            break;
                        default:
                            break;
                    }
                    // Together the two switches map "0" or "A" to 1, "1" or "B" to 2, "C" to 3 and
                    // "D" to 4. For example, "B" gives 3, then 2, so the row at position 1 is
                    // marked. Any other answer leaves right at -1, and no row is marked.
                    switch (right) {
                        case 0:
                        case 1:
                            right = 1;
                            break;
                        case 2:
                        case 3:
                            right = 2;
                            break;
                        case 4:
                            right = 3;
                            break;
                        case 5:
                            right = 4;
                            break;
                        default:
                            break;
                    }
                    if (position + 1 == right) {
                        Drawable drawable = getResources().getDrawable(R.drawable.zhengque);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        holder1.mTvTitle.setCompoundDrawables(drawable, null, null, null);

                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.button_mxuanding);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        holder1.mTvTitle.setCompoundDrawables(drawable, null, null, null);

                    }
                } else {
                    // In other modes the single chosen option is kept 1-based in selectPos[0], so
                    // 0 means nothing is chosen.
                    if (mExamBean.getSelectPos()[0] == position + 1) {
                        holder1.mTvTitle.setChecked(true);
                    } else {
                        holder1.mTvTitle.setChecked(false);
                    }
                }
                holder1.mTvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps are ignored in reveal mode.
                        if(list.get(position).getMode()==2){
                            return;
                        }
                        // setJudgement gives the options a nonzero status, so once any option is
                        // judged, no further taps are taken.
                        for (SelectionInfo selectionInfo : list) {
                            if(selectionInfo.getImgStatus()!=0){
                                return;
                            }
                        }
                    if(!isCanpratise){
                        showtoast("已经查看解析无法练习此题");
                        return;
                    }
                        SelectPosBean selectPosBean=new SelectPosBean();
                        // The posted position is zero-based, one less than the pos argument.
                        selectPosBean.setPos(pos-1);
                        if (mExamBean.getType() == 0 || mExamBean.getType() == 1) {
                            // The check state drawn on the last bind decides the action: a checked
                            // option is cleared to 0, and otherwise position + 1 is stored.
                            if (holder1.mTvTitle.isChecked()) {
                                Integer[] integers = mExamBean.getSelectPos();
                                integers[0] = 0;
                                mExamBean.setSelectPos(integers);
                                selectPosBean.setSelectPos(integers);
                            } else {
                                Integer[] integers = mExamBean.getSelectPos();
                                integers[0] = position + 1;
                                mExamBean.setSelectPos(integers);
                                selectPosBean.setSelectPos(integers);
                            } 
                            // Judges right away with the 1-based option number; only single-answer
                            // and true/false types get here.
                            setJudgement(position+1);
                        } else if (mExamBean.getType() == 2) {
                            // Multiple choice toggles only this option's slot and is not judged.
                            if (holder1.mTvTitle.isChecked()) {
                                Integer[] integers = mExamBean.getSelectPos();
                                integers[position] = 0;
                                mExamBean.setSelectPos(integers);
                                selectPosBean.setSelectPos(integers);
                            } else {
                                Integer[] integers = mExamBean.getSelectPos();
                                integers[position] = position+1;
                                mExamBean.setSelectPos(integers);
                                selectPosBean.setSelectPos(integers);
                            }
                        }
                        // Post first, then redraw so the new check marks and icons show.
                        postEvent(selectPosBean);
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            protected ComViewHolder setComViewHolder(View item, int viewType) {
                return new ViewHolder(item);
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyview.setLayoutManager(layoutManager);
        //设置适配器
        recyview.setAdapter(adapter);
    }
    /**
     *
     * 判断所选选项是否正确
     * @param orinalSelectPos 所选选项序号（从1开始）
     */
    private void setJudgement(int orinalSelectPos) {
        String answer = mExamBean.getAnswer();
        int result = -1;
        // The first switch sorts the answer string into a bucket, and the second below turns the
        // bucket into a 1-based option number; strings not listed end up as 0.
        switch (answer) {
            case "G":
                result = 0;
                break;
            case "H":
                result = 1;
                break;
            case "I":
                result = 2;
                break;
            case "J":
                result = 3;
                break;
            case "0":
                result = 4;
                break;
            case "A":
                result = 5;
                break;
            case "1":
                result = 6;
                break;
            case "B":
                result = 7;
                break;
            case "C":
                result = 8;
                break;
            case "D":
                result = 9;
                break;
            case "E":
                result = 10;
                break;
            case "F":
                result = 11;
                break;
            case "K":
                result = 12;
                break;
            default:
                break;
        }
        // Mapping: "0" or "A" gives 1, "1" or "B" 2, "C" 3, "D" 4, "E" 5, "F" 6, "G" 7, "H" 8, "I"
        // 9, "J" 10 and "K" 11. For example, "C" becomes bucket 8 and then 3, so choosing option 3
        // counts as right.
        switch (result){
            case 0:
                result=7;
                break;
            case 1:
                result=8;
                break;
            case 2:
                result=9;
                break;
            case 3:
                result=10;
                break; 
            case 4:
            case 5:
                result=1;
                break;
            case 6:
            case 7:
                result=2;
                break;
            case 8:
                result=3;
                break;
            case 9:
                result=4;
                break;
            case 10:
                result=5;
                break;
            case 11:
                result=6;
                break;
                case 12:
                result=11;
                break;
            default:
                result=0;
                break;
        }
        //一样
        if (orinalSelectPos == result) {
            // A right choice marks only that option and counts one practice attempt.
            list.get(orinalSelectPos-1).setImgStatus(1);
            mExamBean.setPractice_times(mExamBean.getPractice_times() + 1);
        } else {
            //不一样
            list.get(orinalSelectPos-1).setImgStatus(2);
            //正确项
            list.get(result-1).setImgStatus(1);
            // A wrong choice also counts as an attempt; the chosen option is marked wrong and the
            // right one marked correct.
            mExamBean.setPractice_times(mExamBean.getPractice_times() + 1);
            // After a wrong answer the mode bar and analysis are shown, unless type is 2.
            if (type!=2) {
                rlMode.setVisibility(View.VISIBLE);
                tvJixie.setVisibility(View.VISIBLE);
            }
        }
    }

    private void postEvent(SelectPosBean selectPosBean) {
        EventBus.getDefault().post(selectPosBean);
    }


    private void initDate() {
        Bundle arguments = getArguments();
        // Without arguments, nothing is loaded and the option list stays empty.
        if (arguments != null) {
            mExamBean = (ExamBean) arguments.getSerializable("exam");
            type = arguments.getInt("type");
            pos = arguments.getInt("position",0);
            String decodeStr = DecodeUtils.getDecodeStr(mExamBean.getTitle());
            // If the title has an image, everything from the first "src" on is replaced with a src
            // attribute on a fixed CDN host followed by the path after the first "/tq/". For
            // example, src="x/tq/a.png"> becomes src="<host>a.png">. This needs "/tq/" to appear
            // in the title.
            if (decodeStr.contains("src")){
                String result = "src=\"" + "http://cdn.quizbank.example/" + decodeStr.substring(decodeStr.indexOf("/tq/")).substring(4);
                String pre = decodeStr.substring(0, decodeStr.indexOf("src"));
                decodeStr = pre + result;
            }
            // Empty parentheses are padded with non-breaking spaces so the blank stays visible.
            decodeStr=decodeStr.replace("()","( &nbsp;&nbsp;)");
            tvTitle.setText(Html.fromHtml(decodeStr, new MyImageGetter(getContext(), tvTitle), null));
            String fenxi = DecodeUtils.getDecodeStr(mExamBean.getFenxi());
            // An empty analysis, or the literal text "null" or "NULL", is replaced with
            // placeholder text.
            if (TextUtils.isEmpty(fenxi)||fenxi.equals("null")||fenxi.equals("NULL")){
                fenxi = "暂无解析";
            }
            String html;
            // For type 0 (true/false), the answer "1" shows the "wrong" label and any other answer
            // the "correct" label; other types show the raw answer string.
            if (mExamBean.getType() == 0) {
                if (mExamBean.getAnswer().equals("1")) {
                    html = "【答案】  &nbsp;&nbsp;错误<br><br>【解析】  &nbsp;&nbsp;" + fenxi;
                } else {
                    html = "【答案】   &nbsp;&nbsp;正确<br><br>【解析】      &nbsp;&nbsp;" + fenxi;
                }
            } else {
                html = "【答案】   &nbsp;&nbsp;" + mExamBean.getAnswer() + "<br><br>【解析】     &nbsp;&nbsp;" + fenxi;
            }

            tvJixie.setHtml(html, new HtmlHttpImageGetter(tvJixie));
            // Whether a note exists decides if the note text is shown and which prompt label
            // tvNotice gets.
            if (TextUtils.isEmpty(mExamBean.getNoteStr())) {
                tvNote.setVisibility(View.GONE);
                tvNotice.setText("暂无笔记，点击添加笔记");
            } else {
                tvNote.setVisibility(View.VISIBLE);
                tvNote.setText(mExamBean.getNoteStr());
                tvNotice.setText("编辑笔记");
            }
            List<SelectionInfo> selection_info = mExamBean.getSelectionInfos();
            list.clear();
            // With no options, the list stays empty and the adapter is not notified.
            if (selection_info != null && selection_info.size() != 0) {
                list.addAll(selection_info);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void init() {
        // Applies the stored night flag and font size before any data is loaded.
        setBackground(SpUtils.getNight(getActivity()));
        chageSzie(SpUtils.getFontSize(getActivity()));
        // The question view is static, so pull-to-refresh and load-more are turned off.
        recyview.setPullRefreshEnabled(false);
        recyview.setLoadingMoreEnabled(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoctieBus(NoteBean note) {
        if (note != null) {
            // Only the fragment whose pos matches the note's position updates its note.
            if (pos == note.getPosition()) {
                tvNote.setVisibility(View.VISIBLE);
                tvNote.setText(note.getNotice());
                tvNotice.setText("编辑笔记");
            }
        }

    }


    private void setBackground(boolean isNotDay) {
        // Switches the fixed views between night and day colours; the option rows change their own
        // colours in onBindItem.
        if (isNotDay) {
            tvNote.setTextColor(getResources().getColor(R.color.night_mode));
            tvTag1.setTextColor(getResources().getColor(R.color.night_mode));
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            flAll.setBackgroundColor(getActivity().getResources().getColor(R.color.night));
            tvNotice.setTextColor(getResources().getColor(R.color.night_mode));
            tvJixie.setTextColor(getResources().getColor(R.color.night_mode));
            tvTag3.setTextColor(getResources().getColor(R.color.night_mode));

        } else {
            tvJixie.setTextColor(getResources().getColor(R.color.text_noraml_color));
            tvTag3.setTextColor(getResources().getColor(R.color.text_noraml_color));
            tvTag1.setTextColor(getResources().getColor(R.color.text_noraml_color));
            tvTitle.setTextColor(getResources().getColor(R.color.black));
            flAll.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            tvNote.setTextColor(getResources().getColor(R.color.text_noraml_color));
            tvNotice.setTextColor(getResources().getColor(R.color.text_noraml_color));

        }
    }


    /**
     * Only tv_notice and rl_jiexi do anything here.
     */
    @OnClick({R.id.tv_title_exam, R.id.rl_jiexi, R.id.tv_jixie, R.id.tv_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_notice:
                Bundle bundle = new Bundle();
                // The current note text is passed on so NoteActivity can edit it; an empty note is
                // left out, and only pos is sent.
                String notice = tvNote.getText().toString();
                bundle.putInt("pos", pos);
                if (!TextUtils.isEmpty(notice)){

                    bundle.putString("notice", notice);
                }
                goToActivity(NoteActivity.class, bundle);
                break;
            case R.id.rl_jiexi:
                // Opening the analysis turns off practice for the rest of this fragment's life.
                if(isCanpratise){
                    isCanpratise=false;
                }
               tvJixie.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chageStudyMode(SelectStudyBean select) {
        if (select != null) {
            int mode = select.getPosition();
            // Redraw the option rows before the mode bar is shown or hidden.
            adapter.notifyDataSetChanged();
            // A mode of 0 hides the mode bar; any other value shows it.
            if (mode == 0) {
                rlMode.setVisibility(View.GONE);
            } else {
                rlMode.setVisibility(View.VISIBLE);
            }
        }


    }


    private void chageSzie(int font_size) {
        // The title is drawn one size step larger than the rest, and each sp size is converted to
        // px before it is applied.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(getActivity(), font_size + 1));
        tvJixie.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(getActivity(), font_size));
        tvTag1.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(getActivity(), font_size));
        tvTag3.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(getActivity(), font_size));
        tvNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(getActivity(), font_size));
        tvNotice.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(getActivity(), font_size));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife view fields and stops event delivery, matching the setup in
        // initView.
        bind.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * tv_title is a CheckedTextView, so the row can hold the check state that the click handler
     * reads; ButterKnife.bind fills the fields through ExamFragment$ViewHolder_ViewBinding.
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


}
