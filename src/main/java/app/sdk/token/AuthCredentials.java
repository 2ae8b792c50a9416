/*
 * Contract exposing an identifier and an optional token that may be null, both kept for SDK use.
 */
package app.sdk.token;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface AuthCredentials {

    @KeepForSdk
    String getId();

    @KeepForSdk
    @Nullable
    String getToken();
}
