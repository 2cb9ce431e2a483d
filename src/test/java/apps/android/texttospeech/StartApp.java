/*
 * Builds MainActivity with no permissions granted and prints its text, its button label, whether
 * the button has a click listener and which permissions it requested. It asserts nothing and is
 * meant as a quick manual look at the screen.
 */
package apps.android.texttospeech;

import static org.robolectric.Shadows.shadowOf;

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
        ActivityMainBinding binding = MainActivityTest.binding(activity);
        // With nothing granted, startup makes a permission request, so the last request is not
        // null here.
        System.out.println("MainActivity: \"" + binding.textView.getText() + "\", button \""
                + binding.button.getText() + "\" listening: " + binding.button.hasOnClickListeners()
                + ", asked for " + Arrays.toString(
                shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }
}
