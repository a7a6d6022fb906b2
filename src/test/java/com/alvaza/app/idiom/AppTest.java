/*
 * Robolectric tests of app start-up and the main screen. They check that the application set up
 * the answer and lexicon modules and that the links open WebViewActivity. They also cover the
 * transparent status bar, the Huawei check, the hidden debug toast, tab selection and layout, and
 * the splash progress with its completion callbacks.
 */
package com.alvaza.app.idiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cm.lib.LibFactory.SplashService;
import cm.lib.utils.SpUtils;

import com.alvaza.app.idiom.main.MainActivity;
import com.alvaza.app.idiom.main.setting.WebViewActivity;
import com.alvaza.app.idiom.utils.AppUiUtils;
import com.alvaza.app.idiom.view.MainTabView;
import com.alvaza.app.idiom.view.SplashProgressbar;
import com.alvaza.answer.a_2.a_4;
import com.cowry.idiom.box.R;
import com.talletra.app.ModelApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * JUnit creates a new AppTest for each test method, so every test gets a freshly created,
     * started, resumed and visible MainActivity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    @Test
    public void startSetsUpAnswerAndLexiconModules() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ModelApplication);
        assertEquals(RuntimeEnvironment.getApplication(), a_4.application);
        // Joining host and appName with a space lets one assertion check both fields.
        assertEquals("app.service.example idiom", a_4.host + " " + a_4.appName);
        assertEquals("app.service.example idiom", com.lexicon.a_2.a_4.host + " " + com.lexicon.a_2.a_4.appName);
    }

    @Test
    public void linksOpenTermsAndPrivacyPages() {
        activity.findViewById(R.id.tv_terms).performClick();
        assertWebPage("Terms of Service", "http://h5.docs-host.example/h5/User/apsj/idiom_user_C3.html");
        activity.findViewById(R.id.tv_privacy).performClick();
        assertWebPage("Privacy Policy", "http://h5.docs-host.example/h5/Privacy/apsj/idiom_privacy_C3.html");
    }

    /**
     * getNextStartedActivity removes the intent from the queue of started activities, so call this
     * right after each click, once per click. getChildAt(0) works because WebViewActivity sets its
     * WebView as the only content view.
     */
    private void assertWebPage(String title, String url) {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(title, page.getTitle().toString());
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void startMakesStatusBarTransparent() {
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        // Exact equality means no other system UI flag may be set.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,
                activity.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void isHuaweiIgnoresCase() {
        assertFalse(AppUiUtils.isHuawei());
        // Before this line the default Robolectric build's manufacturer gives false; setting the
        // upper-case name makes it true.
        ShadowBuild.setManufacturer("HUAWEI");
        assertTrue(AppUiUtils.isHuawei());
    }

    @Test
    public void fastTapsOnAppNameShowDebugInfoAndSlowTapResets() throws InterruptedException {
        // This is the preferences file the SpUtils stub reads. commit writes it at once, so the
        // value is in place before the taps.
        activity.getSharedPreferences(SpUtils.NAME, 0).edit().putString("device_id", "dev-42").commit();
        View name = activity.findViewById(R.id.tv_app_name);
        // Four fast taps, then a pause of more than a second, then four more fast taps show no
        // toast, so the pause reset the count. One more tap makes five in a row, which shows the
        // toast.
        tap(name, 4);
        Thread.sleep(1100);
        tap(name, 4);
        assertNull(ShadowToast.getTextOfLatestToast());
        tap(name, 1);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("applicationId:com.cowry.idiom.box\ndeviceId:dev-42"));
    }

    private static void tap(View view, int times) {
        for (int i = 0; i < times; i++) {
            view.performClick();
        }
    }

    @Test
    public void tabTapSelectsThatTab() {
        ViewGroup tabBar = activity.findViewById(R.id.lin_tabs);
        MainTabView first = (MainTabView) tabBar.getChildAt(0);
        MainTabView second = (MainTabView) tabBar.getChildAt(1);
        // The first tab's label comes from R.string.tab_idiom.
        assertEquals("Idioms", first.nameView.getText().toString());
        // The first tab is already selected here, through the selectTab call in onCreate.
        assertTab(first, R.drawable.ic_tab_selected, Color.RED);
        second.performClick();
        assertTab(first, R.drawable.ic_tab_normal, Color.GRAY);
        assertTab(second, R.drawable.ic_tab_selected, Color.RED);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) first.contentLayout.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        // The expected value is 5 dp converted to pixels, the same way DensityUtils.dpToPx does
        // it. For example, density 1.0 gives 5 px and density 2.0 gives 10 px.
        assertEquals(Math.round(5 * activity.getResources().getDisplayMetrics().density), params.bottomMargin);
        first.setNameVisibility(View.GONE);
        assertEquals(View.GONE, first.nameView.getVisibility());
    }

    private static void assertTab(MainTabView tab, int iconRes, int color) {
        // getCreatedFromResId reports which drawable resource the icon was loaded from, so it
        // shows whether the normal or the selected icon is in use.
        assertEquals(iconRes, shadowOf(tab.iconView.getDrawable()).getCreatedFromResId());
        assertEquals(color, tab.nameView.getCurrentTextColor());
    }

    @Test
    public void splashProgressStartsAtSevenAndCompletesOnCallAndDetach() {
        SplashProgressbar splash = activity.findViewById(R.id.splash_progress);
        ProgressBar bar = splash.findViewById(R.id.pb);
        TextView text = splash.findViewById(R.id.tv_progress);
        // The values fit a scale where 8000 is 100%: 592 / 8000 = 0.074, which is shown as 7%.
        assertEquals("592 7%", bar.getProgress() + " " + text.getText());
        // completions is static and shared by all instances and tests, so the test compares with
        // the value read first rather than with a fixed number.
        int before = SplashService.completions;
        splash.completeProgress();
        assertEquals("8000 100%", bar.getProgress() + " " + text.getText());
        assertEquals(before + 1, SplashService.completions);
        // Destroying the activity leads to a second completion callback, on top of the one from
        // the explicit call.
        controller.pause().stop().destroy();
        assertEquals(before + 2, SplashService.completions);
    }
}
