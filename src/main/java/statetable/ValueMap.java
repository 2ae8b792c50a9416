/*
 * Sparse map from int index to int value with a default fallback, which EntryTable also uses as
 * the entry's id.
 */
package statetable;

import java.util.HashMap;
import java.util.Map;

public class ValueMap {
    private Map<Integer, Integer> values;
    private int defaultValue;

    // Falls back to the default value when no mapping exists for the index.
    public int get(int index) {
        int result = defaultValue;
        // The containsKey check keeps a missing index from unboxing a null.
        if (values.containsKey(index)) {
            result = values.get(index);
        }

        return result;
    }

    public void put(int index, int value) {
        values.put(index, value);
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    {
        values = new HashMap<>();
    }
}
