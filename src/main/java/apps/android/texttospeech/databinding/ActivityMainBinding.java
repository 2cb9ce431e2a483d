/*
 * Binds the main layout's root, button and text view, and sends button clicks to the
 * PermissionListener most recently set. A dirty-flag word under the object's lock records pending
 * work. executeBindings takes and clears it, and attaches the click listener on the full-rebind
 * flag. The presenter field is stored but never read here.
 */
package apps.android.texttospeech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import apps.android.texttospeech.R;
import apps.android.texttospeech.listener.PermissionListener;
import apps.android.texttospeech.presenter.PermissionPresenter;

public class ActivityMainBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the text view at slot 2 of the mapped array; the root and button are read from
        // slots 0 and 1.
        sViewsWithIds.put(R.id.text, 2);
    }


    private PermissionPresenter presenter;




    private PermissionListener permissionListener;

    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;
    // Bit 2: listener changed, bit 4: full rebind pending
    private long mDirtyFlags = -1L;
    public final Button button;
    public final TextView textView;

    public void setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
        synchronized (this) {
            // executeBindings acts only on bit 4, so this bit alone reattaches nothing; the click
            // callback reads the field at click time, so a new listener works without rebinding.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }




    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three views are mapped: the root, the button and the text view.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.button = (Button)bindings[1];
        this.button.setTag(null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView)bindings[2];
        this.setRootTag(root);
        // executeBindings() attaches this single shared listener to the button only on a pass where
        // flag 4 is set.
        clickListener = new OnClickListener(this, 1);
        // Sets the flags to exactly 4, so the first pass attaches the click listener.
        invalidateAll();
    }

    public static ActivityMainBinding inflate(View root, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_main_0" is accepted; any other tag throws.
        if(!"layout/activity_main_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
        } else {
            return new ActivityMainBinding(bindingComponent, root);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets them again and asks for another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass clears the flags.
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceView, View callbackArg_0) {
        // Copied to a local so the null check and the call use the same reference; with no
        // listener set, a click does nothing.
        PermissionListener permissionListener = this.permissionListener;
        if (permissionListener != null) {
            permissionListener.checkPermissions();
        }

    }


    /** Nothing here sets variables by id, and no observable fields are bound. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public  void setPresenter(PermissionPresenter presenter)
    {
        this.presenter=presenter;
    }
}
