// Stand-in for the outside, server-backed lexicon module: it keeps what it was set up with and calls no
// network.
package com.lexicon.a_2;

import android.app.Application;

public class a_4 {

    public static Application application;
    public static String host;
    public static String appName;

    public static void a(Application application, String host, String appName) {
        a_4.application = application;
        a_4.host = host;
        a_4.appName = appName;
    }
}
