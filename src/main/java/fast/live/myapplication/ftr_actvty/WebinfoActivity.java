package fast.live.myapplication.ftr_actvty;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.live.cricket.feature.R;

import fast.live.myapplication.ftr_utility.BaseActivity;

/**
 * Shows the page named by the "url" extra. MoreFragment passes "play" as the string "true" for its
 * play page, which then runs with JavaScript on.
 */
public class WebinfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webinfo);
        WebView webView = findViewById(R.id.webView);
        // Links open in this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // Compared against the literal, so a missing extra or any value other than "true" leaves
        // JavaScript off.
        webView.getSettings().setJavaScriptEnabled("true".equals(getIntent().getStringExtra("play")));
        // The settings above are applied before the load, so the page starts with them.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
