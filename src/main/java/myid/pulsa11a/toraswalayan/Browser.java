/*
 * Shows a web page inside the activity, taking its URL from the "link" intent extra and letting
 * the page open the system file picker. onCreate wires up three pieces: the back icon, a
 * WebViewClient that hides the progress bar when a page finishes, and the inner chrome client that
 * drives the bar and handles file uploads. A page's file request is held in mUploadMessage until
 * onActivityResult answers it with the picked Uri or with null, so each request is answered once.
 */
package myid.pulsa11a.toraswalayan;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class Browser extends AppCompatActivity {
    WebView wvbaca;
    /**
     * Pending upload callback from the page; it is non-null only between onShowFileChooser and the
     * matching result.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    /**
     * Request code that ties the chooser launch to its result in onActivityResult.
     */
    private final int FILECHOOSER_RESULTCODE = 111;
    ProgressBar pbbaca;
    ImageView ivback;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lbaca);
        wvbaca = findViewById(R.id.wvbaca);
        pbbaca = findViewById(R.id.pbbaca);
        ivback = findViewById(R.id.ivbacakeluar);
        ivback.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Browser.this.finish();
            }
        });
        wvbaca.setWebChromeClient(new MyWebChromeClient());
        wvbaca.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pbbaca.setVisibility(View.GONE);
            }
        });
        WebSettings webSettings = wvbaca.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.OFF);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Replaces the WebView's default user agent string for every request this view makes.
        String userAgent = "Android Mozilla/5.0 AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30";
        webSettings.setUserAgentString(userAgent);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.supportZoom();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // When there are no extras nothing is loaded; a missing "link" extra loads the empty
        // string.
        String mainUrl = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mainUrl = extras.getString("link", "");
            wvbaca.loadUrl(mainUrl);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with another request code, or arriving with no pending callback, are ignored.
        if ((requestCode == FILECHOOSER_RESULTCODE) && (mUploadMessage != null)) {
            if (resultCode == RESULT_OK && data != null) {
                // Only the single data Uri is read, so the page receives at most one file; a
                // missing Uri is delivered as null.
                String dataString = data.getDataString();
                Uri[] dataUris = null;
                if (dataString != null)
                    dataUris = new Uri[]{Uri.parse(dataString)};
                mUploadMessage.onReceiveValue(dataUris);
                // Cleared after answering so that a later chooser request starts fresh.
                mUploadMessage = null;
            } else {
                // On cancel or empty data, null tells the page that nothing was chosen.
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A callback still pending from an earlier request is answered with null first,
            // because WebView expects every callback to be invoked.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }

            mUploadMessage = filePathCallback;

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);
            // Returning true tells WebView that this client will invoke filePathCallback itself.
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is shown on every progress step and hidden again at 100 (and in
            // onPageFinished), so it is visible only while loading.
            pbbaca.setVisibility(View.VISIBLE);
            pbbaca.setProgress(newProgress);
            if (newProgress == 100) {
                pbbaca.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
