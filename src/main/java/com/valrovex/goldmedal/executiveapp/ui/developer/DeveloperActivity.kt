/*
 * Shows one remote document inside a WebView with JavaScript turned on, by loading it through the
 * Google Docs viewer instead of opening it directly. The activity's own client returns false, so
 * pages the viewer opens load in the same view.
 */
package com.valrovex.goldmedal.executiveapp.ui.developer

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.valrovex.goldmedal.executiveapp.R

class DeveloperActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_developer_2)

        webView = findViewById(R.id.webView)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true

        webView.webViewClient = object : WebViewClient(){
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }
        }

        // Show the document through the Google Docs viewer
        val googleDocsUrl = "https://docs.google.com/viewerng/viewer?embedded=true&url="
        val documentUrl = "https://crm.company.example/Service-TaxInvoice.aspx?id=10232"
        // The document address is placed after url= as it is, and the viewer fetches and renders
        // it in embedded mode.
        val googleDocsViewerUrl = googleDocsUrl + documentUrl

        webView.loadUrl(googleDocsViewerUrl)


    }
}
