/*
 * Runs a question session: it reads an int "type" from the launching intent and loads matching
 * questions of the stored level from greenDAO tables. It wraps each question in an ExamBean and
 * shows one ExamFragment per question in a ViewPager. The ExamBean list is the shared state:
 * fragments receive the beans, grading reads the user's selections from them, and practice counts,
 * notes and collection marks are written back to the database from them. Types 2 and 6 are timed
 * exams that a Handler counts down from 5400 seconds before grading and opening ResultActivity; on
 * leaving, types 1, 3, 5 and 6 hand wrongly answered questions to the error table. initView must
 * run before initData because it sets the type, level and DAOs the queries use, and the activity
 * stays registered on EventBus from onCreate to onDestroy to receive theme and note events and to
 * post answer and mode events.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.adapter.ExamFragmentAdapter;
import com.zenreria.app.hzkjelectrician.base.AppApplication;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;
import com.zenreria.app.hzkjelectrician.bean.DaoCollectBean;
import com.zenreria.app.hzkjelectrician.bean.DaoErrorBean;
import com.zenreria.app.hzkjelectrician.bean.DaoLastPosBean;
import com.zenreria.app.hzkjelectrician.bean.DaoStudyDay;
import com.zenreria.app.hzkjelectrician.bean.DayOrNight;
import com.zenreria.app.hzkjelectrician.bean.ElectricalExam;
import com.zenreria.app.hzkjelectrician.bean.ExamBean;
import com.zenreria.app.hzkjelectrician.bean.NoteBean;
import com.zenreria.app.hzkjelectrician.bean.SelectStudyBean;
import com.zenreria.app.hzkjelectrician.bean.SelectionInfo;
import com.zenreria.app.hzkjelectrician.bean.ShowAnswerBean;
import com.zenreria.app.hzkjelectrician.fragment.ExamFragment;
import com.zenreria.app.hzkjelectrician.greendao.DaoCollectBeanDao;
import com.zenreria.app.hzkjelectrician.greendao.DaoErrorBeanDao;
import com.zenreria.app.hzkjelectrician.greendao.DaoLastPosBeanDao;
import com.zenreria.app.hzkjelectrician.greendao.ElectricalExamDao;
import com.zenreria.app.hzkjelectrician.utils.AppManager;
import com.zenreria.app.hzkjelectrician.utils.CustomDialog;
import com.zenreria.app.hzkjelectrician.utils.PermissionUtil;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;
import com.zenreria.app.hzkjelectrician.view.AnswerSheetPopWindow;
import com.zenreria.app.hzkjelectrician.view.LoginDialog;
import com.zenreria.app.hzkjelectrician.view.MyViewPager;
import com.zenreria.app.hzkjelectrician.view.PopModeAndFontSize;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 刷题界面
 */
