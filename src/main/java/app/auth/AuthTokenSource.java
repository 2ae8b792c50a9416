/*
 * Contract for a token provider: getToken yields TokenClaims asynchronously through a Task, and
 * getUid may return null.
 */
package app.auth;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

import auth.token.TokenClaims;

@KeepForSdk
public interface AuthTokenSource {
  @KeepForSdk
  public Task<TokenClaims> getToken(boolean forceRefresh);

  @Nullable
  @KeepForSdk
  public String getUid();
}
