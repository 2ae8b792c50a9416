/*
 * Keeps a mutable registry of IntentResultListener instances in an ArrayList, in insertion order,
 * with duplicates allowed.
 */
package activityresult;

import java.util.ArrayList;
import java.util.List;

public class IntentResultListenerList {
    private List<IntentResultListener> listeners = new ArrayList<>();

    public void addListener(IntentResultListener l){
        listeners.add(l);
    }

    /**
     * Returns the backing list itself, so changes made through it alter this registry.
     */
    public List<IntentResultListener> getListeners() {
        return listeners;
    }

    public void removeListener(IntentResultListener l) {
        // ArrayList.remove removes only the first equal entry, so a listener added twice stays
        // registered once.
        listeners.remove(l);
    }
}
