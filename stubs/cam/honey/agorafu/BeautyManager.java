// Stand-in for the app's beauty settings holder (cam.honey.agorafu), missing from the tree; written from its callers (BeautyFilterAdapter, BeautyLevelAdapter).
package cam.honey.agorafu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cam.honey.agorafu.beauty.BeautyFilterType;
import cam.honey.agorafu.beauty.BeautyLevel;

/**
 * Offers every filter and the levels 0 (no beauty) to 5, the level at list position n being n.
 * Starts with the original picture and level 0.
 */
public class BeautyManager {

    private static final int MAX_LEVEL = 5;
    private static final BeautyManager INSTANCE = new BeautyManager();

    private final List<BeautyLevel> levels = new ArrayList<>();

    private BeautyManager() {
        for (int i = 0; i <= MAX_LEVEL; i++) {
            levels.add(new BeautyLevel(i));
        }
    }

    public static BeautyManager getInstance() {
        return INSTANCE;
    }

    public List<BeautyFilterType> getFilters() {
        return Arrays.asList(BeautyFilterType.values());
    }

    public BeautyFilterType getCurrentFilter() {
        return BeautyFilterType.ORIGIN;
    }

    public List<BeautyLevel> getLevels() {
        return levels;
    }

    public BeautyLevel getCurrentLevel() {
        return levels.get(0);
    }
}
