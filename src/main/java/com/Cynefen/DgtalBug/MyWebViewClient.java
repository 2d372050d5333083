package com.Cynefen.DgtalBug;

import android.webkit.WebViewClient;

/**
 * The WebView client of Web: with it set, links and redirects load inside the app.
 */
public class MyWebViewClient extends WebViewClient {
}
