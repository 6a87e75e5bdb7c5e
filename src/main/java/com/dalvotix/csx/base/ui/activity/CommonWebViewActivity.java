/*
 * Shows a web page in a WebView, taking its address from the launching Intent's "loadUrl" extra,
 * and puts the page title in the title bar. initData reads the address, configures the WebView
 * through initWebView and then loads the page. JavaScript is switched on in onResume and off again
 * in onStop, so it is enabled only between those two callbacks. The hardware back key first walks
 * back through the WebView history, while the title bar's back button closes the activity at once.
 * Downloads are handed to another app as an ACTION_VIEW intent.
 */
package com.dalvotix.csx.base.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvotix.csx.base.AppContext;
import com.dalvotix.csx.base.AppResources;
import com.dalvotix.csx.base.binding.WebViewBaseBinding;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.base.viewmodel.BaseWebViewModel;

import me.goldze.mvvmhabit.base.c_2;
import me.goldze.mvvmhabit.d.e_2;

public class CommonWebViewActivity extends c_2<WebViewBaseBinding, BaseWebViewModel> {
    private String url;
    private WebSettings webSettings;

    @Override
    public int initVariableId() {
        return AppContext.viewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return AppResources.LayoutRes.common_webview_activity;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra gives null, and an empty one counts the same: the WebView is still
        // configured and the title bar wired, but no page is loaded.
        url = getIntent().getStringExtra("loadUrl");
        // This must run before loadUrl so the first page already uses these settings and clients;
        // it also assigns webSettings, which onResume and onStop dereference.
        initWebView();
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
        binding.titleBar.setClickListener(new CommonTitleBar.TitleBarClickAdapter() {
            @Override
            public void onBackClick(View v) {
                // This closes the activity even when the WebView has history; only the hardware
                // back key in onKeyDown goes back a page first.
                finish();
            }
        });
    }

    /**
     * 初始化 WebView
     */
    private void initWebView() {
        webSettings = binding.webView.getSettings();
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true);//设置webView推荐使用的窗口。设置为true。
        webSettings.setSupportZoom(false);// 设置是否支持缩放
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//有缓存时使用缓存，否则从网络加载
        webSettings.setAllowFileAccess(true);// 允许访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);// 支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode only exists from API 21 (LOLLIPOP), hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webView.setDownloadListener(new FileDownloadListener());
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                e_2.a("开始加载");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                e_2.a("加载结束" + view.getTitle());
                // The title is set both here and in onReceivedTitle, so whichever of the two fires
                // last decides the title.
                binding.titleBar.setTitle(view.getTitle());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                e_2.a("Url：" + url);
                // The "http" prefix also matches "https". A URL with any other scheme is dropped,
                // because true is returned in every case and no other handler sees it.
                if (url.startsWith("http")) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled and no page is shown.
                handler.cancel();
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                e_2.a("newProgress：" + newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                e_2.a("标题：" + title);
                // The title arrives before the page finishes loading, so the bar updates early.
                binding.titleBar.setTitle(title);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enabled here each time the activity comes back from onStop.
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        webSettings.setJavaScriptEnabled(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only returns to the previous page when the WebView has history; otherwise the
        // default handling finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class FileDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // startActivity throws ActivityNotFoundException when no app can handle this URI.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

}
