/*
 * Holds shared Gson instances and wraps conversions, so failures to parse or write are logged and
 * return null instead of throwing. GSON applies the Expose serialize and deserialize flags through
 * the two exclusion strategies, and reads booleans and ints leniently through the custom adapters.
 * GSON_MAP is set to build Map<String, Object> values through MapDeserializerDoubleAsIntFix.
 */
package com.symeto.tracker.utils.gson;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonElement;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class GsonUtil {

    /**
     * Each factory covers both the primitive and the boxed type, so int and Integer fields accept
     * true and false, and boolean fields accept numbers and strings. The Expose flags apply
     * without excludeFieldsWithoutExposeAnnotation, so fields without the annotation are still
     * included.
     */
    public static Gson GSON = new GsonBuilder()
            .addDeserializationExclusionStrategy(new DeserializeExclusionStrategy())
            .addSerializationExclusionStrategy(new SerializeExclusionStrategy())
            .registerTypeAdapterFactory(TypeAdapters.newFactory(boolean.class, Boolean.class, BooleanTypeAdapter.INT_TO_BOOLEAN))
            .registerTypeAdapterFactory(TypeAdapters.newFactory(int.class, Integer.class, IntegerTypeAdapter.BOOLEAN_TO_INT))
            .create();

    private static Gson GSON_MAP = new GsonBuilder()
            .addDeserializationExclusionStrategy(new DeserializeExclusionStrategy())
            .addSerializationExclusionStrategy(new SerializeExclusionStrategy())
            .registerTypeAdapter(new TypeToken<Map<String, Object>>() {}.getType(), new MapDeserializerDoubleAsIntFix())
            .create();

    public static JsonParser JSON_PARSER = new JsonParser();
    public static final String SINGLE_DIVIDER = "\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504";
    public static final int JSON_INDENT = 2;

    private static final String TAG = "Gson";

    @Nullable
    public static String toJson(Object object) {
        try {
            return GSON.toJson(object);
        } catch (JsonIOException | IllegalStateException e) {
            Log.e(TAG, e.getMessage());
        }
        return null;
    }

    @Nullable
    public static <T> T fromJson(String json, Class<T> tClass) {
        try {
            // Returns null on malformed JSON or a type mismatch, so a null result cannot be told
            // apart from a JSON null input.
            return GSON.fromJson(json, tClass);
        } catch (JsonSyntaxException | IllegalStateException e) {
            Log.e(TAG, e.getMessage());
        }
        return null;
    }

    @Nullable
    public static <T> T fromJson(JsonElement json, Class<T> tClass) {
        try {
            return GSON.fromJson(json, tClass);
        } catch (JsonSyntaxException | IllegalStateException e) {
            Log.e(TAG, e.getMessage());
        }
        return null;
    }



}
