/*
 * Shows a web page inside the app. The address comes from the "web_url" intent extra and is loaded
 * into a WebView whose links stay in this view, and both the back icon and the hardware back key
 * leave the screen.
 */
package com.yang.detective;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class AgreementActivity extends AppCompatActivity {

    private WebView cornersWebView;     //声明这个类型的对象
    private ImageView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);

        // 获取该布局界面的WebView对象
        cornersWebView = (WebView) findViewById(R.id.view_page);
        back  = (ImageView)findViewById(R.id.back);
        // 用于设置使用webView点击链接继续在当前browser中响应,而不是跳转到任何的浏览器汇总
        cornersWebView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("web_url");
        // 加载传入的网址
        cornersWebView.loadUrl(url);
        back.setOnClickListener(v -> {
            onBackPressed ();
            finish();
        });

    }
    // 点击返回键关闭页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed ();
            finish();
        }
        // This returns false for every key, the back key included, so the handler never reports a
        // key as consumed.
        return false;
    }

}
