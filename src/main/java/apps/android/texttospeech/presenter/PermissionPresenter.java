/*
 * Checks and requests READ_PHONE_STATE and READ_CONTACTS for the held activity. Building the
 * presenter asks for them at once if either is missing. Later, checkPermissions shows a toast when
 * both are granted and otherwise asks again. The presenter serves as its own listener.
 */
package apps.android.texttospeech.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.databinding.BaseObservable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import apps.android.texttospeech.listener.PermissionListener;

public class PermissionPresenter extends BaseObservable
implements PermissionListener{

    private Activity activity;
    public PermissionPresenter(Activity activity) {
        this.activity=activity;
        // Running this in the constructor means creating the presenter in onCreate prompts for
        // permissions as the activity starts.
        requestPermissions();
    }

    private boolean hasPermissions(){
        return  (ContextCompat.checkSelfPermission(activity.getApplicationContext(),
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity.getApplicationContext(),
                        Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED);

    }

    private  void requestPermissions(){
        // Both permissions are requested together, with request code 1000, whenever either one is
        // not granted.
        if(!(ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.READ_PHONE_STATE)== PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED)){
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_CONTACTS,
                            Manifest.permission.READ_PHONE_STATE}, 1000);
        }

    }

    @Override
    public void checkPermissions() {
      if (hasPermissions())
          Toast.makeText(activity.getApplicationContext(),"Permission Already Provided",Toast.LENGTH_SHORT).show();
      else
          requestPermissions();
    }

    public PermissionListener getListener() {
        return this;
    }
}
