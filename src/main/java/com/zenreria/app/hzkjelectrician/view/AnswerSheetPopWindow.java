/*
 * Shows a full-screen answer sheet over a translucent background. It is a five-column grid with
 * one numbered cell per ExamBean, coloured by whether the question is answered and whether the
 * choice matches the stored answer. The list passed to the constructor backs the adapter directly,
 * and each cell is recomputed from the bean's type, selectPos and answer when it is bound. Tapping
 * a cell reports a position to MovePos and closes the window, while tapping view_click only closes
 * it. setMovePos must be called before any cell is tapped, because the click handler calls the
 * callback without a null check.
 */
package com.zenreria.app.hzkjelectrician.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.adapter.ComViewHolder;
import com.zenreria.app.hzkjelectrician.adapter.CommonRecyAdapter;
import com.zenreria.app.hzkjelectrician.bean.ExamBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class AnswerSheetPopWindow extends PopupWindow {
    private Context context;
    private View view;
    private List<ExamBean> list;
    private CommonRecyAdapter commonRecyAdapter;
    private XRecyclerView xRecyclerView;

    private MovePos movePos;
    public AnswerSheetPopWindow(Context mContext, List<ExamBean> list) {
        this.context = mContext;
        this.list = list;
        view = LayoutInflater.from(context).inflate(R.layout.pop_answer_sheet, null);
        ButterKnife.bind(this, view);

        setContentView(view);
        // The popup is MATCH_PARENT in both directions; focusable lets the back key close it, and
        // with a background set, outside taps close it too.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        //设置半透明背景色
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        setBackgroundDrawable(dw);

        xRecyclerView = view.findViewById(R.id.recyview);

        view.findViewById(R.id.view_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        initAdapter();
    }

    public void setMovePos(MovePos movePos) {
        this.movePos = movePos;
    }

    private void initAdapter() {
        // Each cell's holder comes from setComViewHolder below, which is why the cast in
        // onBindItem holds.
        commonRecyAdapter = new CommonRecyAdapter<ExamBean>(context, list, R.layout.item_answer_sheet) {
            @Override
            public void onBindItem(RecyclerView.ViewHolder holder, int position, ExamBean item) {
                ViewHolder viewHolder = (ViewHolder) holder;
                // Cells are numbered from 1, so position 0 shows "1".
                viewHolder.mTvFunname.setText((position+1) + "");
                boolean isSelect = false;
                // Types 0 and 1 keep a single choice in selectPos[0], where 0 means unanswered.
                // Other types keep one flag per option across the array.
                if (item.getType() == 0 || item.getType() == 1) {
                    if (item.getSelectPos()[0] == 0) {
                        viewHolder.mTvFunname.setChecked(false);
                        viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(R.color.custom_blue));
                    } else {
                        viewHolder.mTvFunname.setChecked(true);
                        viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(R.color.white));
                        String answer = item.getAnswer();
                        int answerOption = -1;
                        // Letters and the digits "0" and "1" are first put into one shared
                        // sequence, so the next switch can fold them onto option numbers counted
                        // from 1. Any other answer leaves -1.
                        switch (answer) {
                            case "A":
                                answerOption = 0;
                                break;
                            case "B":
                                answerOption = 2;
                                break;
                            case "C":
                                answerOption = 4;
                                break;
                            case "D":
                                answerOption = 5;
                                break;
                            case "0":
                                answerOption = 1;
                                break;
                            case "1":
                                answerOption = 3;

                                break;

                        }
                        // 将答案映射为选项序号，未知答案为 0
                        switch (answerOption) {
                            case 0:
                            case 1:
                                answerOption = 1;
                                break;
                            case 2:
                            case 3:
                                answerOption = 2;
                                break;
                            case 4:
                                answerOption = 3;
                                break;
                            case 5:
                                answerOption = 4;
                                break;
                            default:
                                answerOption = 0;
                                break;
                        }
                        // The stored choice is compared with the folded number. For example, "C"
                        // becomes 4 and then 3, so a choice of 3 gets the matching background; "1"
                        // becomes 3 and then 2, so it matches a choice of 2.
                        if (item.getSelectPos()[0] == answerOption) {
                            // Both branches keep white text; only the background tells a match
                            // from a mismatch.
                            viewHolder.mTvFunname.setBackgroundResource(R.drawable.new_radiobtn_drable);
                            viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(R.color.white));
                        } else {
                            viewHolder.mTvFunname.setBackgroundResource(R.drawable.new_radiobtn_drable1);
                            viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(R.color.white));
                        }

                    }
                } else {
                    // Any nonzero flag counts the question as answered.
                    Integer[] selectPos = item.getSelectPos();
                    for (int i = 0; i < selectPos.length; i++) {
                        if (selectPos[i] != 0) {
                            isSelect = true;
                            break;
                        }
                    }
                    if (isSelect) {
                        viewHolder.mTvFunname.setChecked(true);
                        viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(R.color.white));

                        String answer = item.getAnswer();
                        String choiceAnswer = "";
                        // Builds the chosen letters in A-to-F index order; for example, flags
                        // {1,0,1,0} give "AC". Indices past 5 add nothing.
                        for (int i = 0; i < selectPos.length; i++) {
                            if (i == 0) {
                                if (selectPos[i] != 0) {
                                    choiceAnswer = choiceAnswer + "A";
                                }
                            } else if (i == 1) {
                                if (selectPos[i] != 0) {
                                    choiceAnswer = choiceAnswer + "B";
                                }
                            } else if (i == 2) {
                                if (selectPos[i] != 0) {
                                    choiceAnswer = choiceAnswer + "C";
                                }
                            } else if (i == 3) {
                                if (selectPos[i] != 0) {
                                    choiceAnswer = choiceAnswer + "D";
                                }
                            } else if (i == 4) {
                                if (selectPos[i] != 0) {
                                    choiceAnswer = choiceAnswer + "E";
                                }
                            } else if (i == 5) {
                                if (selectPos[i] != 0) {
                                    choiceAnswer = choiceAnswer + "F";
                                }
                            }
                        }
                        // This is an exact string comparison, so the stored answer must list its
                        // letters in A-to-F order, with no separators, to match.
                        if (answer.equals(choiceAnswer)) {
                            viewHolder.mTvFunname.setBackgroundResource(R.drawable.new_radiobtn_drable);
                            viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(R.color.white));
                        } else {
                            viewHolder.mTvFunname.setBackgroundResource(R.drawable.new_radiobtn_drable1);
                            viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(R.color.white));
                        }

                    } else {
                        viewHolder.mTvFunname.setChecked(false);
                        viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(R.color.custom_blue));
                    }

                }

            }

            @Override
            protected ComViewHolder setComViewHolder(View view, int viewType) {
                return new ViewHolder(view);
            }
        };
        // Five cells per row, and XRecyclerView's pull-to-refresh is switched off.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        layoutManager.setReverseLayout(false);
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setAdapter(commonRecyAdapter);
        commonRecyAdapter.setOnItemClickListener(new ComViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The callback receives position minus one, so the cell at position 1 reports 0;
                // the sheet then closes.
                movePos.MovePos(position-1);
                dismiss();
            }
        });
    }

    /**
     * Holds the cell's CheckedTextView, whose checked state marks answered cells.
     */
    static class ViewHolder extends ComViewHolder {
        @BindView(R.id.tv_title)
        CheckedTextView mTvFunname;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Since width and height are MATCH_PARENT, showing at the bottom with zero offsets covers the
     * whole window.
     */
    public void show() {
        //在底部显示
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Receives the index computed in the cell click handler.
     */
    public interface MovePos {
        void MovePos(int pos);
    }
}
