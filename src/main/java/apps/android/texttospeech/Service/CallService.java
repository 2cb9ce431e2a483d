package apps.android.texttospeech.Service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class CallService extends IntentService {

    private TextToSpeech tts;
    Intent intent;
    public CallService() {
        super("APP");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Speaking waits for the engine's init callback and uses the intent stored by
        // onHandleIntent.
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                tts.setLanguage(Locale.US);
                Bundle bundle=intent.getExtras();
                tts.speak(bundle.get("Name")+" is calling", TextToSpeech.QUEUE_FLUSH, null,null);

            }
        });
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        // Only stores the intent; its "Name" extra supplies the spoken text.
        this.intent=intent;

    }
}
