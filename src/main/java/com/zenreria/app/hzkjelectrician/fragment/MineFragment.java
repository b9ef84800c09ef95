/*
 * Drives the profile screen from values kept in SpUtils and greenDAO tables, and refreshes the
 * server-side VIP state. initView binds views, joins EventBus, reads the DAOs and builds the date
 * picker and support dialog; onResume then repaints the login block and VIP expiry from stored
 * values. Login success, forced logout and exam-date changes arrive as main-thread EventBus
 * events, and each handler first updates SpUtils and then repaints from it. Picking an exam date
 * stores the day count before posting ResetTime, because the receiving handler reads the count
 * back from SpUtils rather than from the event.
 */
package com.zenreria.app.hzkjelectrician.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.activity.FeedbackActivity;
import com.zenreria.app.hzkjelectrician.activity.SelectLevelActivity;
import com.zenreria.app.hzkjelectrician.activity.SetActivity;
import com.zenreria.app.hzkjelectrician.activity.VipActivity;
import com.zenreria.app.hzkjelectrician.activity.user.LoginActivity;
import com.zenreria.app.hzkjelectrician.base.AppApplication;
import com.zenreria.app.hzkjelectrician.base.BaseFragment;
import com.zenreria.app.hzkjelectrician.base.BaseWebActivity;
import com.zenreria.app.hzkjelectrician.bean.BackEventBean;
import com.zenreria.app.hzkjelectrician.bean.DaoCollectBean;
import com.zenreria.app.hzkjelectrician.bean.DaoErrorBean;
import com.zenreria.app.hzkjelectrician.bean.DaoLastPosBean;
import com.zenreria.app.hzkjelectrician.bean.ElectricalExam;
import com.zenreria.app.hzkjelectrician.bean.LgSuccessInfo;
import com.zenreria.app.hzkjelectrician.bean.ResetTime;
import com.zenreria.app.hzkjelectrician.bean.UserBean;
import com.zenreria.app.hzkjelectrician.constant.URL;
import com.zenreria.app.hzkjelectrician.greendao.DaoCollectBeanDao;
import com.zenreria.app.hzkjelectrician.greendao.DaoErrorBeanDao;
import com.zenreria.app.hzkjelectrician.greendao.DaoLastPosBeanDao;
import com.zenreria.app.hzkjelectrician.greendao.ElectricalExamDao;
import com.zenreria.app.hzkjelectrician.okhttp.OkHttpClientManager;
import com.zenreria.app.hzkjelectrician.okhttp.PostUtil;
import com.zenreria.app.hzkjelectrician.utils.CustomDatePicker;
import com.zenreria.app.hzkjelectrician.utils.CustomDialog;
import com.zenreria.app.hzkjelectrician.utils.DateFormatUtils;
import com.zenreria.app.hzkjelectrician.utils.GlideUtils;
import com.zenreria.app.hzkjelectrician.utils.JsonUtils;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;
import com.zenreria.app.hzkjelectrician.view.AdDialog;
import com.zenreria.app.hzkjelectrician.view.LoginDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile tab: login state, VIP expiry, exam countdown, the "save wrong answers" switch, resetting
 * practice records for the current level, and the QQ support dialog. It registers with EventBus in
 * initView, unregisters in onDestroy, and reacts to login, forced-logout and countdown events.
 */
public class MineFragment extends BaseFragment {

    Unbinder binder;
    /**
     * Built once in initDatePicker with a fixed range from now to the end of 2030, and shown on
     * demand from onClick.
     */
    private CustomDatePicker mDatePicker;
    /**
     * A new dialog is created on every tap, so each field keeps only the most recent one, and that
     * is the one onDestroy dismisses.
     */
    private CustomDialog saveDialog, customDialog;

    /**
     * greenDAO access objects, fetched in initView and used only by the reset-records dialog,
     * which filters each table by the current level.
     */
    private DaoErrorBeanDao error_Dao;
    private DaoLastPosBeanDao lastPos_Dao;
    private DaoCollectBeanDao collect_Dao;
    private ElectricalExamDao electrical_Dao;
    /**
     * Holds the last picked exam day as text. It starts as the picker's upper bound and is
     * replaced on each selection before being parsed and stored.
     */
    private String date;
    /**
     * Recreated on every showDialog call, so onDestroy dismisses only the latest instance.
     */
    private LoginDialog loginDialog;
    /**
     * Built once in initKf and reused by every tap on the support row.
     */
    private AdDialog kfDialog;

