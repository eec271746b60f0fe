/*
 * Shows the detail page of one shopping share. The id from the launching intent is sent as a
 * remote GET and the JSON reply is parsed with Gson; its image, title and price fill the header
 * views. The share's description is then appended to a base address and loaded into the WebView.
 * The clients set up for the WebView show and hide the shared progress dialog for each page, keep
 * http and https navigation inside the view and hand other schemes to outside apps. They also
 * replace the WebView with an inflated error layout on a 404 title or a network failure. Back
 * presses walk the WebView history first, and onDestroy tears the WebView down.
 */
package com.jl.wang.gou.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jl.wang.gou.R;
import com.jl.wang.gou.base.BaseActivity;
import com.jl.wang.gou.bean.GouWuDetailBean;
import com.jl.wang.gou.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class GouWuDetailActivity extends BaseActivity {

    /**
     * Share id taken from the launching intent's "value" extra; it becomes the id query parameter
     * of the detail request.
     */
    private String mValue;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ImageView mImage;
    private TextView mTv_title;
    private TextView mTv_price;
    /**
     * Stays non-null from initView until onDestroy, which destroys it and then clears the field.
     */
    WebView mWebview;
    WebSettings mWebSettings;
    /**
     * Error layout, inflated again on each SetWebViewInfo call; showErrorPage puts it in place of
     * the WebView.
     */
    private View mErrorView;
    /**
     * Set at the end of SetWebViewInfo. showErrorPage needs both this and mErrorView, so it works
     * only once SetWebViewInfo has run; the callbacks that call it are installed in that same
     * method.
     */
    private RelativeLayout mWebviewParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gouwu_detail);

        Intent intent = getIntent();
        mValue = intent.getStringExtra("value");
        // Views are bound before initData starts the request, because the response callback writes
        // into mImage, mTv_title and mTv_price.
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mImage = (ImageView) findViewById(R.id.image);
        mTv_title = (TextView) findViewById(R.id.tv_title);
        mTv_price = (TextView) findViewById(R.id.tv_price);

        mWebview = (WebView) findViewById(R.id.webview);
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GouWuDetailActivity.this.finish();
            }
        });

    }

    @Override
    protected void initData() {
        getInfo();
    }

    /**
     * Replaces everything inside the WebView's parent with the error layout. Clearing the parent
     * first also detaches mErrorView if it was already added. So a second call, for example a 404
     * title followed by a connection error, does not add a view that already has a parent.
     */
    private void showErrorPage() {
        mWebviewParent.removeAllViews();
        RelativeLayout rlNoInfo = (RelativeLayout) mErrorView.findViewById(R.id.rl_no_info);
        TextView tvNoInfo = (TextView) mErrorView.findViewById(R.id.tv_no_info);
        rlNoInfo.setVisibility(View.VISIBLE);
        tvNoInfo.setText("获取数据失败，请检查网络后重试哦~");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mWebviewParent.addView(mErrorView, 0, layoutParams);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("商品详情");

    }

    /**
     * Shows the dialog and starts an asynchronous GET; both callbacks cancel the dialog. On
     * success the header is filled and the WebView is started. A transport error, or a reply that
     * cannot be read, ends with the same failure toast and leaves the header empty and the WebView
     * unloaded.
     */
    private void getInfo() {
        mDialog.show();
        OkGo.<String>get("http://a.meidebi.com/V2-Share-detail?id=" + mValue)
                .tag(this)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 mDialog.cancel();
                                 Gson gson = new Gson();
                                 GouWuDetailBean bean = null;

                                 // Catching RuntimeException covers malformed JSON from Gson and
                                 // also a reply without data or share, where the field access
                                 // throws NullPointerException.
                                 try {
                                     bean = gson.fromJson(response.body(), GouWuDetailBean.class);
                                     GouWuDetailBean.DataBean.ShareBean shareBean = bean.data.share;
                                     Glide.with(GouWuDetailActivity.this).load(shareBean.image).into(mImage);
                                     mTv_title.setText(shareBean.title);
                                     // Concatenating with an empty string always yields a String,
                                     // so the CharSequence overload of setText is used even if
                                     // price is numeric. The int overload would treat the number
                                     // as a resource id.
                                     mTv_price.setText(shareBean.price + "");
                                     // The share's description is appended as is to a fixed base
                                     // address, with no separator added, to form the page URL.
                                     String url = "http://a.meidebi.com/new.php" + shareBean.description;
                                     SetWebViewInfo(url);
                                 } catch (RuntimeException e) {
                                     // 数据解析失败时提示
                                     ToastUtils.showMyToast(GouWuDetailActivity.this, "获取数据失败，请检查网络后重试哦~");
                                 }

                             }

                             @Override
                             public void onError(Response<String> response) {
                                 mDialog.cancel();
                                 ToastUtils.showMyToast(GouWuDetailActivity.this, "获取数据失败，请检查网络后重试哦~");
                             }

                         }
                );
    }

    /**
     * Configures the WebView, loads the given URL and installs the download, chrome and page
     * clients. It runs once per successful detail response, and it sets up the error view and the
     * parent reference that the callbacks rely on.
     */
    private void SetWebViewInfo(String url) {
        mErrorView = View.inflate(this, R.layout.view_no_info, null);
        mWebSettings = mWebview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setUseWideViewPort(true);//支持viewport属性
        mWebSettings.setLoadWithOverviewMode(true);//设置为true,如果wideViewport也设置为true,则采用宽viewport
        mWebSettings.setSupportZoom(true);//支持缩放
        mWebSettings.setBuiltInZoomControls(true);//使用内置缩放机制
        mWebSettings.setDisplayZoomControls(false);// 隐藏原生的缩放控件
        mWebview.loadUrl(url);
        // A download the page starts is handed to the system as a browsable VIEW intent for its
        // URL, not saved by the WebView. Clearing the component and the selector leaves the choice
        // of app to intent resolution.
        mWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                startActivity(intent);
            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A page title containing "404" is treated as a missing page; for example, a title
                // "404 Not Found" brings in the error layout.
                if (title.contains("404")) {
                    showErrorPage();
                }
            }
        });
        //Webview基本使用
        mWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page load shows the same dialog that getInfo used, and onPageFinished
                // cancels it.
                mDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mDialog.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("order/order_add")) {
                    ToastUtils.showMyToast(getApplicationContext(), "本APP仅提供信息参考!");
                } else if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    // 非http链接交给外部应用打开
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception ex) {

                    }
                } else {
                    return false;
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                super.onReceivedError(view, request, error);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                //注意这里判断的是报错的页面，而不是所有页面。
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only these three network codes switch to the error layout; other codes leave the
                // WebView as it is.
                if (errorCode == WebViewClient.ERROR_HOST_LOOKUP // DNS错误
                        || errorCode == WebViewClient.ERROR_TIMEOUT // 连接超时
                        || errorCode == WebViewClient.ERROR_CONNECT) {  // 连接失败
                    showErrorPage();
                }
            }
        });
        // The parent is stored here because once showErrorPage has removed the WebView, asking the
        // WebView for its parent no longer finds this layout.
        mWebviewParent = (RelativeLayout) mWebview.getParent();  //得到webview的父控件，用于错误页的替换
    }

    @Override
    public void onDestroy() {
        // Loads an empty page, clears history and detaches the WebView before destroy(), because a
        // WebView should be out of the view hierarchy when it is destroyed. Clearing the field
        // afterwards stops later code from reaching the destroyed instance.
        if (mWebview != null) {
            mWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebview.clearHistory();
            ViewGroup parent = (ViewGroup) mWebview.getParent();
            // The parent is null when showErrorPage has already removed the WebView, and removal
            // is then skipped.
            if (parent != null) {
                parent.removeView(mWebview);
            }
            mWebview.destroy();
            mWebview = null;
        }
        super.onDestroy();
    }

    /*
    * 返回。 1.先调用WebView的canGoBack()，如果还有web历史下一步可以用web的返回键，则调用WebView的goBack();
    * 2.如果没有web的下一步，执行Activity的onBackPressed()。*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // When the WebView has history, Back steps back one page instead of closing. The cache
        // mode is switched to LOAD_NO_CACHE first, so the earlier page comes from the network, and
        // that setting stays for later loads. When canGoBack is false, the key falls through to
        // the default handling, which closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) {
            mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
            mWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
