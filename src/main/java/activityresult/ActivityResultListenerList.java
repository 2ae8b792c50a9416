/*
 * Keeps a mutable registry of ActivityResultListener instances in an ArrayList, in insertion
 * order, with duplicates allowed.
 */
package activityresult;

import java.util.ArrayList;
import java.util.List;

public class ActivityResultListenerList {
    private List<ActivityResultListener> listeners = new ArrayList<>();

    public void addListener(ActivityResultListener l){
        listeners.add(l);
    }

    /**
     * Returns the backing list itself, so changes made through it alter this registry.
     */
    public List<ActivityResultListener> getListeners() {
        return listeners;
    }

    public void removeListener(ActivityResultListener l) {
        // ArrayList.remove removes only the first equal entry, so a listener added twice stays
        // registered once.
        listeners.remove(l);
    }
}
