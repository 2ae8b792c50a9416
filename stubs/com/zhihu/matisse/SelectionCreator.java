// Stand-in for Matisse (com.zhihu.matisse): not served by any registry.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.StyleRes;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

/**
 * Selection settings; {@link #forResult} opens the system media picker for the chosen types.
 * The grid look settings (theme, count badges, grid size, thumbnail scale, orientation) belong to
 * a picker screen this stand-in does not have; they are kept but the system picker draws itself.
 */
public final class SelectionCreator {

    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;
    private boolean countable;
    private int themeId;
    private ImageEngine imageEngine;
    private int gridExpectedSize;
    private int orientation;
    private float thumbnailScale = 0.5f;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator theme(@StyleRes int themeId) {
        this.themeId = themeId;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        this.gridExpectedSize = size;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        if (scale <= 0f || scale > 1f) {
            throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        }
        this.thumbnailScale = scale;
        return this;
    }

    /**
     * Opens the picker; the activity gets the picked media in onActivityResult, readable with
     * {@link Matisse#obtainPathResult}.
     */
    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        if (activity == null) {
            return;
        }
        boolean images = false;
        boolean videos = false;
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.mimeTypeName;
            images |= type.mimeTypeName.startsWith("image/");
            videos |= type.mimeTypeName.startsWith("video/");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(images && !videos ? "image/*" : videos && !images ? "video/*" : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
