/*
 * Shows the user's wrongly answered questions, one ErrorFragment per question, in a swipeable
 * pager. The questions come from the intent's "mode" extra as an ErrorListBean. initData clears
 * each question's stored selections and builds the pages, and the page listener refreshes the
 * counter, the question-type label and the collect icon as the user swipes. The bottom-bar buttons
 * act on the current pager item: delete removes it from the error table, the list and the pages
 * together; collect toggles a row in the collect table; show-answer posts an EventBus event.
 * EventBus events from other screens switch day/night colours and store each question's
 * selections. initView must run before initData because the listener relies on collect_Dao, which
 * initView sets.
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
import com.zenreria.app.hzkjelectrician.bean.DaoErrorBean;
import com.zenreria.app.hzkjelectrician.bean.DayOrNight;
import com.zenreria.app.hzkjelectrician.bean.ErrorListBean;
import com.zenreria.app.hzkjelectrician.bean.SelectPosBean;
import com.zenreria.app.hzkjelectrician.bean.ShowAnswerBean;
import com.zenreria.app.hzkjelectrician.fragment.ErrorFragment;
import com.zenreria.app.hzkjelectrician.greendao.DaoCollectBeanDao;
import com.zenreria.app.hzkjelectrician.greendao.DaoErrorBeanDao;
import com.zenreria.app.hzkjelectrician.utils.CustomDialog;
import com.zenreria.app.hzkjelectrician.utils.PermissionUtil;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;
import com.zenreria.app.hzkjelectrician.view.AnswerSheetPopWindowError;
import com.zenreria.app.hzkjelectrician.view.LoginDialog;
import com.zenreria.app.hzkjelectrician.view.MyViewPager;
import com.zenreria.app.hzkjelectrician.view.PopModeAndFontSize;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ErrorActivity extends BaseActivity {

    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rl_hearder)
    RelativeLayout rlHearder;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.my_view_page)
    MyViewPager myViewPage;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.noitem_text)
    TextView noitemText;
    @BindView(R.id.noitemview)
    LinearLayout noitemview;
    @BindView(R.id.type)
    TextView tvType;
    @BindView(R.id.tv_do_num)
    TextView tvDoNum;

    /**
     * Questions in pager order: index i matches fragmentList index i and pager position i, so
     * every removal must hit both lists at the same index.
     */
    private List<DaoErrorBean> datalist = new ArrayList<>();

    private ExamFragmentAdapter adapter;
    private DaoCollectBeanDao collect_Dao;
    private DaoErrorBeanDao error_Dao;
    /**
     * The same list object is handed to the adapter, so removing from it changes the pages after
     * notifyDataSetChanged.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private PopModeAndFontSize popModeAndFontSize;
    private AnswerSheetPopWindowError popWindow;
    private LoginDialog loginDialog;
    private CustomDialog customDialog;


    /**
     * ButterKnife.bind must come after setContentView and before initView, since initView writes
     * to the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_title_atc);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initData() {
        // A null error list leaves datalist empty, which takes the no-item branch below.
        ErrorListBean errorListBean = (ErrorListBean) getIntent().getExtras().getSerializable("mode");
        if (errorListBean != null) {
            datalist.clear();
            for (DaoErrorBean errorBean : errorListBean.getError_list()) {
                // Every question starts with eight zero selection slots, dropping any earlier
                // choices; onEventMainThread later replaces the array per question.
                errorBean.setSelectPos(new Integer[]{0, 0, 0, 0, 0, 0, 0, 0});
            }
            datalist.addAll(errorListBean.getError_list());
        }

        // With no questions, the bottom bar is hidden and the empty-state view is shown instead of
        // building pages.
        if (datalist.size()>0){
            updateView();
        }else {
            llBottom.setVisibility(View.GONE);
            noitemview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one fragment per question, passing the question and a one-based "position": the
     * question at index 0 gets 1.
     */
    private void updateView() {
        if (datalist != null) {
            for (int i = 0; i < datalist.size(); i++) {
                ErrorFragment fragment = new ErrorFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("exam", datalist.get(i));
                bundle.putInt("position", i + 1);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
        }
        adapter = new ExamFragmentAdapter(getSupportFragmentManager(), fragmentList);
        myViewPage.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive, so nearby fragments are not
        // rebuilt while swiping.
        myViewPage.setOffscreenPageLimit(2);
        myViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Counter text is current/total, for example i = 2 with 10 questions gives "3/10";
                // the string has no format specifiers, so the extra argument is ignored.
                String format = String.format((i + 1) + "/" + datalist.size(), datalist.size());

                SpannableString spannableString = new SpannableString(format);
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
                // Enlarges only the current number by 1.5x: in "3/10" just "3", in "12/20" the
                // first two characters.
                spannableString.setSpan(sizeSpan, 0, String.valueOf(i + 1).length(), 0);
                tvDoNum.setText(spannableString);

                // Type codes 0, 1, 2 and 3 each pick an icon and label; any other value leaves the
                // previous label in place.
                if (datalist.get(i).getType() == 1) {

                    Drawable drawable = getResources().getDrawable(R.drawable.icon_danxuan);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvType.setCompoundDrawables(drawable, null, null, null);
                    tvType.setText(getResources().getString(R.string.show_danxuan));
                } else if (datalist.get(i).getType() == 2) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_duoxian);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvType.setCompoundDrawables(drawable, null, null, null);
                    tvType.setText(getResources().getString(R.string.show_duoxuan));
                } else if (datalist.get(i).getType() == 0) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_panduan);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvType.setCompoundDrawables(drawable, null, null, null);
                    tvType.setText(getResources().getString(R.string.show_panduanti));
                } else if (datalist.get(i).getType() == 3) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_jianda);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvType.setCompoundDrawables(drawable, null, null, null);
                    tvType.setText(getResources().getString(R.string.show_jianda));
                }

                // The collect icon is refreshed on every scroll callback, so it follows the page
                // being shown.
                isCollect(i);
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Marks the question as collected when a collect row has its question id and the level from
     * SpUtils; icon_collect means not collected, icon_collect1 means collected.
     */
    private void isCollect(int i) {
        DaoErrorBean errorBean = datalist.get(i);

        List<DaoCollectBean> daoCollectBeans = collect_Dao.queryBuilder().where(DaoCollectBeanDao.Properties.Id.eq(errorBean.getDgid()), DaoCollectBeanDao.Properties.Level.eq(SpUtils.getLevel(this))).list();
        if (daoCollectBeans == null || daoCollectBeans.size() < 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_collect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, drawable, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_collect1);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, drawable, null, null);
        }

    }

    private void initView() {
        tvTitle.setText(getResources().getString(R.string.error));
        Drawable drawable = getResources().getDrawable(R.drawable.icon_sancuo);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvError.setCompoundDrawables(null, drawable, null, null);
        tvError.setText(getResources().getString(R.string.delete));
        chageBackgrund(SpUtils.getNight(this));
        popModeAndFontSize = new PopModeAndFontSize(this);
        collect_Dao = AppApplication.getDaoSession().getDaoCollectBeanDao();
        error_Dao = AppApplication.getDaoSession().getDaoErrorBeanDao();
    }

    /**
     * Dismisses any popups and dialogs still open so they do not outlive the window, then drops
     * the references.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (popModeAndFontSize != null) {
            popModeAndFontSize.dismiss();
            popModeAndFontSize = null;
        }
        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog = null;
        }
        if (popWindow != null) {
            popWindow.dismiss();
            popWindow = null;
        }

        if (customDialog != null) {
            customDialog.dismiss();
            customDialog = null;
        }
    }

    /**
     * Both branches set the same views, so switching modes fully overrides the previous colours.
     */
    private void chageBackgrund(boolean isNight) {
        if (isNight) {
            noitemText.setTextColor(getResources().getColor(R.color.night_mode));
            tvType.setTextColor(getResources().getColor(R.color.night_mode));
            tvDoNum.setTextColor(getResources().getColor(R.color.night_mode));
            rlType.setBackgroundColor(getResources().getColor(R.color.night));
            llBottom.setBackgroundColor(getResources().getColor(R.color.night));
            tvTitle.setTextColor(getResources().getColor(R.color.night_mode));
            rlHearder.setBackgroundColor(getResources().getColor(R.color.night));
            myViewPage.setBackgroundColor(getResources().getColor(R.color.night));

        } else {
            rlHearder.setBackgroundColor(getResources().getColor(R.color.white));
            llBottom.setBackgroundColor(getResources().getColor(R.color.white));
            tvType.setTextColor(getResources().getColor(R.color.text_noraml_color));
            tvDoNum.setTextColor(getResources().getColor(R.color.text_noraml_color));
            tvTitle.setTextColor(getResources().getColor(R.color.black));
            myViewPage.setBackgroundColor(getResources().getColor(R.color.white));
            noitemText.setTextColor(getResources().getColor(R.color.text_noraml_color));
            rlType.setBackgroundColor(getResources().getColor(R.color.white));
        }

    }

    /**
     * Single handler for every bound button; each case acts on the pager's current item.
     */
    @OnClick({R.id.tv_answer, R.id.tv_collect, R.id.rl_left, R.id.rl_right, R.id.tv_card, R.id.tv_error, R.id.tv_practise})
    public void onViewClicked(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.tv_answer:
                // The answer is always shown unless the limit flag is on and the user is not VIP;
                // in that case PermissionUtil.isJeep decides, and it is given the dialogs as
                // currently held.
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
            case R.id.tv_collect:
                clickCollect();
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                popModeAndFontSize.show();
                break;
            case R.id.tv_card:
                // A new answer sheet is built on each click and replaces popWindow, so onDestroy
                // dismisses only the latest one; picking an entry moves the pager to that
                // position.
                popWindow = new AnswerSheetPopWindowError(this, datalist);
                popWindow.show();
                popWindow.setMovePos(new AnswerSheetPopWindowError.MovePos() {

                    @Override
                    public void MovePos(int pos) {
                        myViewPage.setCurrentItem(pos);
                    }
                });
                break;
            case R.id.tv_error:
                delete();
                break;
            case R.id.tv_practise:
                // Opens DoExerciseActivity with type and type_item both 3, then closes this
                // screen.
                bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putInt("type_item", 3);
                goToActivity(DoExerciseActivity.class, bundle);
                finish();
                break;
        }
    }

    /**
     * Deletes the current question in a fixed order: the database row, the datalist entry, then
     * the fragment at the same index. The adapter is refreshed only after both lists have shrunk,
     * so the pages stay aligned with the data. The screen closes once the last question is gone.
     */
    private void delete() {
        if(datalist.size()>0){
            int item = myViewPage.getCurrentItem();
            //数据库删除
            error_Dao.delete(datalist.get(item));
            //列表删除
            datalist.remove(datalist.get(item));
            //viewpage删除
            fragmentList.remove(fragmentList.get(item));

            String format = String.format((item + 1) + "/" + datalist.size(), datalist.size());
            SpannableString spannableString = new SpannableString(format);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
            spannableString.setSpan(sizeSpan, 0, String.valueOf(item + 1).length(), 0);
            tvDoNum.setText(spannableString);
            //刷新viewpage
            adapter.notifyDataSetChanged();

            if(datalist.size()>0){
                noitemview.setVisibility(View.GONE);
            }else {
                //如果是最后一个数据，则结束
                finish();
            }
        }
    }

    /**
     * Posts the current question's id with true; nothing is posted when the list is empty.
     */
    private void showAnswer() {
        if (datalist.size() > 0) {
            int currentItem = myViewPage.getCurrentItem();
            EventBus.getDefault().post(new ShowAnswerBean(datalist.get(currentItem).getId(), true));
        }
    }


    /**
     * Toggles the current question's collected state. It copies the error bean's fields into a new
     * DaoCollectBean stamped with the current time as "yyyy-MM-dd HH:mm". It then runs the same
     * id-and-level lookup as isCollect: no match inserts the copy and shows the filled icon; a
     * match deletes the freshly built copy, which carries the same id, and shows the outline icon.
     */
    private void clickCollect() {
        int currentItem = myViewPage.getCurrentItem();
        DaoCollectBean daoCollectBean = new DaoCollectBean();
        DaoErrorBean errorBean = datalist.get(currentItem);
        daoCollectBean.setSelection(errorBean.getSelection());
        daoCollectBean.setTitle(errorBean.getTitle());
        daoCollectBean.setLevel(errorBean.getLevel());
        daoCollectBean.setNum(errorBean.getNum());
        daoCollectBean.setPractice_times(errorBean.getPractice_times());
        daoCollectBean.setNoteStr(errorBean.getNoteStr());
        daoCollectBean.setType(errorBean.getType());
        daoCollectBean.setId(errorBean.getDgid());
        daoCollectBean.setAnswer(errorBean.getAnswer());
        daoCollectBean.setFenxi(errorBean.getFenxi());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        daoCollectBean.setDate(format.format(new Date()));
        List<DaoCollectBean> daoCollectBeans = collect_Dao.queryBuilder().where(DaoCollectBeanDao.Properties.Id.eq(daoCollectBean.getId()), DaoCollectBeanDao.Properties.Level.eq(SpUtils.getLevel(this))).list();
        if (daoCollectBeans == null || daoCollectBeans.size() < 1) {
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

    /**
     * Only events with font_size 0 change colours here; font-size events are ignored by this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chageModeOrSize(DayOrNight bean) {
        if (bean == null) return;
        if (bean.getFont_size() == 0) {
            chageBackgrund(bean.isNotDay());

        }
    }


    /**
     * Stores the selection array for a datalist index; an index beyond the current size, for
     * example after deletions, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectPosBean bean) {
        int pos = bean.getPos();
        Integer[] selectPos = bean.getSelectPos();
        if (pos < datalist.size()) {
            datalist.get(pos).setSelectPos(selectPos);
        }
    }
}
