/*
 * Shows a full-screen popup answer sheet over a translucent dark backdrop, with one numbered cell
 * per DaoCollectBean laid out five to a row. The constructor inflates the layout, sets up the
 * window and calls initAdapter. The adapter's bind callback colours each cell from the bean's
 * type, its recorded selections in getSelectPos and its answer string. Tapping a cell hands an
 * index to the MovePos listener and closes the popup, so setMovePos must be called before the user
 * can tap, since the click handler calls the listener without a null check. Tapping the view_click
 * area also closes it.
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
import com.zenreria.app.hzkjelectrician.bean.DaoCollectBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class AnswerSheetPopWindowCollect extends PopupWindow {
  private Context    context;
  private View       view;
  private CommonRecyAdapter          commonRecyAdapter;
  private XRecyclerView              xRecyclerView;
  /**
   * Passed to the adapter, so the order of the list sets the number shown on each cell.
   */
  private List<DaoCollectBean> list;
  private MovePos                    movePos;

  public AnswerSheetPopWindowCollect(Context context, List<DaoCollectBean> list) {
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

    xRecyclerView = (XRecyclerView) view.findViewById(R.id.recyview);
    // view_click is a region of the popup layout, and tapping it closes the window without
    // notifying MovePos.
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
    commonRecyAdapter = new CommonRecyAdapter<DaoCollectBean>(context, list, R.layout.item_answer_sheet) {
      @Override
      public void onBindItem(RecyclerView.ViewHolder holder, int position, DaoCollectBean mBean) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Cells are numbered from 1, so position 0 shows "1".
        viewHolder.mTvFunname.setText((position + 1) + "");
        // Types 0 and 1 keep a single choice in getSelectPos()[0], where 0 means unanswered; every
        // other type is treated as multi-choice.
        if (mBean.getType() == 0 || mBean.getType() == 1) {//单选or判断
          if (mBean.getSelectPos()[0] != 0) {//当前题目做过
            viewHolder.mTvFunname.setChecked(true);
            viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(R.color.white));
            String answer = mBean.getAnswer();
            int answerOption = -1;
            // The two switches turn the answer string into the 1-based option number stored in
            // getSelectPos()[0]: "A" or "0" gives 1, "B" or "1" gives 2, "C" gives 3, "D" gives 4,
            // and any other string gives 0, which never equals an answered (non-zero) selection
            // and so is always shown as wrong.
            switch (answer) {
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
            // Example: answer "B" maps to 2, so a stored selection of 2 gets the correct
            // background and a selection of 1 gets the wrong one.
            if (mBean.getSelectPos()[0] == answerOption) {//正确答案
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
        } else {
          //多选
          boolean isDone = false;
          // A multi-choice question counts as answered as soon as any slot is non-zero.
          for (Integer i : mBean.getSelectPos()) {
            if (i != 0) {
              isDone = true;
              break;
            }
          }
          if (isDone) {//当前题目做过
            viewHolder.mTvFunname.setChecked(true);
            viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(R.color.white));
            String answer = mBean.getAnswer();
            String choiceAnswer = "";
            // Slots 0 to 5 map to the letters A to F in ascending order, and slots beyond 5 are
            // ignored, so selections {1,0,1} build "AC".
            for (int i = 0; i < mBean.getSelectPos().length; i++) {
              if (i == 0) {
                if (mBean.getSelectPos()[i] != 0) {
                  choiceAnswer = choiceAnswer + "A";
                }
              } else if (i == 1) {
                if (mBean.getSelectPos()[i] != 0) {
                  choiceAnswer = choiceAnswer + "B";
                }
              } else if (i == 2) {
                if (mBean.getSelectPos()[i] != 0) {
                  choiceAnswer = choiceAnswer + "C";
                }
              } else if (i == 3) {
                if (mBean.getSelectPos()[i] != 0) {
                  choiceAnswer = choiceAnswer + "D";
                }
              } else if (i == 4) {
                if (mBean.getSelectPos()[i] != 0) {
                  choiceAnswer = choiceAnswer + "E";
                }
              } else if (i == 5) {
                if (mBean.getSelectPos()[i] != 0) {
                  choiceAnswer = choiceAnswer + "F";
                }
              }
            }
            // The comparison is exact, so the answer must list its letters in the same ascending
            // order: "AC" matches the example above, but "CA" does not.
            if (answer.equals(choiceAnswer)) {//正确
              viewHolder.mTvFunname.setBackgroundResource(R.drawable.new_radiobtn_drable);
              viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {//错误
              viewHolder.mTvFunname.setBackgroundResource(R.drawable.new_radiobtn_drable1);
              viewHolder.mTvFunname.setTextColor(mContext.getResources().getColor(R.color.white));
            }
          } else {//当前题目未做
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
    // Five cells per row, with pull-to-refresh turned off on the grid.
    GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
    layoutManager.setReverseLayout(false);
    xRecyclerView.setPullRefreshEnabled(false);
    xRecyclerView.setLayoutManager(layoutManager);
    xRecyclerView.setAdapter(commonRecyAdapter);

    commonRecyAdapter.setOnItemClickListener(new ComViewHolder.OnItemClickListener() {
      @Override
      public void onItemClick(int position, View view) {
        // The listener receives one less than the reported position, so a click reported at
        // position 1 reaches the caller as index 0.
        movePos.MovePos(position - 1);
        dismiss();
      }
    });
  }

  public void show() {
    // Anchored at the bottom with no offset; because both dimensions are MATCH_PARENT, the popup
    // covers the whole window.
    this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
  }

  /*****************************************
   * Description:点击事件回调<br>
   ******************************************/
  public interface MovePos {
    /**
     * Called with the index computed in the item click handler, just before the popup is
     * dismissed.
     */
    public void MovePos(int index);
  }

  /**
   * Cell holder built by the adapter's setComViewHolder; ButterKnife fills mTvFunname from the
   * tv_title view during construction.
   */
  static class ViewHolder extends ComViewHolder {

    @BindView(R.id.tv_title) CheckedTextView mTvFunname;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
