// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): not served by any registry.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * A decoded SVGA 2.x movie: view box, frame rate and count, the images, and for each sprite the
 * image's alpha, layout and transform in every frame. (Vector shapes, masks and audio are not
 * read.)
 */
public class SVGAVideoEntity {

    final float viewBoxWidth;
    final float viewBoxHeight;
    final int fps;
    final int frames;
    final Map<String, Bitmap> images = new HashMap<>();
    final List<Sprite> sprites = new ArrayList<>();

    static final class Frame {
        float alpha;
        float x, y, width, height;
        /** a, b, c, d, tx, ty; identity unless the frame has a transform. */
        float[] transform = {1, 0, 0, 1, 0, 0};
    }

    static final class Sprite {
        String imageKey;
        final List<Frame> frames = new ArrayList<>();
    }

    private float parsedWidth;
    private float parsedHeight;
    private int parsedFps = 20;
    private int parsedFrames;

    /**
     * Decodes the bytes of an .svga file (zlib-deflated protobuf MovieEntity).
     */
    SVGAVideoEntity(byte[] fileBytes) throws IOException {
        byte[] movie = inflate(fileBytes);
        readMovie(new Proto(movie, 0, movie.length));
        viewBoxWidth = parsedWidth;
        viewBoxHeight = parsedHeight;
        fps = parsedFps > 0 ? parsedFps : 20;
        frames = parsedFrames;
        if (frames <= 0 || viewBoxWidth <= 0 || viewBoxHeight <= 0) {
            throw new IOException("not an SVGA 2.x movie");
        }
    }

    private static byte[] inflate(byte[] data) throws IOException {
        if (data.length > 1 && data[0] == 'P' && data[1] == 'K') {
            throw new IOException("SVGA 1.x (zip) files are not supported");
        }
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 2);
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, count);
            }
        } catch (DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    private void readMovie(Proto p) throws IOException {
        while (p.hasMore()) {
            int tag = p.tag();
            switch (tag >>> 3) {
                case 2: readParams(p.message()); break;
                case 3: readImage(p.message()); break;
                case 4: sprites.add(readSprite(p.message())); break;
                default: p.skip(tag); break;
            }
        }
    }

    private void readParams(Proto p) throws IOException {
        while (p.hasMore()) {
            int tag = p.tag();
            switch (tag >>> 3) {
                case 1: parsedWidth = p.float32(); break;
                case 2: parsedHeight = p.float32(); break;
                case 3: parsedFps = (int) p.varint(); break;
                case 4: parsedFrames = (int) p.varint(); break;
                default: p.skip(tag); break;
            }
        }
    }

    private void readImage(Proto p) throws IOException {
        String key = null;
        byte[] value = null;
        while (p.hasMore()) {
            int tag = p.tag();
            switch (tag >>> 3) {
                case 1: key = p.string(); break;
                case 2: value = p.bytes(); break;
                default: p.skip(tag); break;
            }
        }
        if (key != null && value != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(value, 0, value.length);
            if (bitmap != null) {
                images.put(key, bitmap);
            }
        }
    }

    private Sprite readSprite(Proto p) throws IOException {
        Sprite sprite = new Sprite();
        while (p.hasMore()) {
            int tag = p.tag();
            switch (tag >>> 3) {
                case 1: sprite.imageKey = p.string(); break;
                case 2: sprite.frames.add(readFrame(p.message())); break;
                default: p.skip(tag); break;
            }
        }
        return sprite;
    }

    private Frame readFrame(Proto p) throws IOException {
        Frame frame = new Frame();
        while (p.hasMore()) {
            int tag = p.tag();
            switch (tag >>> 3) {
                case 1: frame.alpha = p.float32(); break;
                case 2: {
                    Proto layout = p.message();
                    while (layout.hasMore()) {
                        int t = layout.tag();
                        switch (t >>> 3) {
                            case 1: frame.x = layout.float32(); break;
                            case 2: frame.y = layout.float32(); break;
                            case 3: frame.width = layout.float32(); break;
                            case 4: frame.height = layout.float32(); break;
                            default: layout.skip(t); break;
                        }
                    }
                    break;
                }
                case 3: {
                    Proto transform = p.message();
                    // Fields absent from the message keep protobuf's default of 0.
                    float[] values = new float[6];
                    while (transform.hasMore()) {
                        int t = transform.tag();
                        int field = t >>> 3;
                        if (field >= 1 && field <= 6) {
                            values[field - 1] = transform.float32();
                        } else {
                            transform.skip(t);
                        }
                    }
                    frame.transform = values;
                    break;
                }
                default: p.skip(tag); break;
            }
        }
        return frame;
    }

    /**
     * Minimal protobuf wire-format reader over a byte range.
     */
    private static final class Proto {
        private final byte[] data;
        private int pos;
        private final int end;

        Proto(byte[] data, int start, int end) {
            this.data = data;
            this.pos = start;
            this.end = end;
        }

        boolean hasMore() {
            return pos < end;
        }

        int tag() throws IOException {
            return (int) varint();
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new IOException("truncated varint");
                }
                byte b = data[pos++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("bad varint");
        }

        float float32() throws IOException {
            if (pos + 4 > end) {
                throw new IOException("truncated float");
            }
            int bits = (data[pos] & 0xFF) | (data[pos + 1] & 0xFF) << 8
                    | (data[pos + 2] & 0xFF) << 16 | (data[pos + 3] & 0xFF) << 24;
            pos += 4;
            return Float.intBitsToFloat(bits);
        }

        private int length() throws IOException {
            int length = (int) varint();
            if (length < 0 || pos + length > end) {
                throw new IOException("bad length");
            }
            return length;
        }

        Proto message() throws IOException {
            int length = length();
            Proto proto = new Proto(data, pos, pos + length);
            pos += length;
            return proto;
        }

        byte[] bytes() throws IOException {
            int length = length();
            byte[] value = new byte[length];
            System.arraycopy(data, pos, value, 0, length);
            pos += length;
            return value;
        }

        String string() throws IOException {
            return new String(bytes(), StandardCharsets.UTF_8);
        }

        void skip(int tag) throws IOException {
            switch (tag & 7) {
                case 0: varint(); break;
                case 1: pos += 8; break;
                case 2: {
                    int length = length();
                    pos += length;
                    break;
                }
                case 5: pos += 4; break;
                default: throw new IOException("bad wire type " + (tag & 7));
            }
            if (pos > end) {
                throw new IOException("truncated field");
            }
        }
    }
}
