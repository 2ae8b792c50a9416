package com.symeto.tracker.utils.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import q1.a_2;

public class DeserializeExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        // Fields carrying a_2 with deserialize false are left unset when reading JSON.
        a_2 expose = fieldAttributes.getAnnotation(a_2.class);
        return expose != null && !expose.deserialize();
    }

    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        return false;
    }
}
