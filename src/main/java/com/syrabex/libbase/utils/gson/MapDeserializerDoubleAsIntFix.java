/*
 * Converts a JSON tree into plain Java collections for GsonUtil.toMap: objects become
 * insertion-ordered maps, arrays become lists, booleans and strings stay as they are, and each
 * number becomes a Long when it has no fractional part and a Double otherwise. read recurses
 * through nested values, and deserialize casts the top-level result, so the input must be a JSON
 * object.
 */
package com.syrabex.libbase.utils.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapDeserializerDoubleAsIntFix implements JsonDeserializer<Map<String, Object>> {

    public Object read(JsonElement element) {
        if (element.isJsonArray()) {
            List arrayList = new ArrayList();
            for (JsonElement item : element.getAsJsonArray()) {
                arrayList.add(read(item));
            }

            return arrayList;
        } else if (element.isJsonObject()) {
            // LinkedTreeMap keeps the keys in the order they appear in the JSON.
            Map map = new LinkedTreeMap();

            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), read(entry.getValue()));
            }

            return map;
        } else if (element.isJsonPrimitive()) {
            JsonPrimitive prim = element.getAsJsonPrimitive();
            if (prim.isBoolean()) {
                return prim.getAsBoolean();
            } else if (prim.isString()) {
                return prim.getAsString();
            } else if (prim.isNumber()) {
                Number num = prim.getAsNumber();
                // 整数值按 long 返回，避免被解析成 double
                if (num.doubleValue() == num.longValue()) {
                    // For example 3.0 gives 3L, while 2.5 stays a Double 2.5.
                    return num.longValue();
                } else {
                    return num.doubleValue();
                }
            }
        }

        // JSON null lands here and is stored as a null value in its parent map or list.
        return null;
    }

    @Override
    public Map<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // An array or primitive at the top level does not produce a Map and fails this cast.
        return (Map<String, Object>) read(json);
    }
}
