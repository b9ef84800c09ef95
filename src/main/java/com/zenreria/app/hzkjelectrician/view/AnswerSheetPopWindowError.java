/*
 * Builds a full-screen answer-sheet popup for a list of DaoErrorBean questions, drawing a
 * five-column grid of numbered cells over a translucent dark backdrop. Each cell's background and
 * text colour come from the bean's question type, the selections stored in getSelectPos and the
 * answer string, marking it unanswered, correct or wrong. The constructor sets up the window, then
 * initAdapter wires the grid. A tapped cell passes an index to the MovePos listener and dismisses
 * the popup, so the listener must be set through setMovePos before the sheet is shown. A tap on
 * view_click closes it without a callback.
 */
package com.zenreria.app.hzkjelectrician.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.adapter.ComViewHolder;
import com.zenreria.app.hzkjelectrician.adapter.CommonRecyAdapter;
import com.zenreria.app.hzkjelectrician.bean.DaoErrorBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class AnswerSheetPopWindowError extends PopupWindow {
  private Context    context;
  private View       view;
  private XRecyclerView              xRecyclerView;
  /**
   * Given to the adapter at construction; the order of the list fixes each cell's number.
   */
  private List<DaoErrorBean> list;
  private MovePos                    movePos;

  /**
   * Everything, including the adapter, is set up here, so the popup is ready for show() once the
   * listener has been set.
   */
  public AnswerSheetPopWindowError(Context context, List<DaoErrorBean> list) {
    this.context = context;
    this.list = list;
    view = LayoutInflater.from(context).inflate(R.layout.pop_answer_sheet, null);
    ButterKnife.bind(this, view);
    this.setContentView(view);
    // 设置弹出窗体的宽
    this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

    // 设置弹出窗体的高
    this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

    // 设置弹出窗体可获得焦点
    this.setFocusable(true);
    // 设置弹出窗体外部可触摸
    this.setOutsideTouchable(true);
    this.update();
    // 实例化一个ColorDrawable颜色为半透明
    ColorDrawable dw = new ColorDrawable(0xB0000000);
    // 设置弹出窗体的背景
    this.setBackgroundDrawable(dw);

    // recyview holds the grid of cells, and initAdapter depends on this lookup having run first.
    xRecyclerView = (XRecyclerView) view.findViewById(R.id.recyview);
    view.findViewById(R.id.view_click).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    initAdapter();
  }

  public void setMovePos(MovePos movePos) {
    this.movePos = movePos;
  }

  private void initAdapter() {
    // For each bean, onBindItem picks one of three looks: unchecked with blue text when
    // unanswered, or checked with white text on new_radiobtn_drable when correct and on
    // new_radiobtn_drable1 when wrong.
    CommonRecyAdapter<DaoErrorBean> commonRecyAdapter =
            new CommonRecyAdapter<DaoErrorBean>(context, list, R.layout.item_answer_sheet) {
              @Override
              public void onBindItem(RecyclerView.ViewHolder holder, int position, DaoErrorBean mBean) {
                ViewHolder viewHolder = (ViewHolder) holder;
                // Position 0 is labelled "1".
                viewHolder.mTvFunname.setText((position + 1) + "");
                // Type 0 or 1 means one choice is kept in getSelectPos()[0], where 0 stands for
                // not yet answered.
                if (mBean.getType()==0||mBean.getType()==1) {
                  //单选or判断
                  if (mBean.getSelectPos()[0]!=0) {//当前题目做过
                    viewHolder.mTvFunname.setChecked(true);
                    viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(R.color.white));
                    String answer = mBean.getAnswer();
                    int answerOption=-1;
                    // Letters and the digits used for true/false answers share option numbers: "A"
                    // and "0" end as 1, "B" and "1" as 2, "C" as 3 and "D" as 4.
                    switch (answer){
                      case "A":
                        answerOption = 0;
                        break;
                      case "0":
                        answerOption = 1;
                        break;
                      case "B":
                        answerOption = 2;
                        break;
                      case "1":
                        answerOption = 3;
                        break;
                      case "C":
                        answerOption = 4;
                        break;
                      case "D":
                        answerOption = 5;
                        break;
                    }
                    switch (answerOption){
                      case 0:
                        answerOption = 1;
                        break;
                      case 1:
                        answerOption = 1;
                        break;
                      case 2:
                        answerOption = 2;
                        break;
                      case 3:
                        answerOption = 2;
                        break;
                      case 4:
                        answerOption = 3;
                        break;
                      case 5:
                        answerOption = 4;
                        break;
                      // Unmatched answers keep -1 from the first switch and land here as 0, which
                      // cannot equal an answered selection, so such questions always show as wrong
                      // once answered.
                      default:
                        answerOption = 0;
                        break;
                    }
                    // Example: answer "C" becomes 3, so a stored selection of 3 draws the correct
                    // background and 4 draws the wrong one.
                    if (mBean.getSelectPos()[0]==answerOption) {//正确答案
                      viewHolder.mTvFunname.setBackgroundResource(R.drawable.new_radiobtn_drable);
                      viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {//错误答案
                      viewHolder.mTvFunname.setBackgroundResource(R.drawable.new_radiobtn_drable1);
                      viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                  } else {//当前题目未做
                    viewHolder.mTvFunname.setChecked(false);
                    viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(
                            R.color.custom_blue));
                  }
                }else {
                  //多选
                  boolean isDone = false;
                  // Any non-zero slot marks a multi-choice question as answered.
                  for (Integer i:mBean.getSelectPos()) {
                    if (i!=0){
                      isDone=true;
                      break;
                    }
                  }
                  if (isDone){//当前题目做过
                    viewHolder.mTvFunname.setChecked(true);
                    viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(R.color.white));
                    String answer = mBean.getAnswer();
                    String choiceAnswer = "";
                    // Each non-zero slot from 0 to 5 adds its letter A to F in index order, while
                    // slots 6 and above add nothing, so {0,1,0,1} yields "BD".
                    for (int i = 0; i < mBean.getSelectPos().length; i++) {
                      if (i==0){
                        if (mBean.getSelectPos()[i]!=0){
                          choiceAnswer=choiceAnswer+"A";
                        }
                      }else if (i==1){
                        if (mBean.getSelectPos()[i]!=0){
                          choiceAnswer=choiceAnswer+"B";
                        }
                      }else if (i==2){
                        if (mBean.getSelectPos()[i]!=0){
                          choiceAnswer=choiceAnswer+"C";
                        }
                      }else if (i==3){
                        if (mBean.getSelectPos()[i]!=0){
                          choiceAnswer=choiceAnswer+"D";
                        }
                      }else if (i==4){
                        if (mBean.getSelectPos()[i]!=0){
                          choiceAnswer=choiceAnswer+"E";
                        }
                      }else if (i==5){
                        if (mBean.getSelectPos()[i]!=0){
                          choiceAnswer=choiceAnswer+"F";
                        }
                      }
                    }
                    // Exact string match: the stored answer must be written with its letters in
                    // ascending order, so "BD" matches the example but "DB" does not, and a
                    // partial pick such as "B" counts as wrong.
                    if (answer.equals(choiceAnswer)){//正确
                      viewHolder.mTvFunname.setBackgroundResource(R.drawable.new_radiobtn_drable);
                      viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(R.color.white));
                    }else {//错误
                      viewHolder.mTvFunname.setBackgroundResource(R.drawable.new_radiobtn_drable1);
                      viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                  }else {//当前题目未做
                    viewHolder.mTvFunname.setChecked(false);
                    viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(
                            R.color.custom_blue));
                  }
                }
              }

              @Override
              protected ComViewHolder setComViewHolder(View view, int viewType) {
                return new ViewHolder(view);
              }
            };
    // Five cells per row, with pull-to-refresh disabled on the grid.
    GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
    layoutManager.setReverseLayout(false);
    xRecyclerView.setPullRefreshEnabled(false);
    xRecyclerView.setLayoutManager(layoutManager);
    xRecyclerView.setAdapter(commonRecyAdapter);

    commonRecyAdapter.setOnItemClickListener(new ComViewHolder.OnItemClickListener() {
      @Override
      public void onItemClick(int position, View view) {
        // The index handed on is the reported position minus one; for example, a click reported as
        // position 3 becomes index 2.
        movePos.MovePos(position - 1);
        dismiss();
      }
    });
  }

  /**
   * Displays at the bottom with no offset; because both dimensions are MATCH_PARENT, it fills the
   * screen area.
   */
  public void show() {
    this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
  }

  /*****************************************
   * Description:点击事件回调<br>
   ******************************************/
  public interface MovePos {
    /**
     * Receives the index from the cell click handler right before the popup closes.
     */
    public void MovePos(int index);
  }

  /**
   * Holder created in setComViewHolder for every cell; its constructor binds mTvFunname to the
   * tv_title view.
   */
  static class ViewHolder extends ComViewHolder {

    @BindView(R.id.tv_title) CheckedTextView mTvFunname;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
