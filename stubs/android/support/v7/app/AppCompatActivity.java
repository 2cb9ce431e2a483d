// Stand-in for appcompat-v7's AppCompatActivity, which is served only as an AAR that Maven puts on
// no class path: a plain Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * Extends plain Activity here, unlike the library class, which extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
