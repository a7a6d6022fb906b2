/*
 * Counts taps on a view. When five taps arrive with each gap under one second, it shows a toast
 * with build details and the stored device id.
 */
package com.alvaza.app.idiom.utils;

import android.view.View;

import cm.lib.utils.SpUtils;
import cm.logic.utils.ToastUtils;

import java.text.MessageFormat;

/**
 * 隐藏调试信息，1秒内连续快速点击5次可以看到
 */
public class HiddenDebugTrigger {

    private int clickCount;
    private long lastClickTime;


    public void handleClick(View view) {
        long currentTime = System.currentTimeMillis();
        // A gap of one second or more restarts the count at 1, and because lastClickTime starts at
        // 0, the first tap always does. Only the exact fifth tap shows the toast.
        if (currentTime - lastClickTime < 1000) {
            clickCount++;
            if (clickCount == 5) {
                ToastUtils.show(MessageFormat.format("app:{0}\nvesionCode:{1}\nversionName:{2}\napplicationId:{3}\n" +
                        "deviceId:{4}", "c3OTHERCampaign_1_release",
                        1, "1.0.1", "com.cowry.idiom.box",
                        SpUtils.getString("device_id")));
            }
        } else {
            clickCount = 1;
        }
        lastClickTime = currentTime;
    }

}
