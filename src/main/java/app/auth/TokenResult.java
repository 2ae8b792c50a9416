/*
 * Holds one nullable token string with no setter; its equality, hash code and text form are all
 * derived from that single field.
 */
package app.auth;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;

@KeepForSdk
public class TokenResult {
    private String token;

    @KeepForSdk
    public TokenResult(@Nullable String token) {
        this.token = token;
    }

    @Nullable
    @KeepForSdk
    public String getToken() {
        return this.token;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("token", this.token).toString();
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof check also rejects null, and an instance of a subclass that holds the
        // same token compares equal.
        if (!(other instanceof TokenResult)) {
            return false;
        } else {
            TokenResult otherToken = (TokenResult)other;
            // Objects.equal treats two null tokens as equal, and hashCode hashes the same field,
            // so the two methods stay consistent.
            return Objects.equal(this.token, otherToken.token);
        }
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.token);
    }
}
