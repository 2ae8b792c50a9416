// Stand-in for uCrop, lucksiege fork (com.yalantis.ucrop): not served by any registry.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Crops an image to an aspect ratio. This stand-in has no crop screen: it cuts the largest
 * centred area of the wanted ratio, writes it as JPEG to the destination, and hands the result
 * to the fragment's onActivityResult as the crop screen would.
 */
public class UCrop {

    private static final int RESULT_ERROR = 96;
    private static final String EXTRA_OUTPUT_URI = MediaStore.EXTRA_OUTPUT;
    private static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    private static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    private static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    private static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    private static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private static final int MAX_BITMAP_SIZE = 2048;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Uri sourceUri;
    private final Uri destinationUri;
    private UCropImageEngine imageEngine;
    private float aspectRatioX;
    private float aspectRatioY;

    private UCrop(Uri sourceUri, Uri destinationUri) {
        this.sourceUri = sourceUri;
        this.destinationUri = destinationUri;
    }

    /**
     * The data source list (the other images of a multi-image selection) is not cropped here;
     * only the source image is.
     */
    public static UCrop of(@NonNull Uri source, @NonNull Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public UCrop withAspectRatio(float x, float y) {
        this.aspectRatioX = x;
        this.aspectRatioY = y;
        return this;
    }

    public void start(@NonNull Context context, @NonNull Fragment fragment, int requestCode) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final Handler main = new Handler(Looper.getMainLooper());
        if (imageEngine == null) {
            deliverError(fragment, requestCode, new IllegalStateException("no image engine set"));
            return;
        }
        imageEngine.loadImage(context, sourceUri, MAX_BITMAP_SIZE, MAX_BITMAP_SIZE, bitmap -> {
            if (bitmap == null) {
                deliverError(fragment, requestCode, new IOException("cannot load " + sourceUri));
                return;
            }
            EXECUTOR.execute(() -> {
                try {
                    Intent result = crop(appContext, bitmap);
                    main.post(() -> deliver(fragment, requestCode, Activity.RESULT_OK, result));
                } catch (IOException | RuntimeException e) {
                    main.post(() -> deliverError(fragment, requestCode, e));
                }
            });
        });
    }

    private Intent crop(Context context, Bitmap source) throws IOException {
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        float ratio = aspectRatioX > 0 && aspectRatioY > 0 ? aspectRatioX / aspectRatioY : 0;
        if (ratio > 0) {
            if (width / (float) height > ratio) {
                cropWidth = Math.round(height * ratio);
            } else {
                cropHeight = Math.round(width / ratio);
            }
        }
        int offsetX = (width - cropWidth) / 2;
        int offsetY = (height - cropHeight) / 2;
        Bitmap cropped = Bitmap.createBitmap(source, offsetX, offsetY, cropWidth, cropHeight);
        try (OutputStream out = context.getContentResolver().openOutputStream(destinationUri)) {
            if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("cannot write " + destinationUri);
            }
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_OUTPUT_URI, destinationUri);
        result.putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, cropWidth / (float) cropHeight);
        result.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, cropWidth);
        result.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, cropHeight);
        result.putExtra(EXTRA_OUTPUT_OFFSET_X, offsetX);
        result.putExtra(EXTRA_OUTPUT_OFFSET_Y, offsetY);
        return result;
    }

    private static void deliverError(Fragment fragment, int requestCode, Throwable error) {
        deliver(fragment, requestCode, RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, error));
    }

    @SuppressWarnings("deprecation")
    private static void deliver(Fragment fragment, int requestCode, int resultCode, Intent data) {
        if (fragment.isAdded()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
