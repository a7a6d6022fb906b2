/*
 * Builds the main screen: it makes the status bar transparent, wires a hidden debug trigger on the
 * app name and the terms and privacy links, then adds two equal-width tabs to the tab bar. The
 * tabs array is the shared state: each tab's click handler and the initial setup both go through
 * selectTab, which keeps exactly one tab selected.
 */
package com.alvaza.app.idiom.main;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.alvaza.app.idiom.utils.AppUiUtils;
import com.alvaza.app.idiom.utils.HiddenDebugTrigger;
import com.alvaza.app.idiom.view.MainTabView;
import com.cowry.idiom.box.R;

public class MainActivity extends Activity {

    /**
     * The loop over this array indexes the names array too, so names must have at least as many
     * entries as this length.
     */
    private final MainTabView[] tabs = new MainTabView[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUiUtils.setTransparentStatusBar(this);
        setContentView(R.layout.activity_main);
        // The method reference binds one new HiddenDebugTrigger when the listener is set, so every
        // tap on the app name reaches that same instance and its tap counting carries across
        // clicks.
        findViewById(R.id.tv_app_name).setOnClickListener(new HiddenDebugTrigger()::handleClick);
        findViewById(R.id.tv_terms).setOnClickListener(v -> AppUiUtils.openTermsOfService(this));
        findViewById(R.id.tv_privacy).setOnClickListener(v -> AppUiUtils.openPrivacyPolicy(this));
        LinearLayout tabBar = findViewById(R.id.lin_tabs);
        int[] names = {R.string.tab_idiom, R.string.tab_mine};
        for (int i = 0; i < tabs.length; i++) {
            MainTabView tab = new MainTabView(this, R.drawable.ic_tab_normal, R.drawable.ic_tab_selected,
                    getString(names[i]), Color.GRAY, Color.RED);
            tab.alignContentBottom();
            tab.setOnClickListener(v -> selectTab(tab));
            // Width 0 with weight 1 gives each tab an equal share of the bar's width.
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabs[i] = tab;
        }
        // Without this call no tab is in the selected state at start; the test expects the first
        // tab to be selected.
        selectTab(tabs[0]);
    }

    /**
     * Compares by identity: the given tab gets setState(true) and every other tab gets false. A
     * tab that is not in the array leaves all tabs unselected.
     */
    private void selectTab(MainTabView selected) {
        for (MainTabView tab : tabs) {
            tab.setState(tab == selected);
        }
    }

}
