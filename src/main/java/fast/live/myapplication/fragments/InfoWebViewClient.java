/*
 * Drives the owning WebFragment's progress indicator from WebView load events. A page start shows
 * "Loading..", and a page finish or a reported error dismisses it. Links passed to the String
 * overload of shouldOverrideUrlLoading are loaded into the fragment's webView field.
 */
package fast.live.myapplication.fragments;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class InfoWebViewClient extends WebViewClient{
    final WebFragment fragment;

    InfoWebViewClient(WebFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        fragment.dismissProgress();
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        fragment.showProgress("Loading..");
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        fragment.dismissProgress();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Returning true marks the URL as handled here, so WebView does not also load it on its
        // own.
        fragment.webView.loadUrl(str);
        return true;
    }
}
