/*
 * Holds a token string with its parsed claims map and reads time claims and the sign-in provider
 * from it; the constructor's map is kept and returned as the same instance, not a copy.
 */
package auth.token;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Map;

import com.google.firebase.annotations.PublicApi;

/**
 * 表示从令牌解析的用户声明.
 */
@PublicApi
public class TokenClaims {
    private String token;
    private Map<String, Object> claims;

    @KeepForSdk
    public TokenClaims(String str, Map<String, Object> map) {
        this.token = str;
        this.claims = map;
    }

    /**
     * Casts the claim to Integer, so a claim stored as a Long or other type throws
     * ClassCastException; an absent key gives 0.
     */
    private final long getLongClaim(String str) {
        Integer num = (Integer) this.claims.get(str);
        return num == null ? 0L : (long) num.intValue();
    }

    /**
     * 返回此令牌中包含的这些声明的收集.
     */
    @PublicApi
    public Map<String, Object> getClaims() {
        return this.claims;
    }

    /**
     * 返回 "iat" 声明, 即这一令牌的创建时间; 缺失时返回 0.
     */
    @PublicApi
    public long getIssuedAt() {
        return getLongClaim("iat");
    }

    /**
     * 返回 "exp" 声明, 即这一令牌的过期时间; 缺失时返回 0.
     */
    @PublicApi
    public long getExpiration() {
        return getLongClaim("exp");
    }

    /**
     * 返回 "auth_time" 声明, 即用户被认证的时间; 缺失时返回 0.
     */
    @PublicApi
    public long getAuthTime() {
        return getLongClaim("auth_time");
    }

    /**
     * 返回令牌字符串.
     */
    @Nullable
    @PublicApi
    public String getToken() {
        return this.token;
    }

    /**
     * 如果存在, 则返回 {@code firebase.sign_in_provider} 字符串.
     */
    @Nullable
    @PublicApi
    public String getSignInProvider() {
        // The nested firebase claim must be a Map; when it is absent the provider is null, and a
        // non-String provider value fails the cast.
        Map map = (Map) this.claims.get("firebase");
        return map != null ? (String) map.get("sign_in_provider") : null;
    }
}
