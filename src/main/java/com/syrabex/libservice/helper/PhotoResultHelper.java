package com.syrabex.libservice.helper;

import java.util.ArrayList;
import java.util.List;

import com.syrabex.libservice.ui.activity.CompleteInfoActivity;

/**
 * The photo picked for the head picture of the profile: it is shown at once (its local path);
 * the profile upload (CompleteInfoPresenter.submitInfo) sends it to the storage when the profile
 * is completed.
 */
public class PhotoResultHelper {

    private PhotoResultHelper() {
    }

    public static void handlePhotos(CompleteInfoActivity activity, List<?> photos) {
        if (photos == null || photos.isEmpty()) {
            return;
        }
        List<String> paths = new ArrayList<>();
        for (Object photo : photos) {
            if (photo != null) {
                paths.add(photo.toString());
            }
        }
        if (!paths.isEmpty()) {
            activity.onUploadHeadSuccess(paths);
        }
    }

    public static void handleError(CompleteInfoActivity activity, Throwable error) {
        activity.iBaseViewShowToast(error.getMessage());
    }
}
