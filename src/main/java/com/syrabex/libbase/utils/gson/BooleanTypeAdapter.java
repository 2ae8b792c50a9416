/*
 * Gson adapter that reads booleans leniently from JSON null, string, number or boolean tokens and
 * writes them back as JSON booleans; GsonUtil registers its shared instance for both boolean and
 * Boolean.
 */
package com.syrabex.libbase.utils.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 整数值转布尔值
 */
public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    public static final TypeAdapter<Boolean> INT_TO_BOOLEAN = new BooleanTypeAdapter();

    @Override
    public Boolean read(JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else if (in.peek() == JsonToken.STRING) {
            // Boolean.parseBoolean gives true only for "true" in any letter case, so a quoted "1"
            // reads as false.
            return Boolean.parseBoolean(in.nextString());
        } else if (in.peek() == JsonToken.NUMBER) {
            // Only a numeric value of exactly 1 counts as true; 0, 2, -1 and any fraction give false.
            return in.nextDouble() == 1;
        } else {
            // Objects and arrays also reach this branch and make nextBoolean throw
            // IllegalStateException.
            return in.nextBoolean();
        }
    }

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        // A null Boolean is written as a JSON null token.
        out.value(value);
    }
}
