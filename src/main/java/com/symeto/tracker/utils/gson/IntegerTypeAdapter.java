/*
 * Reads Gson int values leniently: JSON null stays null, true and false become 1 and 0, and any
 * other token goes through nextInt.
 */
package com.symeto.tracker.utils.gson;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntegerTypeAdapter extends TypeAdapter<Integer> {

    public static final TypeAdapter<Integer> BOOLEAN_TO_INT = new IntegerTypeAdapter();

    @Override public void write(JsonWriter out, Integer value)
            throws IOException {

        out.value(value);
    }

    @Override public Integer read(JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        if (in.peek() == JsonToken.BOOLEAN) {
            boolean isTest = in.nextBoolean();
            return isTest ? 1 : 0;
        }
        try {
            // nextInt also accepts numeric strings such as "12"; a value with a fraction, such as
            // 1.5, fails and is rethrown as JsonSyntaxException.
            return in.nextInt();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
