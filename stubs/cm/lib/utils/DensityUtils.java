// Stand-in for the outside cm.lib SDK's density helper.
package cm.lib.utils;

import android.content.Context;

public class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
