package com.zenreria.app.hzkjelectrician.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.zenreria.app.hzkjelectrician.R;

/**
 * An EditText that shows a clear icon at its end while it holds text; touching the icon empties it.
 */
public class EditTextWithDel extends EditText {
    private Drawable delImg;

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        delImg = context.getDrawable(R.drawable.edit_del);
        setDelImg();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextView's constructor sets the text before delImg is loaded
        if (delImg != null) {
            setDelImg();
        }
    }

    private void setDelImg() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, length() > 0 ? delImg : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 点击删除图标清空输入
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - delImg.getIntrinsicWidth()) {
            setText("");
        }
        return super.onTouchEvent(event);
    }
}
