// Stand-in for the data binding library's util (shrunk name android.a.e) together with the mapper
// that the library generates for this app's layouts.
package android.a;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import apps.android.texttospeech.databinding.ActivityMainBinding;

public class e {

    /**
     * Sets the activity's content view to the layout and returns that layout's binding.
     */
    @SuppressWarnings("unchecked")
    public static <T extends i> T a(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        if ("layout/activity_main_0".equals(root.getTag())) {
            return (T) ActivityMainBinding.inflate(root, null);
        }
        throw new IllegalArgumentException("no binding for the layout tagged " + root.getTag());
    }
}
