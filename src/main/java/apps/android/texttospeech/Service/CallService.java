package apps.android.texttospeech.Service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class CallService extends IntentService {

    private TextToSpeech tts;
    Intent intent;
    boolean ready;
    public CallService() {
        super("APP");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Whichever of the engine's init callback and onHandleIntent comes second speaks the
        // stored intent's name.
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                tts.setLanguage(Locale.US);
                synchronized (CallService.this) {
                    ready=true;
                    if (intent == null) return;
                    Bundle bundle=intent.getExtras();
                    tts.speak(bundle.get("Name")+" is calling", TextToSpeech.QUEUE_FLUSH, null,null);
                }

            }
        });
    }
    @Override
    protected synchronized void onHandleIntent(Intent intent) {
        // Stores the intent for onInit; speaks its "Name" extra here once the engine is ready.
        this.intent=intent;
        if (ready) tts.speak(intent.getExtras().get("Name")+" is calling", TextToSpeech.QUEUE_FLUSH, null,null);

    }
}
