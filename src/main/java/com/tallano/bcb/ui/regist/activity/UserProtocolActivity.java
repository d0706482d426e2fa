/*
 * Shows an agreement page by reading an HTML file from the app's assets into one string and
 * loading it into a WebView. A loading dialog stays up from page start to page finish. The file is
 * read on the calling thread during initEventAndData, before the WebView gets its client.
 */
package com.tallano.bcb.ui.regist.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tallano.bcb.R;
import com.tallano.bcb.base.simple.SimpleActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class UserProtocolActivity extends SimpleActivity {

    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;
    @BindView(R.id.user_protocol)
    WebView userProtocol;

    @Override
    protected void initEventAndData() {
        setToolBar("用户协议", appToolbarBack, appToolbarTitle);
        initWebView();
    }

    private void initWebView() {
        StringBuilder buf = new StringBuilder();
        // try-with-resources closes the reader and the stream. On an IOException the trace is
        // printed and whatever was read so far is still loaded, which may be nothing.
        try (InputStream inputStream = mActivity.getAssets().open("changelog.html");
             BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"))) {
            String str;
            while ((str = in.readLine()) != null) {
                // readLine drops line breaks and nothing is put back, so "<p>a" and "b</p>" join
                // as "<p>ab</p>".
                buf.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The client is set before the load so that its start and finish callbacks cover this
        // load.
        userProtocol.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                showLoadingDialog();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                cancelLoadingDialog();
            }
        });
        // The HTML goes in as a data string rather than a URL, taken as plain UTF-8 text (loadData
        // would read it as URL-encoded) to match the reader above.
        userProtocol.loadDataWithBaseURL(null, buf.toString(), "text/html", "utf-8", null);
    }

    @Override
    protected void onViewCreated() {
        // This only passes through to the superclass.
        super.onViewCreated();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_protocol;
    }
}
