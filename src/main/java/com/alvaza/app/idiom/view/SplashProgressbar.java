/*
 * Splash-screen progress bar that inflates a bar and a percentage label and starts both at a fixed
 * fraction of an 8000-step scale. On completion it fills the bar and notifies a splash service
 * obtained from LibFactory. Completion runs either when completeProgress is called or when the
 * view is detached from its window.
 */
package com.alvaza.app.idiom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cm.lib.LibFactory;
import cm.lib.core.in.ISplashService;

import com.alvaza.app.idiom.utils.ResourceUtils;
import com.cowry.idiom.box.R;

public class SplashProgressbar extends FrameLayout {


    private ProgressBar progressBar;
    private TextView progressText;

    private Context context;

    private int maxProgress = 8000;
    private int progressStep = 10;

    private int currentProgress = 0;

    private ISplashService splashService;

    public SplashProgressbar(Context context) {
        this(context, null);
    }

    public SplashProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initService();
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_splash_progress, this, true);
        progressBar = findViewById(R.id.pb);
        progressBar.setMax(maxProgress);
        // Starting value: 0.074 × 8000 = 592, which updateProgressText shows as 7 percent.
        currentProgress = (int) (0.074f * maxProgress);
        progressBar.setProgress(currentProgress);

        progressText = findViewById(cm.lib.R.id.tv_progress);
        updateProgressText(currentProgress);
    }

    private void initService() {
        splashService = LibFactory.getInstance().createInstance(ISplashService.class);
    }

    /**
     * The float parameter keeps the division from truncating: 592 / 8000 × 100 = 7.4, which is
     * cast down to 7. At maxProgress the result is 100.
     */
    private void updateProgressText(float progress) {
        int percent = (int) ((progress / maxProgress) * 100);
        progressText.setText(String.format(ResourceUtils.getString(R.string.splash_progress_text), percent));
    }

    public void completeProgress() {
        // Without a service instance, the bar and label stay as they are and nothing is notified.
        if (splashService != null) {
            progressBar.setProgress(maxProgress);
            updateProgressText(maxProgress);
            splashService.onProgressComplete();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching also triggers completion, so the service is notified even if the view leaves
        // the screen before completeProgress is called.
        completeProgress();
    }
}
