/*
 * Reads JSON booleans leniently for Gson. Null stays null, and strings go through
 * Boolean.parseBoolean, so only "true" in any letter case is true. Numbers are compared with 1,
 * and real booleans are read as they are.
 */
package com.symeto.tracker.utils.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {
    
    public static final TypeAdapter<Boolean> INT_TO_BOOLEAN = new BooleanTypeAdapter();
    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        // Writes the value back as a plain JSON boolean, never as a number.
        out.value(value);
    }
    
    @Override
    public Boolean read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (in.peek() == JsonToken.STRING){
            return Boolean.parseBoolean(in.nextString());
        }

        if (in.peek() == JsonToken.NUMBER){
            // Only the number 1 is true; 0, 2, -1 and any fraction are all false.
            return in.nextDouble() == 1;
        }

        return in.nextBoolean();
    }
    
}
