/*
 * Central Gson configuration plus helpers for converting between JSON text, trees, maps and
 * objects. GSON carries the two lenient adapters, so typed conversions here read a numeric 1 as a
 * true boolean and true/false as 1/0 for ints. GSON_MAP is used only by toMap, so whole numbers
 * come back as Long instead of Double. Most conversion helpers catch JsonSyntaxException,
 * JsonIOException or IllegalStateException and return null, while the get* readers accept a null
 * object and fall back to a default. Both Gson instances and JSON_PARSER are static and shared by
 * all callers.
 */
package com.syrabex.libbase.utils.gson;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.reflex.ReflexUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Json转换工具
 */
public class GsonUtil {

    private static final String TAG = "Gson";

    public static JsonParser JSON_PARSER = new JsonParser();
    /**
     * newFactory binds each adapter to both the primitive and the boxed type, so int fields and
     * Integer fields alike go through IntegerTypeAdapter.
     */
    public static Gson GSON =
            new GsonBuilder()
                    .registerTypeAdapterFactory(TypeAdapters.newFactory(boolean.class,
                            Boolean.class, BooleanTypeAdapter.INT_TO_BOOLEAN))
                    .registerTypeAdapterFactory(TypeAdapters.newFactory(int.class,
                            Integer.class, IntegerTypeAdapter.BOOLEAN_TO_INT))
                    .create();

