/*
 * Gson adapter that reads ints leniently, turning JSON booleans into 1 or 0, and writes Integer
 * values back as plain numbers; GsonUtil registers the shared instance for int and Integer.
 */
package com.syrabex.libbase.utils.gson;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntegerTypeAdapter extends TypeAdapter<Integer> {
    public static final TypeAdapter<Integer> BOOLEAN_TO_INT = new IntegerTypeAdapter();

    @Override
    public Integer read(JsonReader in) throws IOException {
        // Booleans map to 1 or 0; anything else is read as an int, so a non-numeric string or a
        // fraction fails with JsonSyntaxException.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else if (in.peek() == JsonToken.BOOLEAN) {
            return in.nextBoolean() ? 1 : 0;
        } else {
            try {
                // nextInt also accepts a quoted integer such as "12"; wrapping its
                // NumberFormatException as JsonSyntaxException lets the GsonUtil fromJson catches
                // turn the failure into null.
                return in.nextInt();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }
    }

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        // A null Integer is written as a JSON null token.
        out.value(value);
    }
}
