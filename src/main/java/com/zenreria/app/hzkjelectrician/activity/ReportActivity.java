/*
 * Builds the report list from the grades stored by SpUtils. It keeps only the grades whose level
 * equals SpUtils.getLevel, in reverse stored order, and shows them with CommonRecyAdapter. When
 * none are left, it shows the noitem_text placeholder instead.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.adapter.ComViewHolder;
import com.zenreria.app.hzkjelectrician.adapter.CommonRecyAdapter;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;
import com.zenreria.app.hzkjelectrician.bean.ExamInfoBean;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the saved exam grades of the current level, newest first.
 */
public class ReportActivity extends BaseActivity {
    /**
     * Filled in onCreate before the adapter is built on this same list.
     */
    private List<ExamInfoBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ((TextView) findViewById(R.id.titletext)).setText(R.string.report_title);
        findViewById(R.id.leftbtn).setOnClickListener(v -> finish());
        int level = SpUtils.getLevel(this);
        List<ExamInfoBean> grade = SpUtils.getGrade(this);
        // With no stored grades (null), list stays empty and the placeholder shows.
        if (grade != null) {
            //成绩按存储先后排列，倒序取出
            for (int i = grade.size() - 1; i >= 0; i--) {
                // Example: stored [A level 1, B level 2, C level 1] with current level 1 gives
                // list [C, A].
                if (grade.get(i).getLevel() == level) {
                    list.add(grade.get(i));
                }
            }
        }
        // The list is complete here and is not changed later in this activity, so visibility is
        // decided once.
        findViewById(R.id.noitem_text).setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        RecyclerView recyview = findViewById(R.id.recyview);
        recyview.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows date, score and time; getSpendTime is split into minutes and seconds, so
        // 125 gives 2 and 5.
        recyview.setAdapter(new CommonRecyAdapter<ExamInfoBean>(this, list, R.layout.item_report) {
            @Override
            public void onBindItem(RecyclerView.ViewHolder holder, int position, ExamInfoBean bean) {
                ((TextView) holder.itemView.findViewById(R.id.tv_date)).setText(bean.getDateStr());
                ((TextView) holder.itemView.findViewById(R.id.tv_score)).setText(getString(R.string.result_score, bean.getScore()));
                ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(getString(R.string.exam_spend_time, bean.getSpendTime() / 60, bean.getSpendTime() % 60));
            }

            @Override
            protected ComViewHolder setComViewHolder(View itemView, int viewType) {
                return new ComViewHolder(itemView);
            }
        });
    }
}
