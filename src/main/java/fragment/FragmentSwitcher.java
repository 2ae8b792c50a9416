/*
 * Keeps one fragment per tag in a single container and shows only the selected one, creating
 * fragments lazily through ARouter with each tag used as the route path. Construction hides every
 * fragment already in the manager and shows the one at the start index; switchTo then hides the
 * current one, shows the target and records its index. Hidden fragments are capped at STARTED and
 * the shown one at RESUMED, so hidden ones stop short of resuming.
 */
package fragment;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * 按tag切换显示的fragment管理者
 */
public class FragmentSwitcher {
    private FragmentManager fragmentManager;
    /**
     * Each entry serves both as the fragment tag and as the ARouter route path.
     */
    private List<String> tags;
    private int currentIndex;
    private int containerId;

    public FragmentSwitcher(FragmentManager manager, @IdRes int containerId, List<String> tags,
                            int currentIndex){
        fragmentManager = manager;
        this.containerId = containerId;
        this.tags = tags;
        this.currentIndex = currentIndex;

        // Runs last, after every field is set, because initFragments reads tags, currentIndex and
        // containerId.
        initFragments();
    }

    private Fragment getOrCreateFragment(int index){
        String tag = tags.get(index);
        //注意这里是FragmentManager
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if(fragment == null){
            // navigation returns an Object, so a route whose target is not a Fragment throws
            // ClassCastException here.
            fragment = (Fragment) ARouter.getInstance().build(tag).navigation();
            if(fragment == null) {
                // Callers get null, which hideFragment and showFragment ignore.
                return null;
            }
            // Commits allowing state loss, so the add may be dropped if the state was already
            // saved; the commit runs synchronously, so a lookup right after finds it by tag.
            fragmentManager.beginTransaction().add(containerId, fragment, tag)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
        }
        return fragment;
    }

    private Fragment findFragment(int index) {
        String tag = tags.get(index);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        return fragment != null ? fragment : null;
    }

    private void hideFragment(Fragment fragment){
        if(fragment == null) {
            return;
        }
        // Capping at STARTED pauses the hidden fragment; this commit is queued rather than run at
        // once.
        fragmentManager.beginTransaction()
                .hide(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .commitAllowingStateLoss();
    }

    private void initFragments(){
        List<Fragment> fragments = fragmentManager.getFragments();
        for(Fragment fragment : fragments){
            hideFragment(fragment);
        }
        showFragment(getOrCreateFragment(currentIndex));
    }

    private void showFragment(Fragment fragment){
        if(fragment == null) {
            return;
        }
        fragmentManager.beginTransaction()
                .show(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitAllowingStateLoss();
    }

    public Fragment switchTo(int index){
        // Uses the creating lookup, so a current fragment that is no longer in the manager is
        // rebuilt and added only to be hidden.
        hideFragment(getOrCreateFragment(currentIndex));

        // An out-of-range index throws IndexOutOfBoundsException here after the hide above was
        // committed, so currentIndex keeps its old value. When index equals currentIndex, the
        // queued hide and show run in order and the fragment ends up shown.
        Fragment fragment = getOrCreateFragment(index);
        showFragment(fragment);

        currentIndex = index;

        return fragment;
    }

    public Fragment getCurrentFragment(){
        return getOrCreateFragment(currentIndex);
    }

    /**
     * Unlike getCurrentFragment, only looks up by tag and returns null instead of creating the
     * fragment.
     */
    public Fragment findCurrentFragment(){
        return findFragment(currentIndex);
    }

    public int getCurrentIndex(){
        return currentIndex;
    }


}
