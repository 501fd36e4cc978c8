package callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * The answer to the notification permission request (kind 6). Nothing depends on it: without the
 * permission the keep-alive notification is just not shown.
 */
public final class PermissionCallback implements ActivityResultCallback {
    public final int kind;

    public PermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object granted) {
        Log.i("ZipSend", "Notification permission granted: " + granted);
    }
}
