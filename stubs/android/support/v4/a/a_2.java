// Stand-in for the support library's ActivityCompat (shrunk name android.support.v4.a.a_2).
package android.support.v4.a;

import android.app.Activity;

public class a_2 {

    /** Asks the user for the permissions. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
