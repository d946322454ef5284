/*
 * Loads the address passed in the launching intent's "filename" extra into a WebView with
 * JavaScript enabled and text autosizing. A custom WebViewClient keeps every link navigation
 * inside the same WebView. The back arrow and the system back key both close the screen. Each time
 * the screen resumes, its name is reported to Firebase Analytics.
 */
package com.valrovex.goldmedal.executiveapp.ui.report;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.google.firebase.analytics.FirebaseAnalytics;

public class PDFWebViewActivity extends AppCompatActivity {
    private TextView tvHeading;
    private RelativeLayout rlBackArrow;

    private WebView webview;
    FirebaseAnalytics analytics;
    /**
     * Holds the launching intent's extras. Callers must supply them with a "filename" entry, since
     * getString is called on them directly.
     */
    Bundle intentExtras = null;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_view_layout);
        tvHeading = findViewById(R.id.tvHeading);
        tvHeading.setText("PDF Viewer");
        rlBackArrow = findViewById(R.id.rlBackArrow);
        // back Arrow Click
        rlBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Utility.getInstance().checkConnection(getApplicationContext());
        webview = findViewById(R.id.webView);
        // JavaScript is switched on so pages that need scripts to render can display.
        webview.getSettings().setJavaScriptEnabled(true); // enable javascript

        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        intentExtras = getIntent().getExtras();
        String filename = intentExtras.getString("filename");

        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
               view.loadUrl(url);
                return true;
            }
        });
        // The "filename" value is treated as a URL and loaded as given.
        webview.loadUrl(filename);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reporting the screen in onResume rather than onCreate records it again each time the
        // user returns to it.
        analytics = FirebaseAnalytics.getInstance(this);
        analytics.setCurrentScreen(this, "PDF VIEW SCREEN", null);
    }
}
