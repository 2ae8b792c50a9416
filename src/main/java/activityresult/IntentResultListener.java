/*
 * Callback interface carrying a request code and the returned Intent, with no result code.
 */
package activityresult;

import android.content.Intent;

/**
 * Activity回调监听
 */
public interface IntentResultListener {
    void onIntentResult(int requestCode, Intent data);
}
