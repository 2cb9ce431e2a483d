// Written in place of the mapper that the data binding compiler generates for this app's layouts;
// the library's DataBindingUtil asks it for a layout's binding.
package android.databinding;

import android.view.View;

import apps.android.texttospeech.R;
import apps.android.texttospeech.databinding.ActivityMainBinding;

class DataBinderMapper {

    /** The manifest's minSdkVersion. */
    static final int TARGET_MIN_SDK = 23;

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return layoutId == R.layout.activity_main ? ActivityMainBinding.inflate(view, bindingComponent) : null;
    }
}