    /**
     * Registered for the exact Map<String, Object> type, so it applies to the TypeToken that toMap
     * passes in and not to other map types.
     */
    private static Gson GSON_MAP =
            new GsonBuilder()
                    .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                    }.getType(),
                            new MapDeserializerDoubleAsIntFix())
                    .create();

    @Nullable
    public static <T> T fromJson(String json, Class<T> clazz) {
        // Malformed JSON or a mismatched shape gives null instead of throwing; the
        // JsonSyntaxException that IntegerTypeAdapter raises for a non-integer value is caught the
        // same way.
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException | IllegalStateException e) {
            L.e(TAG, e);
            return null;
        }
    }

    @Nullable
    public static <T> List<T> fromJsonArray(String json, Class<T> clazz) {
        // Empty or null text gives null rather than an empty list.
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            List<T> list = new ArrayList<>();
            JsonParser parser = new JsonParser();

            // A top-level value that is not an array makes getAsJsonArray throw
            // IllegalStateException, which ends in null; each element is converted through GSON,
            // so the custom adapters apply to every item.
            for (JsonElement jsonElement : parser.parse(json).getAsJsonArray()) {
                list.add(GSON.fromJson(jsonElement, clazz));
            }

            return list;
        } catch (JsonSyntaxException | IllegalStateException e) {
            L.e(TAG, e);
            return null;
        }
    }

    public static boolean getBoolean(JsonObject json, String key) {
        return getBoolean(json, key, false);
    }

    public static double getDouble(JsonObject json, String key) {
        return getDouble(json, key, 0);
    }

    public static int getInt(JsonObject json, String key) {
        return getInt(json, key, 0);
    }

    /**
     * Returns null when json or the key is absent; a key holding a non-object value makes
     * getAsJsonObject throw IllegalStateException.
     */
    public static JsonObject getJsonObject(JsonObject json, String key) {
        if (null == json) {
            return null;
        }

        JsonElement jsonElement = json.get(key);

        if (null == jsonElement) {
            return null;
        }

        return jsonElement.getAsJsonObject();
    }

    public static long getLong(JsonObject json, String key) {
        return getLong(json, key, 0);
    }

    public static String getString(JsonObject json, String key) {
        return getString(json, key, null);
    }

    @Nullable
    public static <T> T mapToObject(Map<String, Object> map, Class<T> clazz) {
        // Round-trips through a JSON tree, so map keys are matched to field names and values pass
        // through the same adapters, e.g. {"ok": 1} fills a boolean field ok with true.
        JsonElement jsonElement = toJsonTree(map);
        if (jsonElement == null) {
            return null;
        }

        return fromJson(jsonElement, clazz);
    }

    /**
     * Parses with fromJson(String), so malformed text throws from the parser while valid
     * non-object JSON comes back unchanged; addProperty replaces an existing key or adds a new one
     * and stores the value as a string.
     */
    public static String replaceProperty(String json, String key, String value) {
        if (TextUtils.isEmpty(json)) {
            return json;
        }

        JsonObject jsonObject = fromJson(json);
        if (jsonObject == null)
            return json;

        jsonObject.addProperty(key, value);
        return jsonObject.toString();
    }

    @Nullable
    public static String toJson(Object object) {
        try {
            return GSON.toJson(object);
        } catch (JsonIOException | IllegalStateException e) {
            L.e(TAG, e);
            return null;
        }
    }

    @Nullable
    public static JsonElement toJsonTree(Object object) {
        try {
            return GSON.toJsonTree(object);
        } catch (JsonIOException | IllegalStateException e) {
            L.e(TAG, e);
            return null;
        }
    }

    @Nullable
    public static Map<String, Object> toMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            // The type must match the one GSON_MAP was registered with, or the default map
            // handling would turn whole numbers into Double.
            Type map = new TypeToken<Map<String, Object>>() {}.getType();
            return GSON_MAP.fromJson(json, map);
        } catch (JsonSyntaxException | IllegalStateException e) {
            L.e(TAG, e);
            return null;
        }
    }

    /**
     * A key mapped to JSON null yields a JsonNull element, not null, so the default is skipped and
     * the getAs call throws UnsupportedOperationException; the same holds for the other getters
     * below. A number primitive is read through its text here, so 1 gives false.
     */
    public static boolean getBoolean(JsonObject json, String key, boolean defaultValue) {
        if (null == json) {
            return defaultValue;
        }

        JsonElement jsonElement = json.get(key);

        if (null == jsonElement) {
            return defaultValue;
        }

        return jsonElement.getAsBoolean();
    }

    public static double getDouble(JsonObject json, String key, int defaultValue) {
        if (null == json) {
            return defaultValue;
        }

        JsonElement jsonElement = json.get(key);

        if (null == jsonElement) {
            return defaultValue;
        }

        return jsonElement.getAsDouble();
    }

    public static int getInt(JsonObject json, String key, int defaultValue) {
        if (null == json) {
            return defaultValue;
        }

        JsonElement jsonElement = json.get(key);

        if (null == jsonElement) {
            return defaultValue;
        }

        // A numeric primitive is truncated, so 1.9 gives 1, while a string such as "12" is parsed.
        return jsonElement.getAsInt();
    }

    public static long getLong(JsonObject json, String key, long defaultValue) {
        if (null == json) {
            return defaultValue;
        }

        JsonElement jsonElement = json.get(key);

        if (null == jsonElement) {
            return defaultValue;
        }

        return jsonElement.getAsLong();
    }

    public static String getString(JsonObject json, String key, String defaultValue) {
        if (null == json) {
            return defaultValue;
        }

        JsonElement jsonElement = json.get(key);

        if (null == jsonElement) {
            return defaultValue;
        }

        // A number comes back as its text, e.g. 12 gives "12".
        return jsonElement.getAsString();
    }

    @Nullable
    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException | IllegalStateException e) {
            L.e(TAG, e);
            return null;
        }
    }

    @Nullable
    public static JsonObject fromJson(String json) {
        // Parser errors are not caught here, so malformed text throws JsonSyntaxException to the
        // caller; arrays and primitives give null.
        JsonElement jsonElement = JSON_PARSER.parse(json);

        if (jsonElement == null) {
            return null;
        }

        if (!(jsonElement instanceof JsonObject)) {
            return null;
        }

        return jsonElement.getAsJsonObject();
    }

    @Nullable
    public static <T> T fromJson(JsonElement json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException | IllegalStateException e) {
            L.e(TAG, e);
            return null;
        }
    }

    @Nullable
    public static <T> T fromJson(JsonElement json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException | IllegalStateException e) {
            L.e(TAG, e);
            return null;
        }
    }

    @Nullable
    public static Map<String, Object> objectToMap(Object pojo) {
        return ReflexUtil.objectToMap(pojo);
    }

}
