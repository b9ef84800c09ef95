package com.zenreria.app.hzkjelectrician.base;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zenreria.app.hzkjelectrician.R;

/**
 * Shows a web page titled from the extra "title". The extra "url" is either a key of a document
 * shipped in assets ("local1" 用户协议, "local3" 免责声明, "local4" 隐私政策, "local5" 考生须知) or
 * an address that is loaded as given.
 */
public class BaseWebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        ((TextView) findViewById(R.id.titletext)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.leftbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接留在本页打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getUrl(getIntent().getStringExtra("url")));
    }

    private String getUrl(String url) {
        switch (url) {
            case "local1"://用户协议
                return "file:///android_asset/agreement.html";
            case "local3"://免责声明
                return "file:///android_asset/disclaimer.html";
            case "local4"://隐私政策
                return "file:///android_asset/privacy.html";
            case "local5"://考生须知
                return "file:///android_asset/notice.html";
            default:
                return url;
        }
    }
}
