/*
 * Home-screen fragment for an exam-practice app. It shows the selected subject title, counts
 * distinct days the screen was opened, shows an exam countdown, and lists seven daily-practice
 * entries for today and the six days before. It also runs a flipping banner of purchase records,
 * refreshed from the server and backed by a local table, topped up to ten with built-in filler
 * rows. Clicks open the matching activity. Setup runs in a fixed order from initView(inflater, …):
 * views are bound, then fields and DAOs are set, then the adapter, then data. EventBus delivers
 * level and exam-time changes between the register in that method and the unregister in onDestroy.
 */
package com.zenreria.app.hzkjelectrician.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.activity.CollectActivity;
import com.zenreria.app.hzkjelectrician.activity.DoExerciseActivity;
import com.zenreria.app.hzkjelectrician.activity.ErrorListActivity;
import com.zenreria.app.hzkjelectrician.activity.ExamInfoActivity;
import com.zenreria.app.hzkjelectrician.activity.ReportActivity;
import com.zenreria.app.hzkjelectrician.activity.SecretActivity;
import com.zenreria.app.hzkjelectrician.activity.SelectLevelActivity;
import com.zenreria.app.hzkjelectrician.activity.ThematicActivity;
import com.zenreria.app.hzkjelectrician.activity.VipActivity;
import com.zenreria.app.hzkjelectrician.activity.user.LoginActivity;
import com.zenreria.app.hzkjelectrician.adapter.ComViewHolder;
import com.zenreria.app.hzkjelectrician.adapter.CommonRecyAdapter;
import com.zenreria.app.hzkjelectrician.base.AppApplication;
import com.zenreria.app.hzkjelectrician.base.BaseFragment;
import com.zenreria.app.hzkjelectrician.base.BaseWebActivity;
import com.zenreria.app.hzkjelectrician.bean.DaoGoumaiInfo;
import com.zenreria.app.hzkjelectrician.bean.DaoStudyDay;
import com.zenreria.app.hzkjelectrician.bean.DayOneDoBean;
import com.zenreria.app.hzkjelectrician.bean.ExamBean;
import com.zenreria.app.hzkjelectrician.bean.ResetTime;
import com.zenreria.app.hzkjelectrician.constant.URL;
import com.zenreria.app.hzkjelectrician.greendao.DaoGoumaiInfoDao;
import com.zenreria.app.hzkjelectrician.greendao.DaoStudyDayDao;
import com.zenreria.app.hzkjelectrician.greendao.ElectricalExamDao;
import com.zenreria.app.hzkjelectrician.okhttp.OkHttpClientManager;
import com.zenreria.app.hzkjelectrician.okhttp.PostUtil;
import com.zenreria.app.hzkjelectrician.utils.GlideUtils;
import com.zenreria.app.hzkjelectrician.utils.JsonUtils;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;
import com.zenreria.app.hzkjelectrician.view.LoginDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexFragment extends BaseFragment {

    /**
     * These views are assigned by ButterKnife.bind in initView(inflater, …), so they are null
     * before that call and in any code running earlier.
     */
    @BindView(R.id.qhkm)
    TextView tvQhkm;
    @BindView(R.id.vf_1)
    ViewFlipper vf1;
    @BindView(R.id.index_ig_fx)
    ImageView indexIgFx;
    @BindView(R.id.study_date)
    TextView studyDate;
    @BindView(R.id.exam_date)
    TextView examDate;
    @BindView(R.id.recycle_everyday)
    RecyclerView recycleEveryday;

    /**
     * Set in initView() and fetched again in the notebook click branch before it is queried.
     */
    private ElectricalExamDao electrical_Dao;//电力
    /**
     * The adapter keeps this same list reference, so initData must append to it rather than
     * replace it.
     */
    private List<DayOneDoBean> datalist_eveday = new ArrayList<>();
    private CommonRecyAdapter commonRecyAdapter;
    private LoginDialog loginDialog;
    private DaoStudyDayDao studyDay_Dao;
    Unbinder binder;
    private DaoGoumaiInfoDao goumaiInfo_Dao;
    /**
     * Replaced wholesale by the DAO query in Fdate; addItem reads whatever list is current.
     */
    private List<DaoGoumaiInfo> daoGoumaiInfoList = new ArrayList<>();

    /**
     * Registration is guarded because EventBus rejects registering the same subscriber twice.
     * Binding must come before initView() because that method writes to the bound views.
     * initAdapter() runs before initData(), which fills the list the adapter already holds, before
     * the view is returned.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index, null);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binder = ButterKnife.bind(this, view);
        initView();
        initAdapter();
        initData();
        return view;
    }

    /**
     * Re-checking here lets a VIP status gained on another screen hide the purchase banner when
     * the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SpUtils.getVip(getActivity())) {//是vip则隐藏购买滚动条
            vf1.setVisibility(View.GONE);
        } else {
            vf1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the first seven of the eight difficulty labels are used. Entry i is dated today minus i
     * days. substring(5) drops the "yyyy-" prefix, so the title shows only "MM-dd".
     */
    private void initData() {
        String[] nandu = new String[]{"难度 5.0", "难度 4.8", "难度 5.2", "难度 5.2", "难度 4.8", "难度 5.1", "难度 4.8", "难度 5.1"};
        for (int i = 0; i < 7; i++) {
            DayOneDoBean dayOneDoBean = new DayOneDoBean();
            dayOneDoBean.setNandu(nandu[i]);
            dayOneDoBean.setTitle("《" + date(-i).substring(5) + "基础知识点》 每日一练");
            dayOneDoBean.setDate(date(-i));
            datalist_eveday.add(dayOneDoBean);
        }
        getgdsj();
    }

    /**
     * saveStudyDay() must run before initStudyDay(): it creates studyDay_Dao, which initStudyDay
     * queries, and it inserts today's row so that today is included in the count. goumaiInfo_Dao
     * must be set here, before initData starts the request whose callbacks use it.
     */
    private void initView() {
        String sTitle = sTitle(SpUtils.getLevel(getActivity()));
        tvQhkm.setText(sTitle);
//        先存储今天的时间
        saveStudyDay();
//        再查询有多少天
        initStudyDay();
        tvQhkm.setText(sTitle(SpUtils.getLevel(getActivity())));

        if (SpUtils.getVip(getActivity())) {//是vip则隐藏购买滚动条
            vf1.setVisibility(View.GONE);
        } else {
            vf1.setVisibility(View.VISIBLE);
        }
        goumaiInfo_Dao = AppApplication.getDaoSession().getDaoGoumaiInfoDao();
        electrical_Dao = AppApplication.getDaoSession().getElectricalExamDao();
        if (SpUtils.getIsOpenShare(getActivity())) {
            indexIgFx.setVisibility(View.VISIBLE);
        } else {
            indexIgFx.setVisibility(View.GONE);
        }
    }

    private void initAdapter() {
        // onBindItem can cast to ViewHolder because setComViewHolder below creates every holder as
        // that type.
        commonRecyAdapter = new CommonRecyAdapter<DayOneDoBean>(getActivity(), datalist_eveday, R.layout.item_thematic) {

            @Override
            public void onBindItem(RecyclerView.ViewHolder holder, final int postion, DayOneDoBean item) {
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.tvNandu.setText(item.getNandu());
                viewHolder.tvDate.setText(item.getDate());
                viewHolder.tvTitle.setText(item.getTitle());
                // A new listener is attached on every bind, capturing that row's position. datepos
                // is 1-based, so today's entry opens with datepos 1 and the entry six days back
                // with 7. type 5 selects daily practice in DoExerciseActivity.
                viewHolder.go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "每日一练");
                        bundle.putInt("datepos", postion + 1);
                        bundle.putInt("type", 5);
                        goToActivity(DoExerciseActivity.class, bundle);
                    }
                });
            }

            @Override
            protected ComViewHolder setComViewHolder(View view, int viewType) {
                return new ViewHolder(view);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycleEveryday.setLayoutManager(linearLayoutManager);
        recycleEveryday.setAdapter(commonRecyAdapter);
        // A tap anywhere on the row sends the same extras as the "go" button, so both paths open
        // the same exercise.
        commonRecyAdapter.setOnItemClickListener(new ComViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "每日一练");
                bundle.putInt("type", 5);
                bundle.putInt("datepos", position + 1);
                goToActivity(DoExerciseActivity.class, bundle);
            }
        });

    }

    /**
     * 存储今天的答题的时间
     */
    private void saveStudyDay() {
        // Each call inserts a new row, even when today is already stored. The table therefore
        // grows by one row each time the view is created, and initStudyDay removes the duplicates.
        studyDay_Dao = AppApplication.getDaoSession().getDaoStudyDayDao();
        long time = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(time);
        String today = formatter.format(date);
        DaoStudyDay day = new DaoStudyDay();
        day.setDay(today);
        studyDay_Dao.insertInTx(day);
    }

    /**
     * 初始化学习了多少天
     */
    private void initStudyDay() {
//      查询有多少天
        List<DaoStudyDay> list = studyDay_Dao.queryBuilder().list();
        // Rows are counted per day, but only map.size() is used, so the result is the number of
        // distinct days. For example, five rows over two dates give 2.
        Map<String, Integer> map = new HashMap<>();
        for (DaoStudyDay day : list) {
            if (!map.containsKey(day.getDay())) {
                map.put(day.getDay(), 1);
            } else {
                map.put(day.getDay(), map.get(day.getDay()) + 1);
            }
        }
        String format = getResources().getString(R.string.index_study_day);
        String text = String.format(format, map.size());

        SpannableString spannableString = new SpannableString(text);

        String days = String.valueOf(map.size());
        // The span assumes the day number begins at character 5 of the formatted resource text. It
        // enlarges exactly the number's digits: for 12 days it covers characters 5 to 7.
        int start = 5;
        spannableString.setSpan(new RelativeSizeSpan(1.5f), start, days.length() + start, 0);
        studyDate.setText(spannableString);

    }

    /**
     * 设置考试时间
     */
    private void setExamDay() {
        // The prefix "距考试 " is four characters, which is why the enlarged span starts at index 4.
        // A stored value of 30 enlarges characters 4 to 6. This method never makes the view
        // visible; the caller does that before calling it.
        String day = String.valueOf(SpUtils.getDay(getActivity()));
        String text = "距考试 " + day + " 天";
        //放大天数数字的字体
        if (day.equals("0")) {
            examDate.setVisibility(View.GONE);
        } else {
            SpannableString spannableString = new SpannableString(text);
            int start = 4;
            spannableString.setSpan(new RelativeSizeSpan(1.5f), start, day.length() + start, 0);
            examDate.setText(spannableString);
        }
    }

    /**
     * 刷新考试时间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDateRefresh(ResetTime resetTime) {
        if (resetTime != null) {
            if (resetTime.getRest_time() < 0) {
                examDate.setVisibility(View.GONE);
            } else {
                examDate.setVisibility(View.VISIBLE);
                setExamDay();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeLevel(ExamBean examBean) {
        String sTitle = sTitle(examBean.getLevel());
        tvQhkm.setText(sTitle);
    }

    /**
     * Levels 1 to 10 map to fixed string resources. Any other value returns "", which leaves the
     * title blank.
     */
    public String sTitle(int level) {
        if (level == 1) {
            return getResources().getString(R.string.diyadg);
        } else if (level == 2) {
            return getResources().getString(R.string.gaoyadg);
        } else if (level == 3) {
            return getResources().getString(R.string.dianlidl);
        } else if (level == 4) {
            return getResources().getString(R.string.jidianbh);
        } else if (level == 5) {
            return getResources().getString(R.string.dianqisy);
        } else if (level == 6) {
            return getResources().getString(R.string.fangbaodq);
        } else if (level == 9) {
            return getResources().getString(R.string.gaojidg);
        } else if (level == 10) {
            return getResources().getString(R.string.jishidg);
        } else if (level == 7) {
            return getResources().getString(R.string.chujidg);
        } else if (level == 8) {
            return getResources().getString(R.string.zhongjidg);
        }
        return "";
    }

    /*** 获取滚动数据
     */
    private void getgdsj() {
        // Fetches purchase records (type "4"). A network error falls back to the local table via
        // Fdate. A status of 1 with a non-empty list replaces the whole table (deleteAll, then
        // insertInTx) and then rebuilds the banner from the table. Any other response shows ten
        // filler rows only.
        Map<String, String> params = new HashMap<>();
        params.put("type", "4");
        PostUtil.post(getActivity(), URL.GET_USER_MGGLIST, params, new OkHttpClientManager.ResultCallback<String>() {

            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                //查询本地
                Fdate();
            }

            @Override
            public void onResponse(String response) {
                if (JsonUtils.getStatus(response) == 1) {
                    String jsonStr = JsonUtils.getData(response);
                    Gson gson = new Gson();
                    List<DaoGoumaiInfo> daoGoumaiInfos = gson.fromJson(jsonStr, new TypeToken<ArrayList<DaoGoumaiInfo>>() {
                    }.getType());
                    if (null != daoGoumaiInfos && daoGoumaiInfos.size() != 0) {
                        goumaiInfo_Dao.deleteAll();
                        goumaiInfo_Dao.insertInTx(daoGoumaiInfos);
                        daoGoumaiInfoList.clear();
                        Fdate();
                    } else {
                        setDate(10);
                    }
                } else {

                    setDate(10);
                }
            }
        }, this);
    }

    /**
     * Stopping and clearing the flipper first keeps repeated calls from stacking views. Fewer than
     * ten stored rows are padded with fillers: four rows give four real entries plus setDate(6).
     * Ten or more rows give no fillers.
     */
    private void Fdate() {
        vf1.stopFlipping();
        vf1.removeAllViews();
        daoGoumaiInfoList = goumaiInfo_Dao.queryBuilder().list();

        if (daoGoumaiInfoList.size() != 0) {
            addItem();
            if (daoGoumaiInfoList.size() < 10) {
                int a = 10 - daoGoumaiInfoList.size();
                setDate(a);
            }
        } else {
            setDate(10);
        }
    }

    /**
     * a must not exceed 10, because both arrays have ten entries. Callers pass 10, or 10 minus a
     * size between 1 and 9. Any exception while building the rows hides the banner. Flipping is
     * still started afterwards.
     */
    private void setDate(int a) {
        String[] name = {"容不得你侵犯@", "ゝ伊人红妆", "╰跟著旋律〆揚起嘴角つ",
                "╭Ta的人╮", "Sorry’请停止爱我", "木狼", "文臣更"
                , "ミ 生命续命曲 。··", "帅帅@的松", "VIP、睡孤独"};
        String[] date = {"1分钟前", "18分钟前", "1个小时前", "3个小时前", "12个小时前", "13个小时前", "18个小时前", "1天前", "2天前", "2天前"};
        try {
            for (int i = 0; i < a; i++) {
                View headerView1 = LayoutInflater.from(getActivity()).inflate(R.layout.item_gundong, null);
                TextView tvDate = (TextView) headerView1.findViewById(R.id.tv_date);
                TextView tvName = (TextView) headerView1.findViewById(R.id.tv_user);
                ImageView icon = (ImageView) headerView1.findViewById(R.id.buy_icon);
                tvName.setText(name[i]);
                tvDate.setText(date[i]);

                // The avatar is only loaded when GlideUtils.isDestroy does not report the activity
                // as destroyed, so the row is still added without an image in that case.
                if (!GlideUtils.isDestroy(getActivity())) {
                    Glide.with(getActivity())
                            .load(imagePath(i))
                            .into(icon);
                }
                vf1.addView(headerView1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            vf1.setVisibility(View.GONE);
        }
        vf1.startFlipping();
    }

    /**
     * 获取多少天之前的时间
     */
    private String date(int agoDay) {
        // Calendar.add rolls over month and year boundaries, so date(-1) on the first of a month
        // returns the last day of the previous month.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        cd.add(Calendar.DATE, agoDay);
        Date d = cd.getTime();
        return formatter.format(d);
    }

    /**
     * 显示登录弹窗
     */
    public void showDialog() {
        loginDialog = new LoginDialog(getActivity());
        loginDialog.setOnDialogListener(new LoginDialog.DialogListener() {
            @Override
            public void onLeftButton() {
                // 调用微信登录
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                AppApplication.getInstance().getWxApi().sendReq(req);
                loginDialog.dismiss();
            }

            @Override
            public void onRightButton() {
                goToActivity(LoginActivity.class);
                loginDialog.dismiss();
            }
        });
        loginDialog.show();
    }

    /**
     * One handler serves all listed ids and dispatches on the view id.
     */
    @OnClick({R.id.index_scj, R.id.index_ctk, R.id.index_mlks, R.id.index_cjd, R.id.index_tgmj,
            R.id.index_ksxz, R.id.qhkm, R.id.index_zt, R.id.vf_1, R.id.index_note, R.id.index_sxlx, R.id.index_ctk1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qhkm://切换科目
                goToActivity(SelectLevelActivity.class);
                break;
            case R.id.index_scj://收藏夹
                goToActivity(CollectActivity.class);
                break;
            case R.id.index_ctk://错题本
                goToActivity(ErrorListActivity.class);
                break;
            case R.id.index_mlks://模拟考试
                goToActivity(ExamInfoActivity.class);
                break;
            case R.id.index_cjd://成绩单
                goToActivity(ReportActivity.class);
                break;
            case R.id.index_tgmj://特工秘籍
                goToActivity(SecretActivity.class);
                break;
            case R.id.index_ksxz://考生须知
                goToWebActivity("local5", "考生须知");
                break;
            case R.id.index_zt://章节
                Bundle zt = new Bundle();
                zt.putInt("type", 1);
                goToActivity(ThematicActivity.class, zt);
                break;
            // Tapping the purchase banner opens the VIP page only when logged in; otherwise it
            // offers login first.
            case R.id.vf_1:
                boolean loginState = SpUtils.getLoginState(getActivity());
                if (loginState) {
                    goToActivity(VipActivity.class);
                } else {
                    showDialog();
                }
                break;
            case R.id.index_note://笔记本
                // The notebook opens only if the current level has at least one exam row with a
                // non-null NoteStr. Otherwise it shows a toast and returns before navigating.
                electrical_Dao = AppApplication.getDaoSession().getElectricalExamDao();
                List<?> electricalExams = electrical_Dao.queryBuilder().where(ElectricalExamDao.Properties.Level.eq(SpUtils.getLevel(getActivity())),
                        ElectricalExamDao.Properties.NoteStr.isNotNull()).list();
                if (electricalExams.size() == 0) {
                    showtoast("暂无笔记！");
                    return;
                }
                Bundle note = new Bundle();
                note.putString("title", "笔记本");
                note.putInt("type", 4);
                goToActivity(DoExerciseActivity.class, note);
                break;
            // Sequential practice passes 3 for both type and type_item.
            case R.id.index_sxlx://顺序练习
                Bundle sx = new Bundle();
                sx.putString("title", "顺序练习");
                sx.putInt("type_item", 3);
                sx.putInt("type", 3);
                goToActivity(DoExerciseActivity.class, sx);
                break;
        }
    }

    /**
     * The url and title are passed as extras; BaseWebActivity decides how to interpret a value
     * such as "local5".
     */
    private void goToWebActivity(String url, String title) {
        Intent intent = new Intent(getActivity(), BaseWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Undoes the setup: stops flipping, pauses Glide requests on the application context,
     * dismisses any open login dialog, and unregisters the EventBus subscription made in
     * initView(inflater, …).
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        vf1.stopFlipping();
        Glide.with(getActivity().getApplicationContext()).pauseRequests();
        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 按序号取头像资源
     */
    private int imagePath(int i) {
        switch (i % 10) {
            case 0:
                return R.drawable.touxiang10;
            case 1:
                return R.drawable.touxiang1;
            case 2:
                return R.drawable.touxiang2;
            case 3:
                return R.drawable.touxiang3;
            case 4:
                return R.drawable.touxiang4;
            case 5:
                return R.drawable.touxiang5;
            case 6:
                return R.drawable.touxiang7;
            case 7:
                return R.drawable.touxiang8;
            case 8:
                return R.drawable.touxiang9;
            case 9:
                return R.drawable.touxiang6;
            default:
                return R.drawable.touxiang11;
        }
    }

    /**
     * vf1 may not have been bound yet, hence the null check before stopping.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (vf1 != null) {
            vf1.stopFlipping();
        }
    }

    /**
     * Adds one banner row per stored record, showing its user name and time text. A record without
     * an image uses a bundled avatar at index 9 - i % 10, which runs in reverse of the filler
     * order: record 0 gets imagePath(9). Any exception hides the banner.
     */
    private void addItem() {
        try {
            for (int i = 0; i < daoGoumaiInfoList.size(); i++) {
                View headerView1 = LayoutInflater.from(getActivity()).inflate(R.layout.item_gundong, null);
                TextView tvName = (TextView) headerView1.findViewById(R.id.tv_user);
                TextView tvDate = (TextView) headerView1.findViewById(R.id.tv_date);
                ImageView buyIcon = (ImageView) headerView1.findViewById(R.id.buy_icon);
                tvName.setText(daoGoumaiInfoList.get(i).getUserName());
                tvDate.setText(daoGoumaiInfoList.get(i).getTimeStr());
                if (!GlideUtils.isDestroy(getActivity())) {
                    if (daoGoumaiInfoList.get(i).getUserImg() == null) {
                        Glide.with(getActivity())
                                .load(imagePath(9 - i % 10))
                                .into(buyIcon);
                    } else {
                        Glide.with(getActivity())
                                .load(daoGoumaiInfoList.get(i).getUserImg())
                                .into(buyIcon);
                    }
                }
                vf1.addView(headerView1);
            }

        } catch (Exception e) {
            e.printStackTrace();
            vf1.setVisibility(View.GONE);
        }
        vf1.startFlipping();
    }

    /**
     * 每日一练条目
     */
    class ViewHolder extends ComViewHolder {

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.go)
        TextView go;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_nandu)
        TextView tvNandu;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
