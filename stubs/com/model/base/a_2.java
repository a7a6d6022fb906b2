// Stand-in for the outside model SDK's Application base: it hands the application on to cm.lib and
// calls onApplicationCreate once the application is created.
package com.model.base;

import android.app.Application;

import cm.lib.LibFactory;

public abstract class a_2 extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LibFactory.init(this);
        onApplicationCreate(this);
    }

    public abstract void onApplicationCreate(Application application);
}
