/*
 * Runs one calculator screen whose formula, labels and unit suffix depend on the integer
 * "position" extra in the launching intent (modes 1 to 6). onCreate binds the views, reads the
 * mode, fills the spinner for modes 1 to 4, then adds watchers that blank a result when an input
 * is shortened. onResume sets the title, labels and unit for the mode and shows or hides rows.
 * Tapping a calculate button runs jsjg on the first input pair, or jsjg2 on the second pair that
 * only mode 6 shows. The spinner sets the shared multiplier x that jsjg reads, and doubleTrans
 * formats every result.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;
import com.zenreria.app.hzkjelectrician.view.EditTextWithDel;

import java.util.ArrayList;
import java.util.Locale;

import org.angmarch.views.NiceSpinner;

public class CountOneActivity extends BaseActivity {
    @BindView(R.id.leftbtn)
    RelativeLayout leftbtn;
    @BindView(R.id.titletext)
    TextView titleText;
    @BindView(R.id.mc)
    TextView mc;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.ed_1)
    EditTextWithDel ed1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.nice_spinner)
    NiceSpinner niceSpinner;
    @BindView(R.id.lin_2)
    LinearLayout lin2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.ed_2)
    EditTextWithDel ed2;
    @BindView(R.id.jsjg)
    TextView jsjg;
    @BindView(R.id.mc2)
    TextView mc2;
    @BindView(R.id.xian2)
    View xian2;
    @BindView(R.id.gs2)
    TextView gs2;
    @BindView(R.id.bt_js2)
    Button btJs2;
    @BindView(R.id.jsjg2)
    TextView jsjg2;
    @BindView(R.id.lin_4)
    LinearLayout lin4;
    @BindView(R.id.gs)
    TextView gs;
    @BindView(R.id.ed_3)
    EditTextWithDel ed3;
    @BindView(R.id.lin_3)
    LinearLayout lin3;
    @BindView(R.id.xian1)
    View xian1;
    @BindView(R.id.ed_4)
    EditTextWithDel ed4;
    @BindView(R.id.tv_4)
    TextView tv4;

    /**
     * Unit suffix appended to every result; set only in onResume, which runs before any click can
     * reach jsjg or jsjg2.
     */
    private String danwei;
    /**
     * Calculator mode from the intent extra; it picks the labels, the spinner items, the
     * multiplier table and the formula in jsjg.
     */
    private int postion;
    /**
     * Multiplier chosen by the spinner; it starts at 1, which equals item 0 in every mode, so an
     * untouched spinner gives the same result as picking the first item.
     */
    private double x = 1;
    /**
     * Spinner items, filled once by getsj.
     */
    private ArrayList<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dyjs_activity);
        ButterKnife.bind(this);
        initView();
        qkjg();
    }

    private void initView() {

        Bundle bundle = getIntent().getExtras();
        // getInt gives 0 when the key is absent, and no mode matches 0, so no spinner items are
        // added.
        postion = bundle.getInt("position");
        // Only these modes use the spinner; onResume hides it for modes 5 and 6.
        if (postion == 1 || postion == 2 || postion == 3 || postion == 4) {
            getsj();

        }

    }

    private void qkjg() {

        ed1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so 0 means the edit only
                // removed text (for example a backspace); typing new digits leaves the old result
                // showing until the next calculation.
                if (count == 0) {
                    jsjg.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Shares the result line with ed1, so shortening either input of the first pair clears it.
        ed2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 0) {
                    jsjg.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The second pair (ed3, ed4) clears only its own result line, jsjg2.
        ed3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 0) {
                    jsjg2.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ed4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 0) {
                    jsjg2.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.bt_js, R.id.leftbtn, R.id.bt_js2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftbtn:
                finish();
                break;
            case R.id.bt_js:
                // Only a lone "." is rejected here; empty fields pass through, and jsjg shows its
                // own message for them.
                if (ed1.getText().toString().trim().equals(".") || ed2.getText().toString().trim().equals(".")) {
                    showtoast(getResources().getString(R.string.error1));
                } else {
                    // jsjg branches on the mode, so one button serves every mode.
                    jsjg(postion);
                }

                break;
            case R.id.bt_js2:
                if (ed3.getText().toString().trim().equals(".") || ed4.getText().toString().trim().equals(".")) {
                    showtoast(getResources().getString(R.string.error1));
                } else {
                    // This button is made visible only in mode 6, by onResume.
                    jsjg2();
                }
                break;
        }
    }


    public void getsj() {
        // Modes 1 to 3 list three kinds of current; mode 4 lists the counts 1 to 5.
        if (postion == 1 || postion == 2 || postion == 3) {
            list.add("直流");
            list.add("单向交流");
            list.add("三相交流");

        } else if (postion == 4) {
            list.add("1");
            list.add("2");
            list.add("3");
            list.add("4");
            list.add("5");
        }

        niceSpinner.attachDataSource(list);
        niceSpinner.setTextColor(Color.BLACK);
        niceSpinner.setTextSize(14);
        niceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position is the spinner index, mapped to x per mode; for example, mode 4 index 2
                // gives x = 3, and modes 1 and 2 index 2 give x = 0.8.
                switch (position) {
                    case 0:
                        if (postion == 1 || postion == 2 || postion == 3) {
                            x = 1;
                        } else if (postion == 4) {
                            x = 1;
                        }
                        break;
                    case 1:
                        if (postion == 1 || postion == 2 || postion == 3) {
                            x = 0.9;
                        } else if (postion == 4) {
                            x = 2;
                        }
                        break;
                    case 2:
                        // Mode 3 is tested before modes 1 and 2 because it takes a different value
                        // at index 2.
                        if (postion == 3) {
                            x = 1.3856;
                        } else if (postion == 1 || postion == 2) {
                            x = 0.8;
                        } else if (postion == 4) {
                            x = 3;
                        }
                        break;
                    // Indexes 3 and 4 exist only in the mode 4 list, so the other modes never
                    // reach these cases.
                    case 3:
                        if (postion == 4) {
                            x = 4;
                        }
                        break;
                    case 4:
                        if (postion == 4) {
                            x = 5;
                        }
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and re-applies the same labels and visibility for the fixed mode.
        switch (postion) {
            case 1:
                titleText.setText("电压计算");
                mc.setText("电压计算");

                tv1.setText("功率（W）：");
                tv2.setText("电流（A）：");
                danwei = " V";
                break;
            case 2:

                titleText.setText("电流计算");
                mc.setText("电流计算");
                tv1.setText("电压（V）：");
                tv2.setText("电阻（\u03A9）：");

                danwei = " A";
                break;
            case 3:
                titleText.setText("功率计算");
                mc.setText("功率计算");
                tv1.setText("电压（V）：");
                tv2.setText("电流（A）：");

                danwei = " W";
                break;


            case 4:

                titleText.setText("转速计算");
                mc.setText("转速计算");
                tv1.setText("频率（Hz）：");
                // Mode 4 hides the second input row; its formula reads only ed1 and x.
                lin2.setVisibility(View.GONE);
                mc2.setVisibility(View.VISIBLE);
                mc2.setText("极对数：");

                danwei = " 转/分";
                break;
            case 5:

                titleText.setText("扭矩计算");
                mc.setText("扭矩计算");
                tv1.setText("功率（KW）：");
                tv2.setText("转速（r/min）：");
                // The spinner is hidden here, and the mode 5 and 6 formulas in jsjg do not read x.
                niceSpinner.setVisibility(View.GONE);

                danwei = " N.m";
                break;
            case 6:

                titleText.setText("电阻计算");
                mc.setText("电阻计算");
                tv1.setText("电压（V）：");
                tv2.setText("功率（W）：");
                niceSpinner.setVisibility(View.GONE);

                // Mode 6 also shows the second input block with its own button and result line.
                gs.setVisibility(View.VISIBLE);
                lin3.setVisibility(View.VISIBLE);
                lin4.setVisibility(View.VISIBLE);
                gs2.setVisibility(View.VISIBLE);
                btJs2.setVisibility(View.VISIBLE);
                danwei = " \u03A9";
                break;

        }
    }


    public void jsjg(int type) {
        float p1;
        float p2;
        double p3 = 0;
        String t1 = ed1.getText().toString();
        String t2 = ed2.getText().toString();
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:

                if (!t1.equals("") && !t2.equals("")) {
                    // Inputs are parsed as float, so results carry float rounding before
                    // doubleTrans shortens them.
                    p1 = Float.parseFloat(t1);
                    p2 = Float.parseFloat(t2);

                    if (type == 1) {
                        // Example: 100 and 2 with x = 0.9 give 100 / 1.8 = 55.5555…, shown to 14
                        // decimals.
                        p3 = p1 / (p2 * x);
                        jsjg.setVisibility(View.VISIBLE);
                        jsjg.setText("计算结果：" + doubleTrans(p3) + danwei);

                    } else if (type == 2) {
                        // Same form as mode 1, p1 divided by (p2 times x), with this mode's labels
                        // and unit.
                        p3 = p1 / (p2 * x);
                        jsjg.setVisibility(View.VISIBLE);
                        jsjg.setText("计算结果：" + doubleTrans(p3) + danwei);
                    } else if (type == 3) {
                        // Example: 220 × 5 × 0.9 = 990, shown as "990" because it is whole.
                        p3 = p1 * p2 * x;
                        jsjg.setVisibility(View.VISIBLE);
                        jsjg.setText("计算结果：" + doubleTrans(p3) + danwei);
                    } else if (type == 5) {
                        // p1 / p2 is a float division, then it is scaled by 9550; example: 10 /
                        // 1450 × 9550 ≈ 65.862.
                        p3 = p1 / p2 * 9550;
                        jsjg.setVisibility(View.VISIBLE);
                        jsjg.setText("计算结果：" + doubleTrans(p3) + danwei);
                    } else if (type == 6) {
                        // Example: 220 × 220 / 1100 = 44, shown as "44".
                        p3 = p1 * p1 / p2;
                        jsjg.setVisibility(View.VISIBLE);
                        jsjg.setText("计算结果：" + doubleTrans(p3) + danwei);
                    }

                } else {
                    Toast.makeText(CountOneActivity.this, "请输入完整，再计算！", Toast.LENGTH_LONG).show();
                }
                break;
            case 4:

                if (!t1.equals("")) {
                    float p = Float.parseFloat(t1);
                    jsjg.setVisibility(View.VISIBLE);
                    // Example: 50 with x = 2 gives 60 × 50 / 2 = 1500, shown as "1500".
                    jsjg.setText("计算结果：" + doubleTrans((60 * p) / x) + danwei);
                } else {
                    Toast.makeText(CountOneActivity.this, "请输入完整，再计算！", Toast.LENGTH_LONG).show();
                }
                break;

        }
    }

    public void jsjg2() {
        String t1 = ed3.getText().toString();
        String t2 = ed4.getText().toString();
        float p1;
        float p2;
        if (!t1.equals("") && !t2.equals("")) {
            p1 = Float.parseFloat(t1);
            p2 = Float.parseFloat(t2);
            // The division is done in float and then widened, so 10 / 3 becomes 3.3333332538604736
            // and is shown as 3.33333325386047.
            double p = p1 / p2;
            jsjg2.setVisibility(View.VISIBLE);
            jsjg2.setText("计算结果：" + doubleTrans(p) + danwei);
        } else {
            Toast.makeText(CountOneActivity.this, "请输入完整，再计算！", Toast.LENGTH_LONG).show();
        }
    }


    // Rounds to 14 decimals and drops the fraction when the value is whole.
    public static String doubleTrans(double num) {
        // Formatted with a point as the decimal mark, whatever the device's locale, so that
        // parseDouble reads it back.
        num = Double.parseDouble(String.format(Locale.ROOT, "%.14f", num));
        // Math.round returns a long; a difference of 0 means the value is whole, so 1500.0 prints
        // as "1500" while 2.5 falls through and prints as "2.5".
        if (Math.round(num) - num == 0) {
            return String.valueOf((long) num);
        }
        return String.valueOf(num);
    }
}
