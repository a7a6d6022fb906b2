// Stand-in for the outside cm.lib SDK's preferences helper: it reads the app's SharedPreferences.
package cm.lib.utils;

import android.content.Context;

import cm.lib.LibFactory;

public class SpUtils {

    public static final String NAME = "cm_lib";

    public static String getString(String key) {
        return LibFactory.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
