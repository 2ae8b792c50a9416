/*
 * Holds ValueMap entries keyed by their default value, plus a selected id. The selection moves by
 * looking up an index in the selected entry. An entry's fallback is its own id, so an unmapped
 * index keeps the selection.
 */
package statetable;

import java.util.ArrayList;
import java.util.List;

public class EntryTable {
    private List<ValueMap> entries;
    private int selectedId;
    private Object lock;

    /**
     * Linear search by id; with no match it returns null, and callers then throw
     * NullPointerException.
     */
    private ValueMap findEntry(int defaultValue) {
        for (ValueMap item : entries) {
            if (defaultValue == item.getDefaultValue()) {
                return item;
            }
        }

        return null;
    }

    {
        entries = new ArrayList<>();
        lock = new Object();
    }

    public void addEntry(int defaultValue) {
        ValueMap item = new ValueMap();
        item.setDefaultValue(defaultValue);
        entries.add(item);
    }

    public void setValue(int defaultValue, int value, int index) {
        ValueMap item = findEntry(defaultValue);
        item.put(index, value);
    }

    // Looks up the index in the selected entry and makes the result the new selection.
    public int resolveValue(int index) {
        synchronized (lock) {
            ValueMap item = findEntry(selectedId);
            // After createEntries(3) and setValue(0, 2, 5) with selection 0, resolveValue(5)
            // returns 2, and calling it again stays at 2.
            int result = item.get(index);
            selectedId = result;
            return result;
        }
    }

    public int getSelectedId() {
        synchronized (lock) {
            return selectedId;
        }
    }

    public void createEntries(int count) {
        for (int i = 0; i < count; ++i) {
            addEntry(i);
        }
    }

    public void setSelectedId(int id) {
        synchronized (lock) {
            this.selectedId = id;
        }
    }
}