    /**
     * Registration happens before initView on purpose: initDatePicker may post a ResetTime at
     * once, and with a main-thread post and MAIN mode it reaches onEventDateRefresh here only if
     * this fragment is already subscribed.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, null);
        binder = ButterKnife.bind(this, view);
        // Registered on the first view creation only, as a rebuilt view finds it registered; the
        // EventBus subscribers below write to views bound by ButterKnife.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initKf();

        return view;
    }

    /**
     * Repaints from stored values on every return to the tab. loginOrout may start an async
     * profile fetch, so setViptime first shows the cached expiry, and the fetch callback later
     * paints it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        loginOrout();
        setViptime();
    }

    /**
     * Must run after ButterKnife.bind, since it writes to tvSaveError and its date setup can post
     * an event that writes to tvExamDate.
     */
    private void initView() {

        error_Dao = AppApplication.getDaoSession().getDaoErrorBeanDao();
        lastPos_Dao = AppApplication.getDaoSession().getDaoLastPosBeanDao();
        collect_Dao = AppApplication.getDaoSession().getDaoCollectBeanDao();
        electrical_Dao = AppApplication.getDaoSession().getElectricalExamDao();
        initDatePicker();
        // The label mirrors the stored flag using the same yes/no texts that showSaveErrorDialog
        // writes.
        if (SpUtils.getIsSaveError(getActivity())) {
            tvSaveError.setText("是");
        } else {
            tvSaveError.setText("否");
        }
    }

