package hometab;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import fragment.FragmentSwitcher;

/**
 * 首页TAB的fragment切换
 * <p>
 * The home tabs' fragments, one per router path in tags, switched by FragmentSwitcher.
 */
public class HomeFragmentAdapter extends FragmentSwitcher {

    public HomeFragmentAdapter(FragmentManager manager, @IdRes int containerId, List<String> tags,
                               int currentIndex) {
        super(manager, containerId, tags, currentIndex);
    }

    /**
     * The fragment of the current tab if it was added already, else null; unlike
     * getCurrentFragment it never creates one.
     */
    public Fragment getSelectedFragment() {
        return findCurrentFragment();
    }
}
