/*
 * Looks up a string resource through the application held by LibFactory, so no Context has to be
 * passed in.
 */
package com.alvaza.app.idiom.utils;

import cm.lib.LibFactory;

public class ResourceUtils {

    public static String getString(int resId) {
        return LibFactory.getApplication().getString(resId);
    }

}
