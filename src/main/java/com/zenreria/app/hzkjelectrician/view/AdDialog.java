/*
 * Shows a titled dialog with left and right text buttons and passes taps on them to an
 * AdDialogListener. The constructors only store the title, labels and visibility flags. onCreate
 * runs when the dialog is first shown; it inflates the layout, binds the views and applies those
 * stored values, so they must be set before show(). Taps do not close the dialog; the listener's
 * callbacks decide that.
 */
package com.zenreria.app.hzkjelectrician.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenreria.app.hzkjelectrician.R;

public class AdDialog extends Dialog implements View.OnClickListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.text_left)
    TextView textLeft;
    @BindView(R.id.text_right)
    TextView textRight;
    private Context mContext;
    private String title;
    private String leftStr;
    private String rightStr;
    private boolean isshowLeft = true;
    private boolean isIsshowRight = true;

    public AdDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
    }


    public AdDialog(Context context, String title, String leftStr, String rightStr) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.title = title;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
    }

    public AdDialog(Context context, String title, String leftStr, String rightStr, boolean isshowLeft) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.title = title;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
        this.isshowLeft = isshowLeft;
    }

    /**
     * In this form the right label stays null, and the right button is hidden when isIsshowRight
     * is false.
     */
    public AdDialog(Context context, String title, String leftStr, boolean isIsshowRight) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.title = title;
        this.leftStr = leftStr;
        this.isIsshowRight = isIsshowRight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ad, null);
        // Binding fills tvTitle, textLeft and textRight from the inflated view; the setText calls
        // below would fail on unbound null fields.
        ButterKnife.bind(this, view);
        setContentView(view);
        tvTitle.setText(title);
        textLeft.setText(leftStr);
        textRight.setText(rightStr);
        // GONE takes the button out of the layout rather than leaving an empty slot.
        if (!isIsshowRight) {
            textRight.setVisibility(View.GONE);
        }
        if (!isshowLeft) {
            textLeft.setVisibility(View.GONE);
        }
        textLeft.setOnClickListener(this);
        textRight.setOnClickListener(this);
    }


    private AdDialogListener listener;

    public interface AdDialogListener {
        //取消

        void leftListener();

        //确定
        void rightListener();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_left:
                // With no listener set, taps on either button do nothing.
                if (listener != null) {
                    listener.leftListener();
                }
                break;
            case R.id.text_right:
                if (listener != null) {
                    listener.rightListener();
                }
                break;
        }
    }

    public void setAdClickListener(AdDialogListener listener) {
        this.listener = listener;
    }

    /**
     * One flag controls both the back key and taps outside the dialog. With false, the dialog
     * closes only when code dismisses it.
     */
    public void setNo(boolean b) {
        setCanceledOnTouchOutside(b);
        setCancelable(b);
    }
}
