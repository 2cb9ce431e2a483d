/*
 * Robolectric tests of MainActivity's permission flow for READ_CONTACTS and READ_PHONE_STATE. Each
 * test grants a chosen subset, builds the activity through its lifecycle, and then inspects the
 * shadow's last permission request and the latest toast. Startup and button taps are both expected
 * to request both permissions with code 1000 whenever either one is missing. When both are held,
 * startup requests nothing and a tap shows a toast instead.
 */
package apps.android.texttospeech;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import apps.android.texttospeech.databinding.ActivityMainBinding;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The order matters, because assertArrayEquals compares arrays element by element.
     */
    private static final String[] BOTH = {
            Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE};

    private MainActivity start(String... granted) {
        Application app = RuntimeEnvironment.getApplication();
        // With no arguments this grants nothing, so both permissions are missing.
        shadowOf(app).grantPermissions(granted);
        // setup() runs create, start and resume, so the startup permission check has already
        // happened by the time a test inspects it.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The binding that tags the main screen's root view. */
    static ActivityMainBinding binding(MainActivity activity) {
        // The layout's root is the first child of the content frame, and the binding is attached
        // to that root view.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    @Test
    public void mainScreenAsksForBothPermissionsWhenMissing() {
        PermissionsRequest request = shadowOf(start()).getLastRequestedPermission();
        assertArrayEquals(BOTH, request.requestedPermissions);
        assertEquals(1000, request.requestCode);
    }

    @Test
    public void mainScreenAsksNothingWhenBothGranted() {
        assertNull(shadowOf(start(BOTH)).getLastRequestedPermission());
    }

    @Test
    public void buttonToastsWhenBothGranted() {
        MainActivity activity = start(BOTH);
        binding(activity).button.performClick();
        assertEquals("Permission Already Provided", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buttonAsksForBothAgainWhenOneIsMissing() {
        MainActivity activity = start(Manifest.permission.READ_PHONE_STATE);
        PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        binding(activity).button.performClick();
        PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        // A different request object proves the click made a new request rather than leaving the
        // startup one in place.
        assertNotSame(first, again);
        assertArrayEquals(BOTH, again.requestedPermissions);
        assertEquals(1000, again.requestCode);
        assertNull(ShadowToast.getLatestToast());
    }
}
