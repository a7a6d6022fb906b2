// Stand-in for the outside cm.logic SDK's toast helper: a short Toast.
package cm.logic.utils;

import android.widget.Toast;

import cm.lib.LibFactory;

public class ToastUtils {

    public static void show(String text) {
        Toast.makeText(LibFactory.getApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
