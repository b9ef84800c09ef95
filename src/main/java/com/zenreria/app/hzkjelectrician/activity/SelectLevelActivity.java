/*
 * Lets the user pick one of ten levels, marking the chosen row with a check icon on its right and
 * the bg_kmxz background while the other nine get no icon and bg_btm. The starting choice comes
 * from the level stored through SpUtils. Tapping a row only changes the in-memory type and the
 * visuals. Only the tv_edit tap saves the choice, posts it on the default EventBus inside an
 * ExamBean and closes the screen, so leaving through leftbtn discards it. A VIP image is hidden
 * for VIP users; tapping it opens VipActivity when logged in, otherwise a LoginDialog offering
 * WeChat authorization or LoginActivity.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.activity.user.LoginActivity;
import com.zenreria.app.hzkjelectrician.base.AppApplication;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;
import com.zenreria.app.hzkjelectrician.bean.ExamBean;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;
import com.zenreria.app.hzkjelectrician.view.LoginDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends BaseActivity, which supplies goToActivity used here to open VipActivity and
 * LoginActivity. All row views are bound by ButterKnife, so none of them may be touched before
 * ButterKnife.bind runs in onCreate.
 */
public class SelectLevelActivity extends BaseActivity {

    /**
     * Visible only for users whose stored VIP flag is false; the flag is checked in initView and
     * again on every onResume.
     */
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    /**
     * A single instance created with the activity; each confirm overwrites its level and posts
     * this same object rather than building a new event.
     */
    private ExamBean examBean =new ExamBean();
    /**
     * The ten title views match levels by their numeric suffix: tvTitleN is chosen by xuanxiang(N)
     * and marked by initView when the stored level is N, for N from 1 to 10.
     */
    @BindView(R.id.tv_title5)
    TextView tvTitle5;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;
    @BindView(R.id.tv_title6)
    TextView tvTitle6;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title10)
    TextView tvTitle10;
    @BindView(R.id.tv_title8)
    TextView tvTitle8;
    @BindView(R.id.tv_title7)
    TextView tvTitle7;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title9)
    TextView tvTitle9;
    /**
     * Header text, set once in initView.
     */
    @BindView(R.id.titletext)
    TextView titletext;
    /**
     * The confirm button, hidden in the layout until initView makes it visible; its tap is the
     * only path that saves the pending level.
     */
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Pending level, not yet saved. It starts at 1 but is replaced in initView by the stored
     * level, then by each row tap, and is saved only when tv_edit is tapped.
     */
    private int type=1;
    /**
     * Held in a field so onDestroy can dismiss it. Each showDialog call replaces it with a new
     * dialog.
     */
    private LoginDialog loginDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding and binding must come before initView, because
        // initView reads and changes the bound views and they would still be null otherwise.
        setContentView(R.layout.kmxz_activity);
        ButterKnife.bind(this);
        initView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume, so a VIP flag changed while another screen such as
        // VipActivity was on top shows up when this screen returns.
        if (SpUtils.getVip(this)) {
            ivVip.setVisibility(View.GONE);
        }else{
            ivVip.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only the ids listed in the annotation reach the switch; a new row or button needs its id
     * added here as well as a case below.
     */
    @OnClick({R.id.leftbtn, R.id.tv_edit,R.id.iv_vip,R.id.tv_title1, R.id.tv_title10, R.id.tv_title2,R.id.tv_title3, R.id.tv_title4,R.id.tv_title5 , R.id.tv_title6,R.id.tv_title7,R.id.tv_title8, R.id.tv_title9})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftbtn:
                finish();
                break;
            // Saves then closes. For example, tapping tv_title3 and then tv_edit saves level 3 and
            // posts an ExamBean with level 3. Tapping tv_title3 and then leftbtn leaves the stored
            // level unchanged.
            case R.id.tv_edit:
                qhevenbus(type);
                finish();
                break;
            // Row taps only update the pending type and the visuals; nothing is saved or posted
            // until tv_edit.
            case R.id.tv_title1:
                xuanxiang(1,this);
                break;
            case R.id.tv_title10:
                xuanxiang(10,this);
                break;
            case R.id.tv_title2:
                xuanxiang(2,this);
                break;
            case R.id.tv_title3:
                xuanxiang(3, this);
                break;
            case R.id.tv_title4:
                xuanxiang( 4,this);
                break;
            case R.id.tv_title5:
                xuanxiang( 5,this);
                break;
            case R.id.tv_title6:
                xuanxiang(6,this);
                break;
            case R.id.tv_title7:
                xuanxiang(7, this);
                break;
            case R.id.tv_title8:
                xuanxiang( 8,this);
                break;
            case R.id.tv_title9:
                xuanxiang(9,this);
                break;
            case R.id.iv_vip:
                // Only logged-in users reach VipActivity; everyone else gets the login dialog
                // first.
                if(SpUtils.getLoginState(this)) {
                    goToActivity(VipActivity.class);
                }else{
                    showDialog();
                    // Nothing follows the switch, so this return ends the handler just as the
                    // break would.
                    return;
                }
                break;
        }
    }
    /**
     * Builds the first state of the screen from stored values only. The context argument is this
     * activity, so both reads of the level go through the same SpUtils lookup.
     */
    private  void initView(Context context){
        // Seeding type from storage means tapping tv_edit without choosing a row saves the current
        // level again, not the default of 1.
        type= SpUtils.getLevel(this);
        if (SpUtils.getVip(this)) {
            ivVip.setVisibility(View.GONE);
        }else{
            ivVip.setVisibility(View.VISIBLE);
        }
        // The confirm button is made visible here, so it only appears once initView has run.
        titletext.setText("科目选择");
        tvEdit.setVisibility(View.VISIBLE);
        if (SpUtils.getVip(this)) {
            ivVip.setVisibility(View.GONE);
        }else{
            ivVip.setVisibility(View.VISIBLE);
        }
        // Marks only the stored level's row; the other nine keep whatever icon and background the
        // layout gives them. For example, a stored level of 7 gives tvTitle7 the check and
        // bg_kmxz. A stored value outside 1 to 10 marks no row, but type still holds that value.
        if (SpUtils.getLevel(context)==1){
            tvTitle1.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle1.setBackgroundResource(R.drawable.bg_kmxz);
        }else if (SpUtils.getLevel(context)==9){
            tvTitle9.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle9.setBackgroundResource(R.drawable.bg_kmxz);
        }else if (SpUtils.getLevel(context)==10){
            tvTitle10.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle10.setBackgroundResource(R.drawable.bg_kmxz);
        }else if (SpUtils.getLevel(context)==2){
            tvTitle2.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle2.setBackgroundResource(R.drawable.bg_kmxz);
        }else if (SpUtils.getLevel(context)==3){
            tvTitle3.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle3.setBackgroundResource(R.drawable.bg_kmxz);
        }else if (SpUtils.getLevel(context)==4){
            tvTitle4.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle4.setBackgroundResource(R.drawable.bg_kmxz);
        }else if (SpUtils.getLevel(context)==7){
            tvTitle7.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle7.setBackgroundResource(R.drawable.bg_kmxz);
        }else if (SpUtils.getLevel(context)==8){
            tvTitle8.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle8.setBackgroundResource(R.drawable.bg_kmxz);
        }else  if (SpUtils.getLevel(context)==5){
            tvTitle5.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle5.setBackgroundResource(R.drawable.bg_kmxz);
        }else  if (SpUtils.getLevel(context)==6){
            tvTitle6.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle6.setBackgroundResource(R.drawable.bg_kmxz);
        }
    }
    /**
     * setCompoundDrawables draws a drawable within its own bounds, so they are set here to the
     * drawable's minimum size. Without setBounds the icon would have zero size and not show.
     */
    public Drawable setdrawable(int id){
        Drawable drawable = ContextCompat.getDrawable(this, id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
    /**
     * Saving comes before posting, so the stored level already matches the bean's level when the
     * event goes out.
     */
    private void qhevenbus(int type){
        SpUtils.saveLevel(type, this);
        examBean.setLevel(type);
        EventBus.getDefault().post(examBean);
    }
    /**
     * Each branch gives exactly one row the check icon and bg_kmxz and resets the other nine to no
     * icon and bg_btm, so every row is set whatever was shown before. The calls inside a branch
     * touch each view once, so their order does not matter. A type outside 1 to 10 matches no
     * branch; it updates the pending type but leaves the views as they were.
     */
    private  void xuanxiang(int type,Context context){
        // Set before the branches so that a later tv_edit saves the last row tapped even if its
        // branch changes no view.
        this.type=type;
        if (type==1){
            // The check icon for level 1 goes on the right side; the null left, top and bottom
            // slots remove any icon set there before.
            tvTitle1.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle2.setCompoundDrawables(null,null,null, null);
            tvTitle9.setCompoundDrawables(null,null,null, null);
            tvTitle10.setCompoundDrawables(null,null,null, null);
            tvTitle3.setCompoundDrawables(null,null,null, null);
            tvTitle7.setCompoundDrawables(null,null,null, null);
            tvTitle8.setCompoundDrawables(null,null,null, null);
            tvTitle4.setCompoundDrawables(null,null,null, null);
            tvTitle5.setCompoundDrawables(null,null,null, null);
            tvTitle6.setCompoundDrawables(null,null,null, null);
            tvTitle1.setBackgroundResource(R.drawable.bg_kmxz);
            tvTitle6.setBackgroundResource(R.drawable.bg_btm);
            tvTitle7.setBackgroundResource(R.drawable.bg_btm);
            tvTitle2.setBackgroundResource(R.drawable.bg_btm);
            tvTitle3.setBackgroundResource(R.drawable.bg_btm);
            tvTitle8.setBackgroundResource(R.drawable.bg_btm);
            tvTitle9.setBackgroundResource(R.drawable.bg_btm);
            tvTitle10.setBackgroundResource(R.drawable.bg_btm);
            tvTitle4.setBackgroundResource(R.drawable.bg_btm);
            tvTitle5.setBackgroundResource(R.drawable.bg_btm);
        }else if (type==2){
            tvTitle3.setCompoundDrawables(null,null,null, null);
            tvTitle1.setCompoundDrawables(null,null,null, null);
            tvTitle2.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle7.setCompoundDrawables(null,null,null, null);
            tvTitle9.setCompoundDrawables(null,null,null, null);
            tvTitle10.setCompoundDrawables(null,null,null, null);
            tvTitle8.setCompoundDrawables(null,null,null, null);
            tvTitle4.setCompoundDrawables(null,null,null, null);
            tvTitle5.setCompoundDrawables(null,null,null, null);
            tvTitle6.setCompoundDrawables(null,null,null, null);
            tvTitle9.setBackgroundResource(R.drawable.bg_btm);
            tvTitle10.setBackgroundResource(R.drawable.bg_btm);
            tvTitle2.setBackgroundResource(R.drawable.bg_kmxz);
            tvTitle1.setBackgroundResource(R.drawable.bg_btm);
            tvTitle3.setBackgroundResource(R.drawable.bg_btm);
            tvTitle7.setBackgroundResource(R.drawable.bg_btm);
            tvTitle8.setBackgroundResource(R.drawable.bg_btm);
            tvTitle4.setBackgroundResource(R.drawable.bg_btm);
            tvTitle6.setBackgroundResource(R.drawable.bg_btm);
            tvTitle5.setBackgroundResource(R.drawable.bg_btm);
        }else if (type==3){
            tvTitle3.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle2.setCompoundDrawables(null,null,null, null);
            tvTitle1.setCompoundDrawables(null,null,null, null);
            tvTitle4.setCompoundDrawables(null,null,null, null);
            tvTitle5.setCompoundDrawables(null,null,null, null);
            tvTitle6.setCompoundDrawables(null,null,null, null);
            tvTitle7.setCompoundDrawables(null,null,null, null);
            tvTitle8.setCompoundDrawables(null,null,null, null);
            tvTitle9.setCompoundDrawables(null,null,null, null);
            tvTitle10.setCompoundDrawables(null,null,null, null);
            tvTitle9.setBackgroundResource(R.drawable.bg_btm);
            tvTitle10.setBackgroundResource(R.drawable.bg_btm);
            tvTitle3.setBackgroundResource(R.drawable.bg_kmxz);
            tvTitle1.setBackgroundResource(R.drawable.bg_btm);
            tvTitle2.setBackgroundResource(R.drawable.bg_btm);
            tvTitle4.setBackgroundResource(R.drawable.bg_btm);
            tvTitle5.setBackgroundResource(R.drawable.bg_btm);
            tvTitle6.setBackgroundResource(R.drawable.bg_btm);
            tvTitle7.setBackgroundResource(R.drawable.bg_btm);
            tvTitle8.setBackgroundResource(R.drawable.bg_btm);
        }else if (type==4){
            tvTitle4.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle2.setCompoundDrawables(null,null,null, null);
            tvTitle3.setCompoundDrawables(null,null,null, null);
            tvTitle1.setCompoundDrawables(null,null,null, null);
            tvTitle5.setCompoundDrawables(null,null,null, null);
            tvTitle6.setCompoundDrawables(null,null,null, null);
            tvTitle7.setCompoundDrawables(null,null,null, null);
            tvTitle8.setCompoundDrawables(null,null,null, null);
            tvTitle9.setCompoundDrawables(null,null,null, null);
            tvTitle10.setCompoundDrawables(null,null,null, null);
            tvTitle4.setBackgroundResource(R.drawable.bg_kmxz);
            tvTitle1.setBackgroundResource(R.drawable.bg_btm);
            tvTitle2.setBackgroundResource(R.drawable.bg_btm);
            tvTitle3.setBackgroundResource(R.drawable.bg_btm);
            tvTitle5.setBackgroundResource(R.drawable.bg_btm);
            tvTitle6.setBackgroundResource(R.drawable.bg_btm);
            tvTitle7.setBackgroundResource(R.drawable.bg_btm);
            tvTitle8.setBackgroundResource(R.drawable.bg_btm);
            tvTitle9.setBackgroundResource(R.drawable.bg_btm);
            tvTitle10.setBackgroundResource(R.drawable.bg_btm);
        }else if (type==5){
            tvTitle6.setCompoundDrawables(null,null,null, null);
            tvTitle7.setCompoundDrawables(null,null,null, null);
            tvTitle5.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle2.setCompoundDrawables(null,null,null, null);
            tvTitle3.setCompoundDrawables(null,null,null, null);
            tvTitle4.setCompoundDrawables(null,null,null, null);
            tvTitle1.setCompoundDrawables(null,null,null, null);
            tvTitle10.setCompoundDrawables(null,null,null, null);
            tvTitle8.setCompoundDrawables(null,null,null, null);
            tvTitle9.setCompoundDrawables(null,null,null, null);
            tvTitle3.setBackgroundResource(R.drawable.bg_btm);
            tvTitle6.setBackgroundResource(R.drawable.bg_btm);
            tvTitle5.setBackgroundResource(R.drawable.bg_kmxz);
            tvTitle1.setBackgroundResource(R.drawable.bg_btm);
            tvTitle2.setBackgroundResource(R.drawable.bg_btm);
            tvTitle4.setBackgroundResource(R.drawable.bg_btm);
            tvTitle9.setBackgroundResource(R.drawable.bg_btm);
            tvTitle10.setBackgroundResource(R.drawable.bg_btm);
            tvTitle7.setBackgroundResource(R.drawable.bg_btm);
            tvTitle8.setBackgroundResource(R.drawable.bg_btm);
        }else if (type==6){
            tvTitle10.setCompoundDrawables(null,null,null, null);
            tvTitle8.setCompoundDrawables(null,null,null, null);
            tvTitle9.setCompoundDrawables(null,null,null, null);
            tvTitle6.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle4.setCompoundDrawables(null,null,null, null);
            tvTitle5.setCompoundDrawables(null,null,null, null);
            tvTitle1.setCompoundDrawables(null,null,null, null);
            tvTitle7.setCompoundDrawables(null,null,null, null);
            tvTitle2.setCompoundDrawables(null,null,null, null);
            tvTitle3.setCompoundDrawables(null,null,null, null);
            tvTitle3.setBackgroundResource(R.drawable.bg_btm);
            tvTitle7.setBackgroundResource(R.drawable.bg_btm);
            tvTitle8.setBackgroundResource(R.drawable.bg_btm);
            tvTitle2.setBackgroundResource(R.drawable.bg_btm);
            tvTitle4.setBackgroundResource(R.drawable.bg_btm);
            tvTitle5.setBackgroundResource(R.drawable.bg_btm);
            tvTitle9.setBackgroundResource(R.drawable.bg_btm);
            tvTitle10.setBackgroundResource(R.drawable.bg_btm);
            tvTitle6.setBackgroundResource(R.drawable.bg_kmxz);
            tvTitle1.setBackgroundResource(R.drawable.bg_btm);
        }else if (type==7){
            tvTitle7.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle2.setCompoundDrawables(null,null,null, null);
            tvTitle6.setCompoundDrawables(null,null,null, null);
            tvTitle1.setCompoundDrawables(null,null,null, null);
            tvTitle5.setCompoundDrawables(null,null,null, null);
            tvTitle8.setCompoundDrawables(null,null,null, null);
            tvTitle9.setCompoundDrawables(null,null,null, null);
            tvTitle3.setCompoundDrawables(null,null,null, null);
            tvTitle4.setCompoundDrawables(null,null,null, null);
            tvTitle10.setCompoundDrawables(null,null,null, null);
            tvTitle7.setBackgroundResource(R.drawable.bg_kmxz);
            tvTitle1.setBackgroundResource(R.drawable.bg_btm);
            tvTitle2.setBackgroundResource(R.drawable.bg_btm);
            tvTitle4.setBackgroundResource(R.drawable.bg_btm);
            tvTitle3.setBackgroundResource(R.drawable.bg_btm);
            tvTitle8.setBackgroundResource(R.drawable.bg_btm);
            tvTitle5.setBackgroundResource(R.drawable.bg_btm);
            tvTitle6.setBackgroundResource(R.drawable.bg_btm);
            tvTitle9.setBackgroundResource(R.drawable.bg_btm);
            tvTitle10.setBackgroundResource(R.drawable.bg_btm);
        }else  if (type==8){
            tvTitle6.setCompoundDrawables(null,null,null, null);
            tvTitle7.setCompoundDrawables(null,null,null, null);
            tvTitle1.setCompoundDrawables(null,null,null, null);
            tvTitle8.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle2.setCompoundDrawables(null,null,null, null);
            tvTitle3.setCompoundDrawables(null,null,null, null);
            tvTitle9.setCompoundDrawables(null,null,null, null);
            tvTitle10.setCompoundDrawables(null,null,null, null);
            tvTitle4.setCompoundDrawables(null,null,null, null);
            tvTitle5.setCompoundDrawables(null,null,null, null);
            tvTitle8.setBackgroundResource(R.drawable.bg_kmxz);
            tvTitle9.setBackgroundResource(R.drawable.bg_btm);
            tvTitle10.setBackgroundResource(R.drawable.bg_btm);
            tvTitle4.setBackgroundResource(R.drawable.bg_btm);
            tvTitle5.setBackgroundResource(R.drawable.bg_btm);
            tvTitle6.setBackgroundResource(R.drawable.bg_btm);
            tvTitle7.setBackgroundResource(R.drawable.bg_btm);
            tvTitle3.setBackgroundResource(R.drawable.bg_btm);
            tvTitle1.setBackgroundResource(R.drawable.bg_btm);
            tvTitle2.setBackgroundResource(R.drawable.bg_btm);
        }else  if (type==9){
            tvTitle2.setCompoundDrawables(null,null,null, null);
            tvTitle1.setCompoundDrawables(null,null,null, null);
            tvTitle10.setCompoundDrawables(null,null,null, null);
            tvTitle3.setCompoundDrawables(null,null,null, null);
            tvTitle4.setCompoundDrawables(null,null,null, null);
            tvTitle5.setCompoundDrawables(null,null,null, null);
            tvTitle6.setCompoundDrawables(null,null,null, null);
            tvTitle7.setCompoundDrawables(null,null,null, null);
            tvTitle9.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle8.setCompoundDrawables(null,null,null, null);
            tvTitle3.setBackgroundResource(R.drawable.bg_btm);
            tvTitle10.setBackgroundResource(R.drawable.bg_btm);
            tvTitle2.setBackgroundResource(R.drawable.bg_btm);
            tvTitle4.setBackgroundResource(R.drawable.bg_btm);
            tvTitle5.setBackgroundResource(R.drawable.bg_btm);
            tvTitle6.setBackgroundResource(R.drawable.bg_btm);
            tvTitle7.setBackgroundResource(R.drawable.bg_btm);
            tvTitle9.setBackgroundResource(R.drawable.bg_kmxz);
            tvTitle8.setBackgroundResource(R.drawable.bg_btm);
            tvTitle1.setBackgroundResource(R.drawable.bg_btm);
        }else   if (type==10){
            tvTitle9.setCompoundDrawables(null,null,null, null);
            tvTitle1.setCompoundDrawables(null,null,null, null);
            tvTitle3.setCompoundDrawables(null,null,null, null);
            tvTitle6.setCompoundDrawables(null,null,null, null);
            tvTitle7.setCompoundDrawables(null,null,null, null);
            tvTitle8.setCompoundDrawables(null,null,null, null);
            // Only tvTitle10 gets the icon; every other compound drawable in this branch is
            // cleared to null.
            tvTitle10.setCompoundDrawables(null,null,setdrawable(R.drawable.dialog_gou), null);
            tvTitle2.setCompoundDrawables(null,null,null, null);
            tvTitle4.setCompoundDrawables(null,null,null, null);
            tvTitle5.setCompoundDrawables(null,null,null, null);
            tvTitle6.setBackgroundResource(R.drawable.bg_btm);
            tvTitle7.setBackgroundResource(R.drawable.bg_btm);
            tvTitle8.setBackgroundResource(R.drawable.bg_btm);
            tvTitle5.setBackgroundResource(R.drawable.bg_btm);
            tvTitle9.setBackgroundResource(R.drawable.bg_btm);
            tvTitle10.setBackgroundResource(R.drawable.bg_kmxz);
            tvTitle1.setBackgroundResource(R.drawable.bg_btm);
            tvTitle3.setBackgroundResource(R.drawable.bg_btm);
            tvTitle2.setBackgroundResource(R.drawable.bg_btm);
            tvTitle4.setBackgroundResource(R.drawable.bg_btm);
        }
    }
    /**
     * Creates a new LoginDialog on every call and wires its two buttons: the left one starts
     * WeChat authorization and the right one opens LoginActivity. Either button dismisses the
     * dialog after acting.
     */
    public void showDialog() {
        loginDialog = new LoginDialog(this);
        loginDialog.setOnDialogListener(new LoginDialog.DialogListener() {
            @Override
            public void onLeftButton() {
                // A SendAuth request asks the WeChat app to authorize this app for the user.
                final SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks for access to the user's profile information as well as the
                // login code.
                req.scope = "snsapi_userinfo";
                // The WeChat SDK sends the state value back unchanged in its response, so a
                // response can be matched to this request.
                req.state = "wechat_sdk_demo_test";
                // Uses the WeChat API object held by the application instance, so the request goes
                // out through the registration made there rather than a new one.
                AppApplication.getInstance().getWxApi().sendReq(req);
                // Dismissed right after the request is sent; the dialog does not wait for the
                // authorization result.
                loginDialog.dismiss();
            }

            @Override
            public void onRightButton() {
                // Opens the account login screen; this activity stays open behind it, and onResume
                // checks the VIP flag again when it returns.
                goToActivity(LoginActivity.class);
                loginDialog.dismiss();
            }
        });
        // Shown only after the listener is set, so a button tap can never arrive before its
        // handler exists.
        loginDialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog exists only if showDialog ran. Dismissing it here stops its window from
        // outliving the activity, and clearing the field drops the reference.
        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog = null;
        }
    }
}
