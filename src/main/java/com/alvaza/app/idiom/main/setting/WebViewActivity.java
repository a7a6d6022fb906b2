/*
 * Shows one URL in a WebView that fills the activity. The start method packs the url, title and
 * showTitle flag into the intent, and onCreate reads them back to set the title and load the page.
 */
package com.alvaza.app.idiom.main.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class WebViewActivity extends Activity {

    public static void start(Context context, String url, String title, boolean showTitle) {
        Intent intent = new Intent(context, WebViewActivity.class).putExtra("url", url)
                .putExtra("title", title).putExtra("showTitle", showTitle);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing showTitle extra counts as true; when it is false the title is the empty
        // string.
        setTitle(intent.getBooleanExtra("showTitle", true) ? intent.getStringExtra("title") : "");
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(intent.getStringExtra("url"));
    }

}
