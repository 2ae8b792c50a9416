/*
 * Turns a parsed JSON tree into plain Java values so that whole numbers lose their trailing .0.
 * Objects become insertion-ordered LinkedTreeMaps and arrays become ArrayLists, both filled by
 * calling read on each child. Strings and booleans pass through unchanged, and JSON null comes
 * back as null.
 */
package com.symeto.tracker.utils.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MapDeserializerDoubleAsIntFix implements JsonDeserializer<Map<String, Object>> {

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext contex) throws JsonParseException {
        // The unchecked cast assumes the top-level element is a JSON object.
        return (Map<String, Object>) read(json);
    }

    /**
     * 这里的主要作用，就是通过将Double转为Long，来去掉数据末尾的.0
     */
    public Object read(JsonElement in) {

        if (in.isJsonArray()) {
            List<Object> list = new ArrayList<Object>();
            JsonArray arr = in.getAsJsonArray();
            for (JsonElement anArr : arr) {
                list.add(read(anArr));
            }
            return list;
        } else if (in.isJsonObject()) {
            Map<String, Object> map = new LinkedTreeMap<>();
            JsonObject obj = in.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entitySet = obj.entrySet();
            for (Map.Entry<String, JsonElement> entry : entitySet) {
                map.put(entry.getKey(), read(entry.getValue()));
            }
            return map;
        } else if (in.isJsonPrimitive()) {
            JsonPrimitive prim = in.getAsJsonPrimitive();
            if (prim.isBoolean()) {
                return prim.getAsBoolean();
            } else if (prim.isString()) {
                return prim.getAsString();
            } else if (prim.isNumber()) {
                Number n = prim.getAsNumber();
                // A number whose double and long values agree comes back as a Long, otherwise as a
                // Double: 3 and 3.0 both give 3L, while 3.5 stays 3.5.
                if (n.doubleValue() == n.longValue()) {
                    return n.longValue();
                } else {
                    return n.doubleValue();
                }
            }
        }
        // Reached for JSON null, which matches none of the branches above.
        return null;
    }

}
