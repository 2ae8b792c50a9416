// Stand-in for the app's beauty level (cam.honey.agorafu.beauty), missing from the tree; written from its callers (BeautyLevelAdapter).
package cam.honey.agorafu.beauty;

public class BeautyLevel {

    private final int level;

    public BeautyLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
