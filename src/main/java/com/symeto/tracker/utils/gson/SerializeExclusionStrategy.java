/*
 * GsonUtil registers this as its serialization exclusion strategy, so Expose serialize flags take
 * effect on fields that carry the annotation.
 */
package com.symeto.tracker.utils.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import com.google.gson.annotations.Expose;

public class SerializeExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        // Fields carrying Expose with serialize false are omitted from JSON output.
        Expose expose = fieldAttributes.getAnnotation(Expose.class);
        return expose != null && !expose.serialize();
    }

    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        // Returning false keeps every class eligible, so only field-level Expose flags exclude
        // anything.
        return false;
    }
}
