/*
 * Callback interface carrying Android's onActivityResult arguments: request code, result code and
 * the returned Intent.
 */
package activityresult;

import android.content.Intent;

/**
 * Activity回调监听
 */
public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