    /**
     * Offers two login routes. The left button sends a WeChat authorization request with the
     * userinfo scope, whose result is handled outside this fragment. The right button opens the
     * phone login screen.
     */
    public void showDialog() {

        loginDialog = new LoginDialog(getActivity());
        loginDialog.setOnDialogListener(new LoginDialog.DialogListener() {
            @Override
            public void onLeftButton() {
                SendAuth.Req req = new SendAuth.Req();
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
     * On a successful login event it fetches profile data only when a phone number is stored,
     * because getUserInfo sends the phone as its key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login_finish(LgSuccessInfo info) {
        if (info.isSuccessful()) {
            String mobile = SpUtils.getPhone(getActivity());
            if (!TextUtils.isEmpty(mobile)) {
                getUserInfo(mobile);
            }
        }

    }

    /**
     * The logged-in branch picks the display text in order: stored user name with avatar loaded
     * through Glide; otherwise the phone number with the default head; otherwise a placeholder
     * nickname. It then refreshes VIP data from the server. The logged-out branch resets the texts
     * and icon and hides the expiry line.
     */
    private void loginOrout() {
        if (SpUtils.getLoginState(getActivity())) {//登陆了
            tvDesc.setText("书山有路勤为径，学海无涯苦作舟");
            if (TextUtils.isEmpty(SpUtils.getUserName(getActivity()))) {
                if (SpUtils.getPhone(getActivity()).isEmpty()) {
                    tvUserphone.setText("想飞的鱼");
                } else {
                    tvUserphone.setText("账号：" + SpUtils.getPhone(getActivity()));
                    ivHead.setImageDrawable(getResources().getDrawable(R.drawable.index_tx));
                }
            } else {
                tvUserphone.setText(SpUtils.getUserName(getActivity()));
                GlideUtils.myinto(getActivity(), SpUtils.getUserImg(getActivity()), ivHead);
            }
            String mobile = SpUtils.getPhone(getActivity());
            if (!TextUtils.isEmpty(mobile)) {
                getUserInfo(mobile);
            }
        } else {
            tvDesc.setText("注册登录，获取VIP题库");
            tvUserphone.setText("立即登录");
            tvViptime.setVisibility(View.GONE);
            ivHead.setImageDrawable(getResources().getDrawable(R.drawable.home_me_icon));
        }
    }

    //其他手机登陆后退出
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitThread(BackEventBean backEventBean) {

        // Wipes every stored session field and the VIP flag before calling loginOrout, so the
        // repaint takes the logged-out branch. Only type 1 adds the toast that says the account is
        // in use on another device.
        if (backEventBean.isBack()) {

            SpUtils.saveLoginState(false, getActivity());
            SpUtils.saveUserName("", getActivity());
            SpUtils.saveUserImg("", getActivity());
            SpUtils.saveUserInfo("", getActivity());
            SpUtils.savePhone("", getActivity());
            SpUtils.saveOutOfDate("", getActivity());
            SpUtils.saveIsVip(false, getActivity());
            loginOrout();
            if (backEventBean.getType() == 1) {
                showtoast("该账号在另一台设备登录，需要重新登录！");
            }
        }
    }

    /**
     * 初始化日期控件
     */
    private void initDatePicker() {

        // The picker is bounded by today and the fixed end date, so no earlier exam day can be
        // chosen.
        long beginTimestamp = System.currentTimeMillis();//当前时间
        long endTimestamp = DateFormatUtils.str2Long("2030-12-31", false);//2030年12月31号
        date = DateFormatUtils.long2Str(endTimestamp, false);
        // Final because the picker callback below also uses it. It parses both the stored exam day
        // and the picked date as yyyy-MM-dd.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        if (!TextUtils.isEmpty(SpUtils.getExamDay(getActivity()))) {
            // If parsing fails, the count stays 0, is saved and posted. Since 0 is not negative
            // the handler calls setExamDay, which hides the line because it sees "0".
            int rest_time = 0;
            try {
                rest_time = DateFormatUtils.getGapCount(new Date(), sdf.parse(SpUtils.getExamDay(getActivity())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The count is saved before the post because onEventDateRefresh reads it back through
            // setExamDay.
            SpUtils.saveDay(rest_time, getActivity());
            ResetTime resetTime = new ResetTime();
            resetTime.setRest_time(rest_time);
            EventBus.getDefault().post(resetTime);
        }
        mDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Each selection converts the timestamp to text, stores it as the exam day, works
                // out the gap from now with getGapCount, and then saves the count before posting
                // it.
                date = DateFormatUtils.long2Str(timestamp, false);
                Date now = new Date();
                try {
                    Date examDay = sdf.parse(date);
                    SpUtils.saveExamDay(getActivity(), date);
                    int rest_time = DateFormatUtils.getGapCount(now, examDay);
                    ResetTime resetTime = new ResetTime();
                    resetTime.setRest_time(rest_time);
                    SpUtils.saveDay(rest_time, getActivity());
                    EventBus.getDefault().post(resetTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, beginTimestamp, endTimestamp);
// 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
// 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
// 不允许循环滚动
        mDatePicker.setScrollLoop(false);
// 不允许滚动动画
        mDatePicker.setCanShowAnim(false);

    }

    /**
     * A negative count, such as an exam day already passed, hides the countdown. Any other value
     * defers to setExamDay, which shows the count stored in SpUtils.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDateRefresh(ResetTime resetTime) {
        if (resetTime != null) {
            if (resetTime.getRest_time() < 0) {
                tvExamDate.setVisibility(View.GONE);
            } else {
                tvExamDate.setVisibility(View.VISIBLE);
                setExamDay();
            }
        }
    }

    /**
     * The prefix "距考试 " is four characters, so the span covers just the number. For a count of 15,
     * characters 4 to 6 hold "15" and are drawn at 1.5 times the size. A count of 0 hides the
     * line.
     */
    private void setExamDay() {
        String restDay = String.valueOf(SpUtils.getDay(getActivity()));
        String rest = "距考试 " + restDay + " 天";
        if (restDay.equals("0")) {
            tvExamDate.setVisibility(View.GONE);
        } else {
            SpannableString spannableString = new SpannableString(rest);
            spannableString.setSpan(new RelativeSizeSpan(1.5f), 4, 4 + restDay.length(), 0);
            tvExamDate.setText(spannableString);
        }

    }

    /**
     * Bound in initView by ButterKnife and released in onDestroy, so they are valid only between
     * those calls.
     */
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_userphone)
    TextView tvUserphone;
    @BindView(R.id.tv_vip_index)
    TextView tvVipIndex;
    @BindView(R.id.tv_viptime)
    TextView tvViptime;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_exam_date)
    TextView tvExamDate;
    @BindView(R.id.tv_save_error)
    TextView tvSaveError;

    /**
     * A non-empty stored expiry is formatted by DateFormatUtils and shown under the "VIP到期时间"
     * label. An empty value hides the line and sets the label back to plain "VIP".
     */
    public void setViptime() {
        if (!SpUtils.getOutOfDate(getActivity()).isEmpty()) {
            String viptime = DateFormatUtils.getFormatDate(SpUtils.getOutOfDate(getActivity()));
            tvViptime.setText(viptime);
            tvViptime.setVisibility(View.VISIBLE);
            tvVipIndex.setText("VIP到期时间");
        } else {
            tvViptime.setVisibility(View.GONE);
            tvVipIndex.setText("VIP");
        }
    }

    /**
     * 获取登陆个人信息
     *
     * @param mobile
     */

    public void getUserInfo(String mobile) {
        // The request sends phone, stored token and type "4". Status 1 parses the data into
        // UserBean, stores the VIP flag (isPay equal to 1) and expiry, and repaints. Status -1
        // shows the expired message and clears both values without repainting. Other statuses, and
        // failures that are only logged, leave stored values unchanged.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", mobile);
        map.put("token", SpUtils.getToken(getActivity()));
        map.put("type", "4");
        PostUtil.post(getActivity(), URL.GET_USER_INFO, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {

                if (JsonUtils.getStatus(response) == 1) {
                    UserBean userBean = JsonUtils.getJson(JsonUtils.getData(response), UserBean.class);
                    if (userBean != null) {
                        SpUtils.saveIsVip(userBean.getIsPay() == 1 ? true : false, getActivity());
                        SpUtils.saveOutOfDate(userBean.getOutOfDate(), getActivity());
                        setViptime();
                    }
                } else if (JsonUtils.getStatus(response) == -1) {
                    showtoast(getString(R.string.vip_ouofdate));
                    SpUtils.saveIsVip(false, getActivity());
                    SpUtils.saveOutOfDate("", getActivity());
                }
            }
        }, this);
    }

    /**
     * The VIP row and the user header share one case: logged-in users go to the VIP screen, and
     * others get the login dialog. The exam-date row opens the picker at the current time.
     */
    @OnClick({R.id.index_zscs, R.id.index_vip, R.id.index_save_error, R.id.index_czztjl, R.id.index_szkssj, R.id.index_qhkc, R.id.index_bzyfk, R.id.index_set, R.id.rl_user, R.id.ke_fu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.index_save_error://保存错题
                showSaveErrorDialog();
                break;
            case R.id.index_vip://会员中心
            case R.id.rl_user:
                if (SpUtils.getLoginState(getActivity())) {
                    goToActivity(VipActivity.class);
                } else {
                    showDialog();
                }
                break;
            case R.id.index_qhkc://切换科目
                goToActivity(SelectLevelActivity.class);
                break;
            case R.id.index_czztjl://重置做题记录
                showAlertDialog();
                break;
            case R.id.index_szkssj://设置考试时间
                mDatePicker.show(System.currentTimeMillis());
                break;
            case R.id.index_set:
                goToActivity(SetActivity.class);
                break;
            case R.id.index_bzyfk:
                goToActivity(FeedbackActivity.class);
                break;
            case R.id.index_zscs:
                goToWebActivity("http://cx.mem.gov.cn/cms/html/certQuery/certQuery.do?method=getCertQueryLoginWx", "证书查询");
                break;
            case R.id.ke_fu://客服
                onkfu();
                break;
        }
    }

    /**
     * Reuses the dialog built in initKf instead of creating a new one per tap.
     */
    private void onkfu() {
        kfDialog.show();
    }

    /**
     * The message is the formatted support string with the support QQ number inserted. "联系" opens
     * QQ and "取消" only closes the dialog.
     */
    private void initKf() {
        kfDialog = new AdDialog(getActivity(), getString(R.string.mine_kf_tag, getString(R.string.ke_qq)), "取消", "联系");
        kfDialog.setAdClickListener(new AdDialog.AdDialogListener() {
            @Override
            public void rightListener() {
                openQQ(getString(R.string.ke_qq));
                kfDialog.dismiss();
            }

            @Override
            public void leftListener() {
                kfDialog.dismiss();
            }
        });
    }

    /**
     * Checks two things in turn: a QQ client must be installed, and some activity must resolve the
     * chat URI. Without the second check startActivity could throw if no handler exists. If the
     * client is missing, a toast asks the user to install it.
     */
    private void openQQ(String qq) {
        if (isQQClientAvailable(getActivity())) {
            String url="mqqwpa://im/chat?chat_type=wpa&uin="+qq;
            Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
            if (isValidIntent(getActivity(), intent)) {
                startActivity(intent);
            }
        } else {
            Toast.makeText(getActivity(),"安装qq后才能联系客服！",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Scans every installed package and returns true on the first name that matches either QQ
     * package name, ignoring case.
     */
    private boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * True when at least one activity can handle the intent.
     */
    private boolean isValidIntent(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        return !list.isEmpty();
    }

    /**
     * The left button stores false and the right button stores true. Each choice updates the label
     * the same way initView does, so the stored flag and the text stay in step.
     */
    private void showSaveErrorDialog() {
        saveDialog = new CustomDialog(getActivity(), "是否自动将错题保存到错题库中", "否", "是");
        saveDialog.setOnDialogListener(new CustomDialog.DialogListener() {
            @Override
            public void onLeftButton() {
                SpUtils.saveIsSaveError(false, getActivity());
                tvSaveError.setText("否");
                saveDialog.dismiss();
            }

            @Override
            public void onRightButton() {
                SpUtils.saveIsSaveError(true, getActivity());
                tvSaveError.setText("是");
                saveDialog.dismiss();
            }
        });
        saveDialog.show();
    }

    /**
     * BaseWebActivity receives the page address and its title as the "url" and "title" extras.
     */
    private void goToWebActivity(String url, String title) {
        Intent intent = new Intent(getActivity(), BaseWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * On confirm, wrong-answer, collection and last-position rows for the level read from SpUtils
     * are deleted one at a time, and the level's grade is cleared. Exam question rows are kept,
     * but their practice count is set to 0 and their note to null. These question rows are then
     * written back in a single updateInTx transaction before the success toast.
     */
    public void showAlertDialog() {

        customDialog = new CustomDialog(getActivity(), "你确定要重置练习记录吗？该操作将清空当前科目记录数据，不能撤销!", "否", "是");
        customDialog.setOnDialogListener(new CustomDialog.DialogListener() {
            @Override
            public void onLeftButton() {

                customDialog.dismiss();
            }

            @Override
            public void onRightButton() {
                List<DaoErrorBean> errorBeens = error_Dao.queryBuilder().where(DaoErrorBeanDao.Properties.Level.eq(SpUtils.getLevel(getActivity()))).list();
                if (errorBeens != null) {
                    for (DaoErrorBean bean : errorBeens) {
                        error_Dao.delete(bean);
                    }
                }
                SpUtils.clearGrade(getActivity(), SpUtils.getLevel(getActivity()));

                List<DaoCollectBean> collects = collect_Dao.queryBuilder().where(DaoCollectBeanDao.Properties.Level.eq(SpUtils.getLevel(getActivity()))).list();
                if (collects != null) {
                    for (DaoCollectBean bean : collects) {
                        collect_Dao.delete(bean);
                    }
                }
                List<DaoLastPosBean> lastPos = lastPos_Dao.queryBuilder().where(DaoLastPosBeanDao.Properties.Level.eq(SpUtils.getLevel(getActivity()))).list();
                if (lastPos != null) {
                    for (DaoLastPosBean bean : lastPos) {
                        lastPos_Dao.delete(bean);
                    }
                }
                List<ElectricalExam> electrical_list = electrical_Dao.queryBuilder().where(ElectricalExamDao.Properties.Level.eq(SpUtils.getLevel(getActivity()))).list();
                if (electrical_list != null) {
                    for (ElectricalExam bean : electrical_list) {
                        bean.setPractice_times(0);
                        bean.setNoteStr(null);
                    }
                }

                electrical_Dao.updateInTx(electrical_list);
                showtoast(getString(R.string.reset_success));
                customDialog.dismiss();

            }
        });
        customDialog.show();
    }

    /**
     * super.onDestroy runs first, and the teardown below follows it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs and the picker are dismissed and released here so none outlives the fragment,
        // and the fragment leaves EventBus and its views.
        EventBus.getDefault().unregister(this);
        binder.unbind();
        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog = null;
        }
        if (saveDialog != null) {
            saveDialog.dismiss();
            saveDialog = null;
        }
        if (customDialog != null) {
            customDialog.dismiss();
            customDialog = null;
        }
        if (mDatePicker != null) {
            mDatePicker.onDestroy();
            mDatePicker = null;
        }

    }

}
