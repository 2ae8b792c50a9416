/*
 * Mutable holder pairing a label with an int array, stored and returned by reference without
 * copying.
 */
package com.syrabex.applive.ui.widget;

public class ValueHolder {
    private int[] values;
    private String label;

    public String getLabel() {
        return label;
    }

    public int[] getValues() {
        return values;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValues(int[] values) {
        this.values = values;
    }
}