public class DoExerciseActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_anwer_mode)
    TextView tvAnwerMode;
    @BindView(R.id.tv_study_mode)
    TextView tvStudyMode;
    @BindView(R.id.tv_do_num)
    TextView tvDoNum;
    @BindView(R.id.my_view_page)
    MyViewPager myViewPage;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.type)
    TextView tvType;
    @BindView(R.id.noitemview)
    LinearLayout noitemview;
    @BindView(R.id.rl_hearder)
    RelativeLayout rlHearder;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    /**
     * Session mode from the intent extra "type": 1 random fifty, 2 exam, 3 stored practice
     * filtered by question type, 4 questions with notes, 5 daily practice, 6 simulated exam by
     * paper number; any other value, including 0 when there are no extras, loads nothing.
     */
    private int type;
    private ExamFragmentAdapter adapter;
    /**
     * Wrong answers waiting to be written; addErrorExam appends to it, and joinExam and saveError
     * insert its rows.
     */
    private List<DaoErrorBean> daoErrorBeans = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * One entry per question with the same index as dataList1, 0 until that question's practice
     * count has been raised once and 1 afterwards.
     */
    private List<Integer> recordPractise = new ArrayList<>();//判断是否在联系模式下滑动到另一道该道题已做
    /**
     * Raw rows loaded by initData; later code only checks whether it is empty, to decide whether
     * there is anything to lose on exit or delete.
     */
    private List<ElectricalExam> datalist = new ArrayList<>();
    /**
     * One ExamBean per page, in pager order; the fragments, the answer sheet and all grading read
     * the user's selections from these beans.
     */
    private List<ExamBean> dataList1 = new ArrayList<>();
    private AnswerSheetPopWindow popWindow;
    /**
     * Day offset within the week for daily practice (type 5), taken from the intent; it picks
     * which block of ten questions is shown.
     */
    private int datepos = 0;
    /**
     * Exam countdown in seconds, starting at 5400; the elapsed time sent to ResultActivity is 5400
     * minus what remains.
     */
    int second = 3600 * 1 + 1800;
    /**
     * Paper number for the simulated exam (type 6), matched against each question's Num column.
     */
    private int num;
    /**
     * Index of the page that was selected before the current change; onPageSelected uses it to
     * count practice on the page being left.
     */
    private int currentPos = 0;
    /**
     * customDialog serves the exit and submit prompts; customDialogp and loginDialog are handed to
     * PermissionUtil.isJeep.
     */
    private CustomDialog customDialog;
    private CustomDialog customDialogp;
    private LoginDialog loginDialog;
    private PopModeAndFontSize popModeAndFontSize;
    private ElectricalExamDao electrical_Dao;
    private DaoCollectBeanDao collect_Dao;
    private DaoErrorBeanDao error_Dao;
    /**
     * totalNum is every graded question; errorNum counts wrong or unanswered judgment and type-2
     * questions, and errorNum2 counts those of type 1.
     */
    private int totalNum = 0;
    private int errorNum = 0;
    private int errorNum2 = 0;
    @BindView(R.id.rl_hearder1)
    RelativeLayout rlHearder1;
    @BindView(R.id.iv_left1)
    ImageView ivLeft1;
    /**
     * Question type filter for stored practice (type 3), where 3 means all types; it stays -1
     * otherwise and also keys the last-position rows.
     */
    private int type_item = -1;
    private CustomDialog lastDialog;
    private DaoLastPosBeanDao lastPos_Dao;
    /**
     * Question level read from SpUtils in initView; every question, error and last-position query
     * here filters by it.
     */
    private int level;
    /**
     * Countdown tick: each message takes one second off, shows the remaining time in the title and
     * queues the next tick a second later, and at zero the paper is graded and submitted. Ticks
     * start only for types 2 and 6 in initView and are removed in onDestroy.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            second--;
            if (second > 0) {
                tvTitle.setText(getFormatTime(second));
                handler.sendMessageDelayed(new Message(), 1000);
            } else {
                joinExam();
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_title_atc);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    //提示上次练习到多少题
    private void showLastDialog() {
        // Reads the saved page index for this level and type_item. Index 0 or no row shows
        // nothing; otherwise the dialog shows the index one-based (index 9 reads as question 10).
        // The dialog is raised in initView before the pager has an adapter, so the jump only runs
        // when the user confirms, after initData.
        int position = 0;
        QueryBuilder<DaoLastPosBean> queryBuilder = lastPos_Dao.queryBuilder();
        List<DaoLastPosBean> list = queryBuilder.where(DaoLastPosBeanDao.Properties.Level.eq(level), DaoLastPosBeanDao.Properties.Type.eq(type_item)).list();
        if (list != null && list.size() > 0) {
            position = list.get(0).getPosition();
        }
        if (position > 0) {
            int finalPosition = position;
            lastDialog = new CustomDialog(DoExerciseActivity.this, "您上次做到" + (position + 1) + "题,是否继续做题？", "取消", "确定");
            lastDialog.setOnDialogListener(new CustomDialog.DialogListener() {
                @Override
                public void onLeftButton() {
                    lastDialog.dismiss();
                }

                @Override
                public void onRightButton() {
                    myViewPage.setCurrentItem(finalPosition);
                }
            });
            lastDialog.show();

        }

    }

    /**
     * Grades every question, counts mistakes, stores the wrong answers that were actually given
     * and opens ResultActivity; it is reached from the countdown at zero or from the submit
     * confirmation.
     */
    private void joinExam() {
        if (dataList1 == null) {
            Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // totalNum counts every question, answered or not.
        totalNum = dataList1.size();
        for (ExamBean bean : dataList1) {
            Integer[] selectPos = bean.getSelectPos();
            String trueAnswer = bean.getAnswer();
            String str = "";
            // Judgment (0) and type-2 questions are graded on their first selection only. An
            // unanswered question gives an empty string, which differs from any non-empty answer,
            // so it counts as an error but is not stored; for example, judgment selection 2 gives
            // "1", which is wrong when the answer is "0".
            if (bean.getType() == 0 || bean.getType() == 2) {
                str = getAnswerStr("", selectPos[0], bean.getType());
                if (!str.equals(trueAnswer)) {
                    if (!TextUtils.isEmpty(str)) {
                        addErrorExam(bean);
                    }
                    errorNum++;
                }

            } else if (bean.getType() == 1) {
                // For type 1 every entry of selectPos is appended, and entries of 0 add nothing,
                // so {2} and {2,0} both give "B".
                for (int select : selectPos) {
                    str = getAnswerStr(str, select, bean.getType());
                }
                if (!str.equals(trueAnswer)) {
                    if (!TextUtils.isEmpty(str)) {
                        addErrorExam(bean);
                    }
                    errorNum2++;
                }
            }
        }
        // The error DAO is fetched again here, and these rows are written whatever the save-errors
        // setting that saveError checks.
        error_Dao = AppApplication.getDaoSession().getDaoErrorBeanDao();
        if (daoErrorBeans.size() != 0) {
            for (DaoErrorBean daoErrorBean : daoErrorBeans) {
                // A null id lets the table give each row its own id, so no error of this pass
                // replaces another.
                daoErrorBean.setId(null);
                error_Dao.insertOrReplaceInTx(daoErrorBean);
            }
        }
        hideloading();
        Intent intent = new Intent(this, ResultActivity.class);
        Bundle bundle = new Bundle();
        // Elapsed time: with 3000 seconds left the result shows 2400, and when the countdown runs
        // out it is the full 5400.
        bundle.putInt("second", 3600 * 1 + 1800 - second);
        bundle.putInt("totalNum", totalNum);
        bundle.putInt("errorNum2", errorNum2);
        bundle.putInt("errorNum", errorNum);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing leads to onDestroy, which removes any pending countdown tick.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
        // Removing pending ticks stops the countdown from calling joinExam after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        // Each dialog or popup still open is dismissed and its reference dropped so it does not
        // outlive the window.
        if (customDialogp != null) {
            customDialogp.dismiss();
            customDialogp = null;
        }
        if (popModeAndFontSize != null) {
            popModeAndFontSize.dismiss();
            popModeAndFontSize = null;
        }
        if (customDialog != null) {
            customDialog.dismiss();
            customDialog = null;
        }
        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog = null;
        }
        if (lastDialog != null) {
            lastDialog.dismiss();
            lastDialog = null;
        }
        if (popWindow != null) {
            popWindow.dismiss();
            popWindow = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chageModeOrSize(DayOrNight dayOrNight) {
        // Only events with a font size of 0 recolor the screen, from isNotDay; events with a
        // nonzero font size are ignored here.
        if (dayOrNight != null) {
            if (dayOrNight.getFont_size() == 0) {
                chageBackgrund(dayOrNight.isNotDay());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveNotice(NoteBean noteBean) {
        // NoteBean positions are one-based, matching the position argument given to each fragment,
        // hence the minus one. The note goes into the in-memory bean and into the question row,
        // which is rebuilt from all the bean's fields with the new note and updated.
        if (noteBean != null) {
            ExamBean dataBean = dataList1.get(noteBean.getPosition() - 1);
            dataList1.get(noteBean.getPosition() - 1).setNoteStr(noteBean.getNotice());
            ElectricalExam electrical = new ElectricalExam(Long.valueOf(dataBean.getDg_id()), dataBean.getId(), dataBean.getTitle(), dataBean.getSelection(), dataBean.getFenxi(),
                    dataBean.getAnswer(), dataBean.getType(), dataBean.getLevel(), noteBean.getNotice(), dataBean.getPractice_times(), dataBean.getNum());
            electrical_Dao.update(electrical);
        }
    }

    /**
     * Night mode uses the night colors and the second return icon, and day mode restores the
     * normal text color and white backgrounds; both headers are colored, whichever one is visible.
     */
    private void chageBackgrund(boolean isNotDay) {//切换主题
        if (isNotDay) {
            tvType.setTextColor(getResources().getColor(R.color.night_mode));
            tvDoNum.setTextColor(getResources().getColor(R.color.night_mode));
            rlType.setBackgroundColor(getResources().getColor(R.color.night));
            llBottom.setBackgroundColor(getResources().getColor(R.color.night));
            tvTitle.setTextColor(getResources().getColor(R.color.night_mode));
            rlHearder.setBackgroundColor(getResources().getColor(R.color.night));
            rlHearder1.setBackgroundColor(getResources().getColor(R.color.night));
            ivLeft.setImageResource(R.drawable.icon_return2);
            ivLeft1.setImageResource(R.drawable.icon_return2);
        } else {
            tvDoNum.setTextColor(getResources().getColor(R.color.text_noraml_color));
            tvTitle.setTextColor(getResources().getColor(R.color.text_noraml_color));
            llBottom.setBackgroundColor(getResources().getColor(R.color.white));
            tvType.setTextColor(getResources().getColor(R.color.text_noraml_color));
            ivLeft.setImageResource(R.drawable.icon_return);
            ivLeft1.setImageResource(R.drawable.icon_return);
            rlHearder.setBackgroundColor(getResources().getColor(R.color.white));
            rlHearder1.setBackgroundColor(getResources().getColor(R.color.white));
            rlType.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Formats seconds as minutes and seconds and drops the minute part under one minute: 5399
     * gives 89分59秒 and 45 gives 45秒.
     */
    public String getFormatTime(int second) {
        int temp = 0;
        StringBuffer sb = new StringBuffer();
        temp = second / 60;
        if (temp != 0) {
            sb.append(temp + "分");
        }
        temp = second % 60;
        sb.append(temp + "秒");
        return sb.toString();
    }

    @Override
    public void onBackPressed() {
        // Only the exam (type 2) asks for confirmation. Every other type, type 6 included,
        // collects errors first, and stored practice also saves its page before the normal back
        // handling.
        if (type != 2) {//不是考试
            errorNum();
            if (type == 3) {//记录上一次做到那题
                saveLastPosition();
            }
            super.onBackPressed();
        } else {
            showAlertDialog();
        }
    }

    private void saveLastPosition() {
        // Keeps one row per level and type_item: an existing row is deleted and a new one inserted
        // with the current time in milliseconds as its id; when there is none, a new row is
        // inserted.
        QueryBuilder<DaoLastPosBean> queryBuilder = lastPos_Dao.queryBuilder().where(DaoLastPosBeanDao.Properties.Level.eq(level), DaoLastPosBeanDao.Properties.Type.eq(type_item));
        List<DaoLastPosBean> list = queryBuilder.list();
        if (list != null && list.size() > 0) {
            DaoLastPosBean positionBean = new DaoLastPosBean();
            positionBean.setPosition(myViewPage.getCurrentItem());
            positionBean.setId(System.currentTimeMillis());
            positionBean.setType(type_item);
            positionBean.setLevel(level);
            lastPos_Dao.delete(list.get(0));
            lastPos_Dao.insert(positionBean);

        } else {
            DaoLastPosBean positionBean = new DaoLastPosBean();
            positionBean.setType(type_item);
            // This branch reads the level from SpUtils again instead of using the level field set
            // from it in initView.
            positionBean.setLevel(SpUtils.getLevel(DoExerciseActivity.this));
            positionBean.setPosition(myViewPage.getCurrentItem());
            positionBean.setId(System.currentTimeMillis());
            lastPos_Dao.insert(positionBean);
        }

    }

    public void showAlertDialog() {
        // With nothing loaded the activity closes at once; otherwise confirming leaves without
        // grading, so nothing from the exam is stored.
        if (datalist.size() == 0) {
            finish();
        } else {
            customDialog = new CustomDialog(DoExerciseActivity.this, "您正在考试，退出后成绩将作废且错题无法保存到错题库，确定是否退出？", "取消", "确定");
            customDialog.setOnDialogListener(new CustomDialog.DialogListener() {
                @Override
                public void onLeftButton() {
                    customDialog.dismiss();
                }

                @Override
                public void onRightButton() {
                    finish();
                }
            });
            customDialog.show();
        }

    }

    private void errorNum() {
        // finish only schedules closing, so the method goes on; with an empty list the loop and
        // saveError find nothing.
        if (dataList1.size() == 0) {
            finish();
        }
        // Only types 1, 3, 5 and 6 collect wrong answers on leaving; the exam (2) grades in
        // joinExam and notes (4) collect none.
        if (type == 1 || type == 3 || type == 5 || type == 6) {
            for (ExamBean dataBean : dataList1) {
                String str = "";
                String trueAnswer = dataBean.getAnswer();
                String chosenAnswer;
                // Here judgment and type-1 questions use their first selection, and other types
                // join all selections, so a type-2 question with selections {1,3} gives "AC".
                // Unanswered questions give an empty string and are skipped.
                if (dataBean.getType() == 0 || dataBean.getType() == 1) {
                    Integer[] selectPos = dataBean.getSelectPos();
                    chosenAnswer = getAnswerStr(str, selectPos[0], dataBean.getType());
                    if (!chosenAnswer.equals(trueAnswer) && !TextUtils.isEmpty(chosenAnswer)) {
                        addErrorExam(dataBean);
                    }

                } else {
                    Integer[] selectPos = dataBean.getSelectPos();
                    for (int select : selectPos) {
                        str = getAnswerStr(str, select, dataBean.getType());
                    }
                    if (!str.equals(trueAnswer) && !TextUtils.isEmpty(str)) {
                        addErrorExam(dataBean);
                    }
                }

            }
            // saveError writes only when the save-errors setting is on.
            saveError();
        }
    }

    /**
     * Builds an error row from the bean and queues it in daoErrorBeans unless a row with the same
     * question id is already stored for this level; rows queued in the same pass are not checked
     * against each other.
     */
    private void addErrorExam(ExamBean dataBean) {
        List<DaoErrorBean> beans = error_Dao.queryBuilder().where(DaoErrorBeanDao.Properties.Level.eq(level)).list();
        DaoErrorBean daoErrorBean = new DaoErrorBean();
        Integer[] selectPos = dataBean.getSelectPos();
        String errorAnswer = "";
        // Only the first selection is recorded. For a judgment question "0" and "1" are turned
        // back into the option words, so selection 2 gives "1" and then 错误.
        errorAnswer = getAnswerStr(errorAnswer, selectPos[0], dataBean.getType());
        if (errorAnswer.equals("1")) {
            errorAnswer = "错误";
        } else if (errorAnswer.equals("0")) {
            errorAnswer = "正确";
        }
        daoErrorBean.setPractice_times(dataBean.getPractice_times());
        daoErrorBean.setSelection(dataBean.getSelection());
        daoErrorBean.setNoteStr(dataBean.getNoteStr());
        daoErrorBean.setNum(dataBean.getNum());
        daoErrorBean.setAnswer(dataBean.getAnswer());
        daoErrorBean.setFenxi(dataBean.getFenxi());
        daoErrorBean.setTitle(dataBean.getTitle());
        daoErrorBean.setType(dataBean.getType());
        daoErrorBean.setDgid(dataBean.getDg_id());
        daoErrorBean.setErroranswer(errorAnswer);
        daoErrorBean.setLevel(dataBean.getLevel());
        // The date is stamped to the minute in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        daoErrorBean.setDate(simpleDateFormat.format(new Date()));
        boolean isExist = false;
        for (int i = 0; i < beans.size(); i++) {
            // A stored row of the same question counts as already there.
            if (beans.get(i).getDgid() == dataBean.getDg_id()) {//已存在
                isExist = true;
            }
        }
        if (!isExist) {
            daoErrorBeans.add(daoErrorBean);
        }
    }

    private void initView() {
        // lastPos_Dao is set before showLastDialog runs, because showLastDialog queries it.
        level = SpUtils.getLevel(this);
        Bundle extras = getIntent().getExtras();
        lastPos_Dao = AppApplication.getDaoSession().getDaoLastPosBeanDao();
        // Without extras, type stays 0, which no branch of initData loads, so the empty view is
        // shown.
        if (extras != null) {
            type = extras.getInt("type");
            String type_title = extras.getString("title");
            num = extras.getInt("num");
            tvTitle.setText(type_title);
            // Stored practice swaps in the second header and may offer to resume at the saved
            // page.
            if (type == 3) {
                rlHearder1.setVisibility(View.VISIBLE);
                type_item = extras.getInt("type_item");
                rlHearder.setVisibility(View.GONE);
                showLastDialog();
            }
            datepos = extras.getInt("datepos");
        }
        switch (type) {
            // Both exam types turn the answer button into the submit button and start the
            // countdown, with the first tick a second away.
            case 2:// 考试
            case 6:
                tvAnswer.setText(getResources().getString(R.string.carry));
                Drawable drawable = getResources().getDrawable(R.drawable.icon_jc);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAnswer.setCompoundDrawables(null, drawable, null, null);
                handler.sendMessageDelayed(new Message(), 1000);
                break;
            // Notes mode turns the feedback button into a delete-note button.
            case 4://笔记
                tvError.setText(getResources().getString(R.string.delete));
                Drawable erdrawable = getResources().getDrawable(R.drawable.icon_sancuo);
                erdrawable.setBounds(0, 0, erdrawable.getMinimumWidth(), erdrawable.getMinimumHeight());
                tvError.setCompoundDrawables(null, erdrawable, null, null);
                break;
        }
        chageBackgrund(SpUtils.getNight(DoExerciseActivity.this));
        popModeAndFontSize = new PopModeAndFontSize(this);
        // The DAOs used by initData and the click handlers are set here, which is why initView
        // must come before initData.
        electrical_Dao = AppApplication.getDaoSession().getElectricalExamDao();
        error_Dao = AppApplication.getDaoSession().getDaoErrorBeanDao();
        collect_Dao = AppApplication.getDaoSession().getDaoCollectBeanDao();
        AppManager.getAppManager().addActivity(this);
    }

    private void initData() {
        // Fills list from one query chosen by type, then converts each row to an ExamBean with its
        // option list; a branch replaces the empty list only when its query gives rows.
        List<ElectricalExam> list = new ArrayList<>();
        if (type == 1) {//随机五十道
            // RANDOM() ordering with a limit of 50 gives up to 50 random questions of the level.
            QueryBuilder<ElectricalExam> queryBuilder = electrical_Dao.queryBuilder();
            queryBuilder.limit(50);
            List<ElectricalExam> electricalExams = queryBuilder.orderRaw("RANDOM()").where(ElectricalExamDao.Properties.Level.eq(level)).list();
            if (electricalExams != null) {
                list.clear();
                list.addAll(electricalExams);
            }
        } else if (type == 5) {//每日一练数据处理
            //查询每日一练数据
            List<DaoStudyDay> daoStudyDays = AppApplication.getDaoSession().getDaoStudyDayDao().queryBuilder().list();
            //去掉重复的存入可识别key
            Map<String, Integer> map = new HashMap<>();
            // The map ends up with one key per distinct day, and only its size is used, as the
            // number of days studied.
            for (DaoStudyDay day : daoStudyDays) {
                if (map.containsKey(day.getDay())) {

                    map.put(day.getDay(), map.get(day.getDay()) + 1);
                } else {
                    //第一次存值的时候,存入1
                    map.put(day.getDay(), 1);
                }
            }
            List<ElectricalExam> examBeans = electrical_Dao.queryBuilder().where(ElectricalExamDao.Properties.Level.eq(level)).list();
            List<ElectricalExam> dataBeans = new ArrayList<>();
            if (examBeans != null && examBeans.size() > 0) {
                // With no study day recorded yet, this is the first day's window, as with one.
                int mapInt = Math.max(map.size() - 1, 0);
                int mapInt1;
                // Each day takes a block of ten questions counted back from the end of the level's
                // list, for week mapInt and day datepos. With 200 questions, two study days
                // (mapInt 1) and datepos 3, the block runs from 200 − 10·(7+3+1) = 90 up to 200 −
                // 10·(3+7) = 100, which is items 90 to 99.
                if (examBeans.size() - (10 * (mapInt * 7 + datepos + 1)) < 0) {
                    // When the bank is too short for that window, the week index is folded with a
                    // modulo; an index of 1 or 0 folds to the first week.
                    mapInt1 = mapInt > 1 ? mapInt % (mapInt - 1) : 0;
                } else {
                    mapInt1 = mapInt;
                }
                // The folded index is 0 for mapInt 2 and 1 for any mapInt of 3 or more (3 % 2 = 1,
                // 4 % 3 = 1), so a short bank cycles between the first two weeks' blocks.
                for (int i = examBeans.size() - 10 * (mapInt1 * 7 + datepos + 1); i < examBeans.size() - (datepos + mapInt1 * 7) * 10; i++) {
                    dataBeans.add(examBeans.get(i));
                }
                if (dataBeans.size() > 0) {
                    list.clear();
                    list.addAll(dataBeans);
                }
            }

        } else if (type == 4) {//查询有笔记的数据
            // Only questions whose note column is not null are loaded; deleting a note writes
            // null, which drops the question from this list next time.
            List<ElectricalExam> electricalExams = electrical_Dao.queryBuilder().where(ElectricalExamDao.Properties.Level.eq(level), ElectricalExamDao.Properties.NoteStr.isNotNull()).list();
            if (electricalExams != null) {
                list.clear();
                list.addAll(electricalExams);
            }
        } else if (type == 3) {//从数据库中查数据显示
            // type_item 3 means every question type of the level.
            if (type_item != 3) {
                List<ElectricalExam> electricalExams = electrical_Dao.queryBuilder().where(ElectricalExamDao.Properties.Level.eq(level), ElectricalExamDao.Properties.Type.eq(type_item)).list();
                if (electricalExams != null) {
                    list.clear();
                    list.addAll(electricalExams);
                }
            } else {
                List<ElectricalExam> electricalExams = electrical_Dao.queryBuilder().where(ElectricalExamDao.Properties.Level.eq(level)).list();
                if (electricalExams != null) {
                    list.clear();
                    list.addAll(electricalExams);
                }
            }
        } else if (type == 2 || type == 6) {//考试&&模拟考试
            // A paper holds up to 70 judgment (type 0) questions followed by up to 30 type-1
            // questions. The exam draws them at random, and the simulated exam takes the ones
            // marked with its paper number.
            QueryBuilder<ElectricalExam> panduan = electrical_Dao.queryBuilder();
            panduan.limit(70);
            List<ElectricalExam> exams;
            if (type == 2) {
                exams = panduan.orderRaw("RANDOM()").where(ElectricalExamDao.Properties.Level.eq(level), ElectricalExamDao.Properties.Type.eq(0)).list();
            } else {
                exams = panduan.where(ElectricalExamDao.Properties.Level.eq(level), ElectricalExamDao.Properties.Type.eq(0), ElectricalExamDao.Properties.Num.eq(num)).list();
            }
            if (exams != null) {
                list.clear();
                list.addAll(exams);
            }
            QueryBuilder<ElectricalExam> danxuan = electrical_Dao.queryBuilder();
            danxuan.limit(30);
            List<ElectricalExam> dataBeanList1;
            if (type == 2) {
                dataBeanList1 = danxuan.orderRaw("RANDOM()").where(ElectricalExamDao.Properties.Type.eq(1), ElectricalExamDao.Properties.Level.eq(level)).list();
            } else {
                dataBeanList1 = danxuan.where(ElectricalExamDao.Properties.Type.eq(1), ElectricalExamDao.Properties.Level.eq(level), ElectricalExamDao.Properties.Num.eq(num)).list();
            }
            if (dataBeanList1 != null) {
                list.addAll(dataBeanList1);
            }
        }
        if (list.size() != 0) {
            datalist.addAll(list);
            for (ElectricalExam exam : datalist) {
                String selection = exam.getSelection();
                List<String> showSelection = new ArrayList<>();
                // Judgment questions always get the two fixed options, and other types hold a JSON
                // array of option strings. A parse failure leaves the list empty and a null result
                // is skipped below, so such a question shows no options.
                if (exam.getType() == 0) {
                    showSelection.add("A. 正确");
                    showSelection.add("B. 错误");
                } else {
                    try {
                        Gson gson = new Gson();

                        showSelection = gson.fromJson(selection, new TypeToken<ArrayList<String>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                List<SelectionInfo> selectionInfos = new ArrayList<>();
                if (showSelection != null) {
                    for (String str : showSelection) {
                        // Option mode 3 is set only for the exam (type 2); every other type starts
                        // at 1, the same mode that answer mode sets in switchView.
                        if (type == 2) {
                            selectionInfos.add(new SelectionInfo(str, 0, 3));
                        } else {
                            selectionInfos.add(new SelectionInfo(str, 0, 1));
                        }
                    }
                }
                dataList1.add(new ExamBean(
                        exam.getDg_id(), exam.getId(), exam.getTitle(), exam.getSelection(),
                        exam.getFenxi(), exam.getAnswer(), exam.getType(), exam.getLevel(), exam.getNoteStr(), exam.getPractice_times(), exam.getNum(), selectionInfos));
            }

        }
        // recordPractise gets one 0 per question so its indexes match dataList1.
        for (int i = 0; i < dataList1.size(); i++) {
            recordPractise.add(0);
        }
        // With no questions the bottom bar is hidden and the empty view is shown instead of the
        // pager.
        if (dataList1.size() > 0) {
            updateView();
        } else {
            llBottom.setVisibility(View.GONE);
            noitemview.setVisibility(View.VISIBLE);
        }
    }

    private void updateView() {
        if (dataList1 != null) {
            // Fragments are built once, in dataList1 order, each with its bean, its one-based
            // position and the session type, so index i of fragmentList, dataList1 and
            // recordPractise is the same question.
            for (int i = 0; i < dataList1.size(); i++) {
                ExamFragment fragment = new ExamFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("exam", dataList1.get(i));
                bundle.putInt("position", i + 1);
                bundle.putInt("type", type);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
        }
        adapter = new ExamFragmentAdapter(getSupportFragmentManager(), fragmentList);
        myViewPage.setAdapter(adapter);
        // Keeps two pages on either side of the current one alive.
        myViewPage.setOffscreenPageLimit(2);
        myViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Runs on every scroll callback with i as the leftmost visible page, so the
                // counter, type label and collect icon follow the drag. The counter enlarges only
                // the current number, e.g. "7/100" with the "7" at 1.5 times; String.format
                // changes nothing because the text has no format specifier.
                String str = i + 1 + "/" + dataList1.size();
                String strNum = String.format(str, dataList1.size());
                SpannableString ss = new SpannableString(strNum);
                RelativeSizeSpan l = new RelativeSizeSpan(1.5f);
                ss.setSpan(l, 0, String.valueOf(i + 1).length(), 0);
                tvDoNum.setText(ss);
                if (dataList1.get(i).getType() == 1) {//单选
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_danxuan);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvType.setCompoundDrawables(drawable, null, null, null);
                    tvType.setText(getResources().getString(R.string.show_danxuan));
                } else if (dataList1.get(i).getType() == 2) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_duoxian);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvType.setCompoundDrawables(drawable, null, null, null);
                    tvType.setText(getResources().getString(R.string.show_duoxuan));
                } else if (dataList1.get(i).getType() == 0) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_panduan);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvType.setCompoundDrawables(drawable, null, null, null);
                    tvType.setText(getResources().getString(R.string.show_panduanti));
                } else if (dataList1.get(i).getType() == 3) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_jianda);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvType.setCompoundDrawables(drawable, null, null, null);
                    tvType.setText(getResources().getString(R.string.show_jianda));
                }
                isCollect(i);
            }

            @Override
            public void onPageSelected(int i) {
                // currentPos still holds the page being left. Leaving an answered judgment or
                // type-1 page in mode 1 or 3 raises its practice count once, writes it to the
                // question table, posts the bean on EventBus and marks it in recordPractise, so
                // coming back and leaving again does not count twice.
                if (currentPos + 1 < dataList1.size()) {
                    ExamBean dataBean = dataList1.get(currentPos);
                    if (dataBean.getType() == 0 || dataBean.getType() == 1) {
                        if (recordPractise.get(currentPos) != 1) {
                            List<SelectionInfo> status = dataBean.getSelectionInfos();
                            if (status.get(0).getMode() == 1 || status.get(0).getMode() == 3) {
                                Integer[] selectPos = dataBean.getSelectPos();
                                String str = "";
                                for (int pos : selectPos) {
                                    str = getAnswerStr(str, pos, dataBean.getType());
                                }
                                if (!TextUtils.isEmpty(str)) {
                                    dataBean.setPractice_times(dataBean.getPractice_times() + 1);
                                    ElectricalExam electricalExam = new ElectricalExam(Long.valueOf(dataBean.getDg_id()), dataBean.getId(),
                                            dataBean.getTitle(), dataBean.getSelection(), dataBean.getFenxi(), dataBean.getAnswer(), dataBean.getType(),
                                            dataBean.getLevel(), dataBean.getNoteStr(), dataBean.getPractice_times(), dataBean.getNum());
                                    electrical_Dao.update(electricalExam);
                                    EventBus.getDefault().post(dataBean);
                                    recordPractise.set(currentPos, 1);
                                }
                            }

                        }
                    }
                    currentPos = i;
                } else {
                    // When the page being left is the last one, only currentPos is updated: that
                    // page is never counted, and the last-question toast and limit check are
                    // skipped.
                    currentPos = i;
                    return;
                }
                // Landing on the last page shows a toast.
                if (dataList1.size() - 1 == i) {
                    showtoast("已经是最后一道题");
                }
                if (SpUtils.getLimit(DoExerciseActivity.this) && !SpUtils.getVip(DoExerciseActivity.this)) {
                    if (PermissionUtil.isJeep(DoExerciseActivity.this, customDialogp, 1, loginDialog)) {

                    } else {
                        return;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void isCollect(int i) {
        // Looks the question up in the collection table by its dg_id and the level from SpUtils,
        // and shows icon_collect1 when a row exists and icon_collect otherwise.
        ExamBean dataBean = dataList1.get(i);
        QueryBuilder<DaoCollectBean> daoCollectBeanQueryBuilder = collect_Dao.queryBuilder();
        List<DaoCollectBean> daoCollectBeans = daoCollectBeanQueryBuilder.where(DaoCollectBeanDao.Properties.Id.eq(dataBean.getDg_id()), DaoCollectBeanDao.Properties.Level.eq(SpUtils.getLevel(DoExerciseActivity.this))).list();
        if (daoCollectBeans != null && daoCollectBeans.size() > 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_collect1);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, drawable, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_collect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, drawable, null, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the limit setting on and the VIP flag off, PermissionUtil.isJeep runs each time the
        // screen returns; in every other case a leftover customDialogp is dismissed.
        if (SpUtils.getLimit(this)) {
            if (!SpUtils.getVip(this)) {
                if (PermissionUtil.isJeep(this, customDialog, 0, loginDialog)) {
                } else {
                    return;
                }
            } else {
                if (customDialogp != null) {
                    customDialogp.dismiss();
                }
            }
        } else {
            if (customDialogp != null) {
                customDialogp.dismiss();
            }
        }
    }


    @OnClick({R.id.rl_right, R.id.tv_error, R.id.tv_collect, R.id.tv_answer, R.id.tv_anwer_mode, R.id.rl_left, R.id.tv_study_mode, R.id.tv_card, R.id.rl_left1, R.id.rl_right1})
    public void onViewClicked(View view) {
        // rl_left1 and rl_right1 act the same as rl_left and rl_right.
        switch (view.getId()) {
            case R.id.rl_right1:
            case R.id.rl_right://调节模式&字体
                popModeAndFontSize.show();
                break;
            case R.id.rl_left1:
            case R.id.rl_left:
                clickLeft();
                break;
            case R.id.tv_study_mode://学习模式
                switchView(1);
                break;
            case R.id.tv_anwer_mode://答题模式
                switchView(0);
                break;
            case R.id.tv_card:
                showCardDialog();
                break;
            case R.id.tv_collect:
                clickCollect();
                break;
            case R.id.tv_answer://交卷
                // In both exam types the answer button submits. Elsewhere it shows the current
                // answer, behind the isJeep check when the limit setting is on and the VIP flag is
                // off.
                if (type == 2 || type == 6) {
                    join();
                } else {//"答案"
                    if (SpUtils.getLimit(DoExerciseActivity.this)) {
                        if (SpUtils.getVip(this)) {
                            showAnswer();
                        } else {
                            if (PermissionUtil.isJeep(this, customDialogp, 1, loginDialog)) {
                                showAnswer();
                            }
                        }
                    } else {
                        showAnswer();
                    }
                }
                break;
            case R.id.tv_error://反馈
                // In notes mode this button deletes the note; otherwise it opens feedback with
                // type 1 and the current question's id.
                if (type == 4) {
                    delete();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);//反馈错误
                    bundle.putString("id", dataList1.get(myViewPage.getCurrentItem()).getId());//反馈错误
                    goToActivity(FeedbackActivity.class, bundle);
                }

                break;
        }
    }

    private void clickLeft() {
        // Works like back, except that the page is saved before errors are collected and the
        // activity always finishes itself; type 6 also leaves without confirmation.
        if (type == 3) {
            saveLastPosition();
        }
        if (type != 2) {
            errorNum();
            DoExerciseActivity.this.finish();
        } else {
            showAlertDialog();
        }
    }


    private void showCardDialog() {
        // A new answer sheet is built from dataList1 on each tap, and picking an entry moves the
        // pager to that index.
        popWindow = new AnswerSheetPopWindow(this, dataList1);
        popWindow.show();
        popWindow.setMovePos(new AnswerSheetPopWindow.MovePos() {
            @Override
            public void MovePos(int pos) {
                myViewPage.setCurrentItem(pos);
            }
        });
    }

    //删除该题的笔记
    private void delete() {
        // Writes the question back with a null note, which takes it off the notes list. Then it
        // removes the fragment and the bean at the same index, which keeps the two lists aligned.
        if (datalist.size() > 0) {
            int currentItem = myViewPage.getCurrentItem();
            ExamBean dataBean = dataList1.get(currentItem);
            ElectricalExam electrical = new ElectricalExam(Long.valueOf(dataBean.getDg_id()), dataBean.getId(), dataBean.getTitle(), dataBean.getSelection(), dataBean.getFenxi(),
                    dataBean.getAnswer(), dataBean.getType(), dataBean.getLevel(), null, dataBean.getPractice_times(), dataBean.getNum());
            electrical_Dao.update(electrical);
            fragmentList.remove(fragmentList.get(currentItem));
            dataList1.remove(dataList1.get(currentItem));
            // The counter is rewritten against the shortened list.
            String str = currentItem + 1 + "/" + dataList1.size();
            String strNum = String.format(str, dataList1.size());
            SpannableString ss = new SpannableString(strNum);
            RelativeSizeSpan l = new RelativeSizeSpan(1.5f);
            ss.setSpan(l, 0, String.valueOf(currentItem + 1).length(), 0);
            tvDoNum.setText(ss);
            adapter.notifyDataSetChanged();
            // Deleting the last note closes the screen.
            if (dataList1.size() > 0) {
                noitemview.setVisibility(View.GONE);
            } else {
                showtoast("暂无无笔记");
                finish();
            }
        }
    }

    //切换为答案模式还是学习模式
    public void switchView(int mode) {
        // Answer mode (0) sets every option of every question to mode 1, and study mode (1) sets
        // it to mode 2, which also replaces the exam's mode 3; the SelectStudyBean event carries
        // the chosen mode to subscribers.
        for (ExamBean dataBean : dataList1) {
            if (mode == 0) {
                List<SelectionInfo> selectionInfos = dataBean.getSelectionInfos();
                for (SelectionInfo info : selectionInfos) {
                    info.setMode(1);
                }
            } else {
                List<SelectionInfo> selectionInfos = dataBean.getSelectionInfos();
                for (SelectionInfo info : selectionInfos) {
                    info.setMode(2);
                }
            }
        }

        if (mode == 0) {
            tvStudyMode.setTextColor(getResources().getColor(R.color.custom_blue));
            tvAnwerMode.setBackgroundResource(R.drawable.shape_tab_foucused);
            tvAnwerMode.setTextColor(Color.WHITE);
            tvStudyMode.setBackgroundResource(0);
        } else if (mode == 1) {
            tvStudyMode.setTextColor(Color.WHITE);
            tvStudyMode.setBackgroundResource(R.drawable.rigth_shape_tab_foucused);
            tvAnwerMode.setBackgroundResource(0);
            tvAnwerMode.setTextColor(getResources().getColor(R.color.custom_blue));
        }
        EventBus.getDefault().post(new SelectStudyBean(mode));
    }

    private void join() {//交卷数据处理
        // Counts unanswered questions before asking to submit: a type-1 or type-2 question whose
        // first selection is 0, or any other question whose selections sum to 0. Three untouched
        // questions give the prompt 您还有3道题未做，是否确定交卷.
        if (dataList1.size() != 0) {
            int count = 0;
            for (ExamBean dataBean : dataList1) {
                int questionType = dataBean.getType();
                if (questionType != 1 && questionType != 2) {
                    Integer[] selectPos = dataBean.getSelectPos();
                    int sum = 0;
                    for (int pos : selectPos) {
                        sum = sum + pos;
                    }
                    if (sum == 0) {
                        count++;
                    }

                } else if (dataBean.getSelectPos()[0] == 0) {
                    count++;
                }
            }
            if (count == 0) {
                showRegisterDialoge("是否确定交卷");
            } else {
                showRegisterDialoge("您还有" + count + "道题未做，是否确定交卷");
            }
        } else {
            Toast.makeText(this, "暂无练题信息", Toast.LENGTH_SHORT).show();
        }

    }

    public void showRegisterDialoge(String error) {
        // Confirming shows the loading text and grades at once; the countdown keeps running while
        // the dialog is open.
        customDialog = new CustomDialog(this, error, "否", "是");
        customDialog.setOnDialogListener(new CustomDialog.DialogListener() {
            @Override
            public void onLeftButton() {
                customDialog.dismiss();
            }

            @Override
            public void onRightButton() {
                showloading("提交中....");
                joinExam();
            }
        });
        customDialog.show();

    }

    //开启显示答案模式
    private void showAnswer() {
        // Posts a ShowAnswerBean with the current question's dg_id and true, for subscribers to
        // reveal that answer.
        ShowAnswerBean showAnswerBean = new ShowAnswerBean(dataList1.get(myViewPage.getCurrentItem()).getDg_id(), true);
        EventBus.getDefault().post(showAnswerBean);
    }

    private void clickCollect() {
        // Toggles the collect mark. The question is looked up by dg_id and level; with no row it
        // is inserted with the current time to the minute, and otherwise the bean built here,
        // which carries the same id, is deleted.
        int currentItem = myViewPage.getCurrentItem();
        DaoCollectBean daoCollectBean = new DaoCollectBean();
        ExamBean dataBean = dataList1.get(currentItem);
        daoCollectBean.setSelection(dataBean.getSelection());
        daoCollectBean.setTitle(dataBean.getTitle());
        daoCollectBean.setLevel(dataBean.getLevel());
        daoCollectBean.setNoteStr(dataBean.getNoteStr());
        daoCollectBean.setNum(dataBean.getNum());
        daoCollectBean.setId(dataBean.getDg_id());
        daoCollectBean.setAnswer(dataBean.getAnswer());
        daoCollectBean.setPractice_times(dataBean.getPractice_times());
        daoCollectBean.setFenxi(dataBean.getFenxi());
        daoCollectBean.setType(dataBean.getType());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        daoCollectBean.setDate(simpleDateFormat.format(new Date()));
        List<DaoCollectBean> beans = collect_Dao.queryBuilder().where(DaoCollectBeanDao.Properties.Id.eq(daoCollectBean.getId()), DaoCollectBeanDao.Properties.Level.eq(level)).list();
        if (beans == null || beans.size() < 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_collect1);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, drawable, null, null);
            collect_Dao.insertInTx(daoCollectBean);
            showtoast("收藏成功");
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_collect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, drawable, null, null);
            collect_Dao.deleteInTx(daoCollectBean);
            showtoast("取消收藏");
        }


    }

    public void saveError() {
        // As in joinExam, ids are cleared before inserting, but nothing is written unless the
        // save-errors setting is on.
        if (SpUtils.getIsSaveError(this)) {
            if (daoErrorBeans.size() != 0) {
                for (DaoErrorBean daoErrorBean : daoErrorBeans) {
                    daoErrorBean.setId(null);
                    error_Dao.insertOrReplaceInTx(daoErrorBean);
                }
            }
        }

    }

    /**
     * Appends the letter or digit for one selection: type 2 maps 1–8 to A–H, type 1 maps 1–6 to
     * A–F, and judgment (0) maps 1 to "0" and 2 to "1". Any other value, including 0 for no
     * selection, or any other question type leaves str unchanged, so ("A", 3, 2) gives "AC" and
     * ("", 0, 1) gives "".
     */
    public String getAnswerStr(String str, int answer, int type) {
        if (type == 2) {
            switch (answer) {
                case 1:
                    str = str + "A";
                    break;
                case 2:
                    str = str + "B";
                    break;
                case 3:
                    str = str + "C";
                    break;
                case 4:
                    str = str + "D";
                    break;
                case 5:
                    str = str + "E";
                    break;
                case 6:
                    str = str + "F";
                    break;
                case 7:
                    str = str + "G";
                    break;
                case 8:
                    str = str + "H";
                    break;
            }

        } else if (type == 1) {
            switch (answer) {
                case 1:
                    str = str + "A";
                    break;
                case 2:
                    str = str + "B";
                    break;
                case 3:
                    str = str + "C";
                    break;
                case 4:
                    str = str + "D";
                    break;
                case 5:
                    str = str + "E";
                    break;
                case 6:
                    str = str + "F";
                    break;
            }

        } else if (type == 0) {
            if (answer == 1) {
                str = str + "0";
            } else if (answer == 2) {
                str = str + "1";
            }
        }
        return str;
    }

}
