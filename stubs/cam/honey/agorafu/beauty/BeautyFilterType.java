// Stand-in for the app's beauty filter list (cam.honey.agorafu.beauty), missing from the tree; written from its callers (BeautyFilterAdapter).
package cam.honey.agorafu.beauty;

import java.util.Locale;

public enum BeautyFilterType {
    ORIGIN,
    GRAY,
    COOL,
    PINK,
    NATURE,
    BRIGHT;

    public String getKey() {
        return name().toLowerCase(Locale.ROOT);
    }
}
