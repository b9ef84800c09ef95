/*
 * Shows the user's collected questions for the level saved in SpUtils as swipeable pages, one
 * CollectFragment per DaoCollectBean, and lets the user delete the current one from the database.
 * onCreate binds the views and registers on EventBus. Then initView fetches the DAO that initData
 * needs to load the list, and a non-empty list goes to updateView, which builds the fragments and
 * the pager. datalist and fragmentList are kept at matching indices, so page i, datalist entry i
 * and fragment i are the same question. EventBus handlers update selections and day/night colors,
 * and onDestroy unregisters and dismisses the popups.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.adapter.ExamFragmentAdapter;
import com.zenreria.app.hzkjelectrician.base.AppApplication;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;
import com.zenreria.app.hzkjelectrician.bean.DaoCollectBean;
import com.zenreria.app.hzkjelectrician.bean.DayOrNight;
import com.zenreria.app.hzkjelectrician.bean.SelectPosBean;
import com.zenreria.app.hzkjelectrician.bean.ShowAnswerBean;
import com.zenreria.app.hzkjelectrician.fragment.CollectFragment;
import com.zenreria.app.hzkjelectrician.greendao.DaoCollectBeanDao;
import com.zenreria.app.hzkjelectrician.utils.CustomDialog;
import com.zenreria.app.hzkjelectrician.utils.PermissionUtil;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;
import com.zenreria.app.hzkjelectrician.view.AnswerSheetPopWindowCollect;
import com.zenreria.app.hzkjelectrician.view.LoginDialog;
import com.zenreria.app.hzkjelectrician.view.MyViewPager;
import com.zenreria.app.hzkjelectrician.view.PopModeAndFontSize;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectActivity extends BaseActivity {

    /**
     * Holds one CollectFragment per entry of datalist, in the same order; delete() removes from
     * both lists at one index to keep them aligned.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private ExamFragmentAdapter adapter;
    private PopModeAndFontSize popModeAndFontSize;
    /**
     * Recreated on every tv_card tap; only the last one built is dismissed in onDestroy.
     */
    private AnswerSheetPopWindowCollect popWindow;
    private CustomDialog customDialog;
    private LoginDialog loginDialog;
    /**
     * Set in initView; initData queries through it, so initView must run before initData.
     */
    private DaoCollectBeanDao collect_Dao;
    /**
     * Questions shown by the pager, indexed by page position; the SelectPosBean handlers, the
     * counter and delete() all read it by that index.
     */
    private List<DaoCollectBean> datalist = new ArrayList<>();
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.noitem_text)
    TextView noitemText;
    @BindView(R.id.noitemview)
    LinearLayout noitemview;
    @BindView(R.id.rl_hearder)
    RelativeLayout rlHearder;
    @BindView(R.id.type)
    TextView tvType;
    @BindView(R.id.tv_do_num)
    TextView tvDoNum;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.sc_xian)
    View scXian;
    @BindView(R.id.collrl)
    RelativeLayout collrl;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.my_view_page)
    MyViewPager myViewPage;
    @BindView(R.id.tv_card)
    TextView tvCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_title_atc);
        // Binding must come before initView, which reads the bound views, and registration must
        // come before any SelectPosBean or DayOrNight post meant for this screen.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initData() {
        // Only collections whose Level equals the saved level are loaded; for example, level 2
        // loads only rows with Level == 2.
        int level = SpUtils.getLevel(this);
        List<DaoCollectBean> collectBeans = new ArrayList<>();
        List<DaoCollectBean> list = collect_Dao.queryBuilder().where(DaoCollectBeanDao.Properties.Level.eq(level)).list();
        if (list != null) {
            collectBeans.clear();
            collectBeans.addAll(list);
            for (DaoCollectBean bean:
            collectBeans) {
                // Each loaded bean gets a new eight-element zero array, set in memory only;
                // nothing in this method writes it back through the DAO.
                bean.setSelectPos(new Integer[]{0,0,0,0,0,0,0,0});
            }
        }
        datalist.addAll(collectBeans);
        // With no rows, the pager never gets an adapter; only the empty view is shown, and the
        // bottom bar and divider are hidden.
        if (datalist.size() > 0) {
            updateView();
        } else {
            llBottom.setVisibility(View.GONE);
            scXian.setVisibility(View.GONE);
            noitemview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both this handler and onEventMainThread take SelectPosBean, so both run for the same event.
     * Like the other handler, it skips a pos at or past datalist.size(), as after a deletion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePos (SelectPosBean bean) {
        if (bean != null && bean.getPos() < datalist.size()) {
            int pos = bean.getPos();
            datalist.get(pos).setSelectPos(bean.getSelectPos());
        }
    }

    private void updateView() {
        if (datalist != null) {
            for (int i = 0; i < datalist.size(); i++) {
                CollectFragment fragment = new CollectFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("exam", datalist.get(i));
                // position is 1-based: the bean at index 0 gets 1.
                bundle.putInt("position", i + 1);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
        }
        adapter = new ExamFragmentAdapter(getSupportFragmentManager(), fragmentList);
        myViewPage.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive, so neighbouring fragments already
        // exist before they are swiped to.
        myViewPage.setOffscreenPageLimit(2);
        myViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The counter and type label are refreshed here as the pager scrolls, not in
                // onPageSelected, which is empty. For position 11 of 30 the text is "12/30" and
                // the span covers indices 0 to 2, enlarging "12" by 1.5 times.
                if (datalist.size() > 0) {
                    String format = String.format((position + 1) + "/" + datalist.size(), datalist.size());
                    SpannableString spannableString = new SpannableString(format);
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.5f);
                    //start参数位置一定要指定正确，否则不显示效果，或者报错
                    spannableString.setSpan(relativeSizeSpan, 0, String.valueOf(position + 1).length(),
                            0);
                    tvDoNum.setText(spannableString);
                    // Types 1, 2, 0 and 3 pick the icon_danxuan, icon_duoxian, icon_panduan and
                    // icon_jianda drawables with their matching strings; any other type leaves the
                    // label as it was.
                    if (datalist.get(position).getType() == 1) {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_danxuan);
                        // setCompoundDrawables draws nothing without bounds, so each drawable is
                        // first sized to its minimum width and height.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvType.setCompoundDrawables(drawable, null, null, null);
                        tvType.setText(getResources().getString(R.string.show_danxuan));
                    } else if (datalist.get(position).getType() == 2) {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_duoxian);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvType.setCompoundDrawables(drawable, null, null, null);
                        tvType.setText(getResources().getString(R.string.show_duoxuan));
                    } else if (datalist.get(position).getType() == 0) {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_panduan);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvType.setCompoundDrawables(drawable, null, null, null);
                        tvType.setText(getResources().getString(R.string.show_panduanti));
                    } else if (datalist.get(position).getType() == 3) {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_jianda);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvType.setCompoundDrawables(drawable, null, null, null);
                        tvType.setText(getResources().getString(R.string.show_jianda));
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView() {
        collect_Dao = AppApplication.getDaoSession().getDaoCollectBeanDao();
        tvTitle.setText(getResources().getString(R.string.collect));
        // Applies the saved night flag before any DayOrNight event arrives.
        chageBackgrund(SpUtils.getNight(this));
        // On this screen the tv_collect button calls delete(), so it gets the delete label and a
        // top icon instead of its layout text.
        tvCollect.setText(getResources().getString(R.string.delete));
        noitemText.setText(getResources().getString(R.string.no_collect));
        Drawable drawable = getResources().getDrawable(R.drawable.icon_sancuo);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvCollect.setCompoundDrawables(null, drawable, null, null);
        popModeAndFontSize = new PopModeAndFontSize(this);
    }

    //切换背景
    private void chageBackgrund(boolean isNight) {
        // Both branches recolor the same nine views, so switching modes leaves no view in the
        // other mode's colors.
        if (isNight) {
            llBottom.setBackgroundColor(getResources().getColor(R.color.night));
            tvDoNum.setTextColor(getResources().getColor(R.color.night_mode));
            collrl.setBackgroundColor(getResources().getColor(R.color.night));
            rlHearder.setBackgroundColor(getResources().getColor(R.color.night));
            noitemText.setTextColor(getResources().getColor(R.color.night_mode));
            tvType.setTextColor(getResources().getColor(R.color.night_mode));
            myViewPage.setBackgroundColor(getResources().getColor(R.color.night));
            rlType.setBackgroundColor(getResources().getColor(R.color.night));
            tvTitle.setTextColor(getResources().getColor(R.color.night_mode));
        } else {
            llBottom.setBackgroundColor(getResources().getColor(R.color.white));
            tvType.setTextColor(getResources().getColor(R.color.text_noraml_color));
            rlHearder.setBackgroundColor(getResources().getColor(R.color.white));
            myViewPage.setBackgroundColor(getResources().getColor(R.color.white));
            tvDoNum.setTextColor(getResources().getColor(R.color.text_noraml_color));
            tvTitle.setTextColor(getResources().getColor(R.color.black));
            collrl.setBackgroundColor(getResources().getColor(R.color.white));
            noitemText.setTextColor(getResources().getColor(R.color.text_noraml_color));
            rlType.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    @OnClick({R.id.rl_left, R.id.rl_right, R.id.tv_error, R.id.tv_answer, R.id.tv_collect, R.id.tv_card
            , R.id.tv_practise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                popModeAndFontSize.show();
                break;
            case R.id.tv_practise: {
                Bundle bundle = new Bundle();
                // Opens DoExerciseActivity with type and type_item both 3, then finishes this
                // screen, so going back does not return here.
                bundle.putInt("type", 3);
                bundle.putInt("type_item", 3);
                goToActivity(DoExerciseActivity.class, bundle);
                finish();
                break;
            }
            case R.id.tv_error: {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                goToActivity(FeedbackActivity.class, bundle);
                break;
            }

            case R.id.tv_answer:
                //判断用户类型,不让查看解析
                if (SpUtils.getLimit(this)) {
                    if (!SpUtils.getVip(this)) {
                        if (PermissionUtil.isJeep(this, customDialog, 1, loginDialog)) {
                            showAnswer();
                        }
                    } else {
                        showAnswer();
                    }
                } else {
                    showAnswer();
                }
                break;
            case R.id.tv_collect: {
                delete();
                break;
            }
            case R.id.tv_card:
                // A new popup is built on each tap from the current datalist; picking an entry
                // moves the pager to that index.
                popWindow = new AnswerSheetPopWindowCollect(this, datalist);
                popWindow.show();
                popWindow.setMovePos(new AnswerSheetPopWindowCollect.MovePos() {
                    @Override
                    public void MovePos(int pos) {
                        myViewPage.setCurrentItem(pos);
                    }
                });
                break;
        }
    }

    /**
     * Removes the current question from the database and from both lists at the same index, and
     * updates the counter. Does nothing when the list is empty.
     */
    private void delete() {
        if (datalist.size() > 0) {
            // The counter is rebuilt from the same index against the new size: deleting index 1 of
            // 5 leaves 4 items and shows "2/4".
            int item = myViewPage.getCurrentItem();
            // The row is deleted from the database through the bean on the current page before
            // that bean leaves memory.
            collect_Dao.delete(datalist.get(item));
            // fragmentList and datalist lose the same index, so they stay aligned with the pager.
            fragmentList.remove(fragmentList.get(item));
            datalist.remove(datalist.get(item));
            String format = String.format((item + 1) + "/" + datalist.size(), datalist.size());
            SpannableString spannableString = new SpannableString(format);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.5f);
            //start参数位置一定要指定正确，否则不显示效果，或者报错
            spannableString.setSpan(relativeSizeSpan, 0, String.valueOf(item + 1).length(),
                    0);
            tvDoNum.setText(spannableString);
            adapter.notifyDataSetChanged();
            // Once the last question is gone, the empty view replaces the type row and the bottom
            // bar.
            if (datalist.size() > 0) {
                noitemview.setVisibility(View.GONE);
            } else {
                noitemview.setVisibility(View.VISIBLE);
                rlType.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
            }
        }

    }

    //切换颜色
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chageModeOrSize(DayOrNight b) {
        if (b != null) {
            // Only events with font size 0 change colors; other DayOrNight events are ignored
            // here.
            if (b.getFont_size() == 0) {
                chageBackgrund(b.isNotDay());
            }
        }
    }

    //更新答案
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectPosBean event) {
        // Stores the selection on the bean at the event's page index, the same index the pager and
        // fragmentList use.
        int position = event.getPos();
        Integer[] selectPos = event.getSelectPos();
        if (position < datalist.size()) {
            datalist.get(position).setSelectPos(selectPos);
        }
    }

    //显示解析
    private void showAnswer() {
        if (datalist.size() > 0) {
            // Posts the id of the bean on the current page together with true; nothing is posted
            // when the list is empty.
            EventBus.getDefault().post(new ShowAnswerBean(datalist.get(myViewPage.getCurrentItem()).getId(), true));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to this destroyed activity and drops
        // the reference EventBus holds to it.
        EventBus.getDefault().unregister(this);
        // Each dialog or popup is dismissed and its field nulled, so it does not outlive the
        // activity's window.
        if (customDialog != null) {
            customDialog.dismiss();
            customDialog = null;
        }
        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog = null;
        }
        if (popModeAndFontSize != null) {
            popModeAndFontSize.dismiss();
            popModeAndFontSize = null;
        }
        if (popWindow != null) {
            popWindow.dismiss();
            popWindow = null;
        }
    }
}
