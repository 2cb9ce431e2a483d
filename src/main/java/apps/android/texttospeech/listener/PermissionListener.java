/*
 * Callback the main button's click uses to check permissions.
 */
package apps.android.texttospeech.listener;

public interface PermissionListener{
    void checkPermissions();
}
