/*
 * Hosts three fragment pages in a custom pager, with a bottom tab bar whose icons and labels
 * tabSelect switches in step with the current page. At start it also fetches app settings from the
 * server. It stores a times limit and three on/off flags through SpUtils for other screens to
 * read. Leaving with the back key takes two presses within two seconds.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.adapter.ExamFragmentAdapter;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;
import com.zenreria.app.hzkjelectrician.bean.SettingBean;
import com.zenreria.app.hzkjelectrician.constant.URL;
import com.zenreria.app.hzkjelectrician.fragment.CountFragment;
import com.zenreria.app.hzkjelectrician.fragment.IndexFragment;
import com.zenreria.app.hzkjelectrician.fragment.MineFragment;
import com.zenreria.app.hzkjelectrician.okhttp.OkHttpClientManager;
import com.zenreria.app.hzkjelectrician.okhttp.PostUtil;
import com.zenreria.app.hzkjelectrician.utils.JsonUtils;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;
import com.zenreria.app.hzkjelectrician.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class MainActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.iv_index)
    ImageView ivIndex;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.iv_count)
    ImageView ivCount;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_my)
    ImageView ivMy;
    @BindView(R.id.tv_my)
    TextView tvMy;


    /**
     * Holds the pages in the order index, count, mine; tab numbers 1 to 3 map to pager positions 0
     * to 2.
     */
    private ExamFragmentAdapter fragmentAdapter;
    /**
     * Time in ms of the last back press that showed the exit toast. It starts at 0, so the first
     * press always shows the toast.
     */
    private long lastTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initViewPager();
        getSettings();
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new IndexFragment());
        fragments.add(new CountFragment());
        fragments.add(new MineFragment());
        fragmentAdapter = new ExamFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        // A limit of 3 reaches every other page from any position, so all three fragments stay
        // alive while switching tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setScanScroll(false);
        // Marks the first tab and shows page 0 before any click.
        tabSelect(1);
        //viewPager的切换
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {}

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 软件设置
     */
    public void getSettings() {
        // Both fields are fixed strings; the request carries no user-specific data.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", "4");
        paramsMap.put("type", "4");

        PostUtil.post(MainActivity.this, URL.GET_SETTING_URL, paramsMap, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // Failure shows only a toast, and previously stored settings stay as they were.
                showtoast("网络开小差了！");
            }

            @Override
            public void onResponse(String response) {
                int status = JsonUtils.getStatus(response);
                // Settings are written only when status is 1 and the data parses into a bean;
                // otherwise nothing is stored.
                if (status == 1) {
                    SettingBean settingBean = JsonUtils.getJson(JsonUtils.getData(response), SettingBean.class);
                    if (settingBean != null){
                        SpUtils.saveLimitTimes(settingBean.getTimes(),MainActivity.this);
                        // Each flag is stored as true only when the server value is exactly 1; 0
                        // or any other number stores false.
                        if (settingBean.getIsCheck() == 1) {
                            SpUtils.saveIsCheck(true, MainActivity.this);
                        }else {
                            SpUtils.saveIsCheck(false, MainActivity.this);
                        }

                        if (settingBean.getIsLimit() == 1) {
                            SpUtils.saveIsLimit(true, MainActivity.this);
                        }else {
                            SpUtils.saveIsLimit(false, MainActivity.this);
                        }

                        if (settingBean.getIsOpenShare() == 1) {
                            SpUtils.saveIsOpenShare(true, MainActivity.this);
                        }else {
                            SpUtils.saveIsOpenShare(false, MainActivity.this);
                        }
                    }
                }
            }
        }, this);
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms shows the toast and records 10000. A press at 11500 ms is
        // 1500 ms later, within the 2000 ms window, so normal back handling runs. A press at 12500
        // ms would instead show the toast again.
        if (System.currentTimeMillis() - lastTime > 2000) {
            showtoast("再按一次退出电工考试助手");
            lastTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sets the selected state of the three label and icon pairs, then moves the pager to page i -
     * 1. Any value other than 2 or 3 takes the home branch for the selection state.
     */
    private void tabSelect(int i) {
        if (i == 3) {
            // 点击我的
            tvIndex.setSelected(false);
            tvCount.setSelected(false);
            tvMy.setSelected(true);

            ivIndex.setSelected(false);
            ivCount.setSelected(false);
            ivMy.setSelected(true);
        } else if (i == 2) {
            // 点击统计
            tvIndex.setSelected(false);
            tvCount.setSelected(true);
            tvMy.setSelected(false);

            ivIndex.setSelected(false);
            ivCount.setSelected(true);
            ivMy.setSelected(false);
        } else {
            // 点击首页
            tvIndex.setSelected(true);
            tvCount.setSelected(false);
            tvMy.setSelected(false);

            ivIndex.setSelected(true);
            ivCount.setSelected(false);
            ivMy.setSelected(false);
        }

        viewPager.setCurrentItem(i - 1);
    }

    /**
     * Each tab container maps to its 1-based tab number.
     */
    @OnClick({R.id.tab_index, R.id.tab_count, R.id.tab_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_index:
                tabSelect(1);
                break;
            case R.id.tab_count:
                tabSelect(2);
                break;
            case R.id.tab_my:
                tabSelect(3);
                break;
        }
    }
}
