package apps.android.texttospeech.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import apps.android.texttospeech.listener.PermissionListener;

public class PermissionPresenter extends android.a.a_2
implements PermissionListener{

    private Activity activity;
    /**
     * Missing permissions are requested right away, before any click.
     */
    public PermissionPresenter(Activity activity) {
        this.activity=activity;
        requestPermissions();
    }

    /**
     * True only when both phone state and contacts permissions are granted.
     */
    private boolean hasPermissions(){
        return  (android.support.v4.b.a_2.a(activity.getApplicationContext(),
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                android.support.v4.b.a_2.a(activity.getApplicationContext(),
                        Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED);

    }

    private  void requestPermissions(){
        if(!(android.support.v4.b.a_2.a(activity.getApplicationContext(), Manifest.permission.READ_PHONE_STATE)== PackageManager.PERMISSION_GRANTED &&
                android.support.v4.b.a_2.a(activity.getApplicationContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED)){
            // Asks for both permissions together even when only one is missing.
            android.support.v4.a.a_2.a(activity,
                    new String[]{Manifest.permission.READ_CONTACTS,
                            Manifest.permission.READ_PHONE_STATE}, 1000);
        }

    }

    @Override
    public void checkPermissions() {
      // Shows a toast when both are granted; otherwise asks again.
      if (hasPermissions())
          Toast.makeText(activity.getApplicationContext(),"Permission Already Provided",Toast.LENGTH_SHORT).show();
      else
          requestPermissions();
    }

    public PermissionListener getListener() {
        return this;
    }
}
