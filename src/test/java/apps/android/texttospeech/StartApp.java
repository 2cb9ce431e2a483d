package apps.android.texttospeech;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import apps.android.texttospeech.databinding.ActivityMainBinding;

/** Starts the app in Robolectric and prints its main screen: mvn -q test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ActivityMainBinding binding = (ActivityMainBinding) content.getChildAt(0).getTag();
        System.out.println("MainActivity: \"" + binding.textView.getText() + "\", button \""
                + binding.button.getText() + "\" listening: " + binding.button.hasOnClickListeners()
                + ", asked for " + Arrays.toString(
                shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }
}
