/*
 * Edits one note's text. On save, it sends the trimmed text and its position as a NoteBean on the
 * default EventBus and then closes. Whichever subscriber receives the event decides where the note
 * goes. The starting text and the position come in through intent extras.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;
import com.zenreria.app.hzkjelectrician.bean.NoteBean;

import org.greenrobot.eventbus.EventBus;

public class NoteActivity extends BaseActivity {

    @BindView(R.id.ec_notice)
    EditText ecNotice;
    @BindView(R.id.titletext)
    TextView titleText;
    /**
     * Defaults to 0 when the extra is absent or there are no extras, so such a note is posted with
     * position 0.
     */
    private int pos;//笔记对应的位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.leftbtn, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftbtn:
                finish();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void save() {
        String notice = ecNotice.getText().toString().trim();
        // Text that is only whitespace is rejected and the screen stays open; nothing is posted.
        if (TextUtils.isEmpty(notice)) {
            showtoast("保存笔记不能为空");
        } else {
            NoteBean bean = new NoteBean();
            bean.setNotice(notice);
            bean.setPosition(pos);
            // The bean is the only result this screen hands back; no activity result is set.
            EventBus.getDefault().post(bean);
            finish();
        }
    }

    private void initView() {
        titleText.setText("笔记");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String notice = bundle.getString("notice");
            pos = bundle.getInt("pos");
            // An empty or missing note leaves the edit box as the layout defines it.
            if (!TextUtils.isEmpty(notice)) ecNotice.setText(notice);
        }
    }
}
