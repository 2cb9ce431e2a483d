/*
 * Shows the main layout through data binding and gives it one PermissionPresenter, both as the
 * presenter variable and as the button's permission listener; building the presenter already asks
 * for any missing permissions.
 */
package apps.android.texttospeech;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import apps.android.texttospeech.databinding.ActivityMainBinding;
import apps.android.texttospeech.presenter.PermissionPresenter;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    private PermissionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding= DataBindingUtil.setContentView(this,R.layout.activity_main);

        presenter=new PermissionPresenter(this);
        binding.setPresenter(presenter);
        binding.setPermissionListener(presenter.getListener());

    }
}
