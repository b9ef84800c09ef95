/*
 * Shows six practice modes as a list, one Bundle per row. onCreate fills datalist through addItem
 * before initAdapter builds the adapter on it. Each row shows its Bundle's title, and a click
 * passes that whole Bundle to DoExerciseActivity through goToActivity.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 章节练习: practice by question type, 50 random questions and the two mock papers; each row opens
 * DoExerciseActivity with the extras of its mode.
 */
public class ThematicActivity extends BaseActivity {
    /**
     * Row order here is the on-screen order, and clicks index this list by position.
     */
    private List<Bundle> datalist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thematic);
        ((TextView) findViewById(R.id.titletext)).setText("章节练习");
        findViewById(R.id.leftbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // type 3 按题型(type_item: 0 判断, 1 单选, 2 多选)，type 1 随机五十道，type 6 模拟试卷(num)
        addItem("判断题", 3, 0, 0);
        addItem("单选题", 3, 1, 0);
        addItem("多选题", 3, 2, 0);
        addItem("随机练习50题", 1, 0, 0);
        addItem("模拟试卷一", 6, 0, 1);
        addItem("模拟试卷二", 6, 0, 2);
        initAdapter();
    }

    /**
     * All four keys are written for every row, with 0 where a mode does not use one; random
     * practice, for example, has type_item 0 and num 0.
     */
    private void addItem(String title, int type, int typeItem, int num) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("type", type);
        bundle.putInt("type_item", typeItem);
        bundle.putInt("num", num);
        datalist.add(bundle);
    }

    private void initAdapter() {
        CommonRecyAdapter<Bundle> adapter = new CommonRecyAdapter<Bundle>(this, datalist, R.layout.item_thematic) {
            // The cast holds because setComViewHolder below creates every holder as a ViewHolder.
            @Override
            public void onBindItem(RecyclerView.ViewHolder holder, int position, Bundle item) {
                ((ViewHolder) holder).tvTitle.setText(item.getString("title"));
            }

            @Override
            protected ComViewHolder setComViewHolder(View view, int viewType) {
                return new ViewHolder(view);
            }
        };
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ComViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position is taken as the datalist index, so the rows must stay in the order
                // addItem built them.
                goToActivity(DoExerciseActivity.class, datalist.get(position));
            }
        });
    }

    /**
     * Looks up tv_title once when the holder is made, so binding a row only sets its text.
     */
    static class ViewHolder extends ComViewHolder {
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
