/*
 * Robolectric tests of how the app reacts to incoming calls. Each test registers fake contact
 * lookups, sends a phone-state broadcast, lets the main looper run for a set time, and then reads
 * the next service the application started. The tests pin down several behaviours: a three-second
 * delay before CallService starts with a "Name" extra, "Unknown Number" when there is no usable
 * name, and no start for other call states. They also check that CallService only speaks once its
 * TextToSpeech engine reports success.
 */
package apps.android.texttospeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import apps.android.texttospeech.Service.CallService;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {

    /** The device's contacts. */
    @Before
    public void setUpContacts() {
        contact("5550100", "Alice");
        // An empty display name is expected to count as unknown, just like an unregistered number.
        contact("5550199", "");
    }

    /**
     * Registers a one-row DISPLAY_NAME cursor for the PhoneLookup filter URI with the number
     * appended. A number with no registered cursor, such as 5550111, is an unknown caller here.
     */
    private static void contact(String number, String name) {
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(List.of(ContactsContract.PhoneLookup.DISPLAY_NAME));
        cursor.setResults(new Object[][]{{name}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(
                Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, number), cursor);
    }

    /** Sends the phone state broadcast, then lets time pass on the main looper. */
    private static Intent call(String state, String number, long millis) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                        .putExtra(TelephonyManager.EXTRA_STATE, state)
                        .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        // idleFor runs only the main-looper tasks that fall due within the window, so the length
        // of the wait decides whether a delayed start happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // Gives null when no service was started, which lets the tests assert that nothing
        // happened.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    private static String ring(String number) {
        // 3000 ms is exactly the delay that the first test establishes, so the start is due by
        // then.
        Intent started = call(TelephonyManager.EXTRA_STATE_RINGING, number, 3000);
        assertEquals(CallService.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("Name");
    }

    @Test
    public void ringingStartsCallServiceWithContactNameAfterThreeSeconds() {
        // At 2999 ms the start is still pending; one more millisecond, reaching 3000, makes it
        // run.
        assertNull(call(TelephonyManager.EXTRA_STATE_RINGING, "5550100", 2999));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("Alice", started.getStringExtra("Name"));
    }

    @Test
    public void unknownCallerIsUnknownNumber() {
        assertEquals("Unknown Number", ring("5550111"));
        assertEquals("Unknown Number", ring("5550199"));
        // A null number leaves the extra null, which must still give the fallback name.
        assertEquals("Unknown Number", ring(null));
    }

    @Test
    public void otherStatesStartNothing() {
        // 5000 ms is well past the 3000 ms delay, so any start that had been scheduled would
        // already show here.
        assertNull(call(TelephonyManager.EXTRA_STATE_IDLE, "5550100", 5000));
        assertNull(call(TelephonyManager.EXTRA_STATE_OFFHOOK, "5550100", 5000));
    }

    @Test
    public void callServiceAnnouncesTheCallerOnceTheEngineIsReady() {
        Intent started = call(TelephonyManager.EXTRA_STATE_RINGING, "5550100", 3000);
        // This engine is ready before its intent arrives, as for a later call to a live service.
        ServiceController<CallService> early = Robolectric.buildService(CallService.class, started).create();
        // Captured now, because creating the second service replaces the last instance.
        ShadowTextToSpeech earlyTts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        earlyTts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        early.startCommand(0, 1);
        // This service is started before its engine has initialised, so its announcement has to
        // wait.
        Robolectric.buildService(CallService.class, started).create().startCommand(0, 1);
        // Runs all queued work on every looper to show that nothing is spoken before init
        // succeeds.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("Alice is calling", earlyTts.getLastSpokenText());
        assertNull(tts.getLastSpokenText());

        // Reporting success now is expected to speak the pending announcement in US English.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Alice is calling", tts.getLastSpokenText());
        assertEquals(Locale.US, tts.getCurrentLanguage());
    }
}
