/*
 * Static helpers for app screens. Two methods open a fixed web page with a localized title in the
 * in-app WebViewActivity, one checks the device manufacturer string, and one makes an activity's
 * status bar transparent so that content draws beneath it.
 */
package com.alvaza.app.idiom.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alvaza.app.idiom.main.setting.WebViewActivity;
import com.cowry.idiom.box.R;

public class AppUiUtils {

    /**
     * Any exception thrown while starting the activity is printed and swallowed, so the caller
     * gets no failure signal.
     */
    public static void openTermsOfService(Context context) {
        String termsUrl = "http://h5.docs-host.example/h5/User/apsj/idiom_user_C3.html";
        try {
            WebViewActivity.start(context, TextUtils.isEmpty(termsUrl) ?
                            "file:///android_asset/user.html" : termsUrl,
                    context.getString(R.string.term_of_service), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openPrivacyPolicy(Context context) {
        String privacyUrl = "http://h5.docs-host.example/h5/Privacy/apsj/idiom_privacy_C3.html";
        try {
            WebViewActivity.start(context, TextUtils.isEmpty(privacyUrl) ?
                            "file:///android_asset/privacy.html" : privacyUrl,
                    context.getString(R.string.privacy_link), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The comparison ignores case, so any capitalization of the manufacturer name matches.
     */
    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect once translucent status is cleared and system-bar
        // background drawing is enabled.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The layout flags are ORed into the existing visibility bits, so flags already set on the
        // decor view survive. LAYOUT_FULLSCREEN lets content extend under the status bar.
        int visibility = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(visibility);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

}
