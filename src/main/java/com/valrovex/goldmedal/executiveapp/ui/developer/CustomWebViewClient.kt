/*
 * Loads every link request into the same WebView and returns true, so navigation stays inside that
 * view.
 */
package com.valrovex.goldmedal.executiveapp.ui.developer

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class CustomWebViewClient: WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (view != null) {
            val url = request?.url?.toString() ?: ""
            view.loadUrl(url)
        }
        return true
    }
}
