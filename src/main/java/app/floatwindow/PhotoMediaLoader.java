/*
 * Loads the device's images from the MediaStore into media beans and groups them by folder. A
 * caller subscribes to loadPhotos, which runs the query inside an observable, emits the list
 * newest first and then completes. groupByFolder can then split that list into per-folder lists.
 */
package app.floatwindow;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.utils.file.FileUtil;
import com.syrabex.libbase.utils.image.ImageUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.component.photo.entity.DefaultMediaBean;
import com.syrabex.libservice.component.photo.entity.MediaBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoMediaLoader {

    public static final String KEY_VIDEO = "keyVideo";

    /**
     * Only three columns are read from the images table: the row id, the file path and the date
     * added, which MediaStore stores in seconds.
     */
    private static final String[] PHOTO_PROJECTION = new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED
    };

    private static final String[] VIDEO_PROJECTION = new String[]{
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.RESOLUTION,
            MediaStore.Video.Media.DATE_ADDED
    };

    public static Observable<List<DefaultMediaBean>> loadAllPhotos() {
        // GIF files are left out here because containsGif is false.
        return loadPhotos(false);
    }

    public static Observable<List<DefaultMediaBean>> loadPhotos(boolean containsGif) {
        // Nothing is queried until a subscriber arrives; the scheduler transformer from RxUtil is
        // then applied to the stream.
        return Observable.<List<DefaultMediaBean>>create(emitter -> queryPhotos(containsGif, emitter))
                .compose(RxUtil.applyScheduler());
    }

    public static Map<String, List<DefaultMediaBean>> groupByFolder(List<DefaultMediaBean> mediaList) {
        // A null list yields null rather than an empty map, while an empty list yields an empty
        // map.
        if (mediaList == null) {
            return null;
        }

        Map<String, List<DefaultMediaBean>> map = new HashMap<>();
        int size = mediaList.size();
        for (int i = 0; i < size; i++) {
            DefaultMediaBean bean = mediaList.get(i);
            String folder = bean.getKey();
            List<DefaultMediaBean> children;
            // Beans keep their input order inside each folder, so a newest-first input gives
            // newest-first groups; for keys a, b, a the result is a: [first, third] and b:
            // [second].
            if (map.containsKey(folder)) {
                children = map.get(folder);
            } else {
                children = new ArrayList<>();
                map.put(folder, children);
            }
            children.add(bean);
        }

        return map;
    }

    private static final Comparator<MediaBean> dateComparator = (o1, o2) -> compareByDateDesc(o1, o2);

    private static void queryPhotos(boolean containsGif, ObservableEmitter<List<DefaultMediaBean>> emitter) throws Exception {
        Context context = BaseApplication.getAppContext();

        List<DefaultMediaBean> mediaList = new ArrayList<>();
        Cursor cursor = context.getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PHOTO_PROJECTION, null, null, MediaStore.Images.Media.DATE_ADDED + " desc");

        // A null cursor skips the loop and emits an empty list followed by completion.
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        // Stops reading once the subscriber disposes; the partial list still goes
                        // to onNext, which a disposed emitter ignores.
                        if (emitter.isDisposed()) {
                            break;
                        }

                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        if (TextUtils.isEmpty(path)) {
                            // Inside a do-while, continue jumps to the moveToNext condition, so
                            // skipped rows still advance the cursor.
                            continue;
                        }
                        long rowId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                        long addTime = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));

                        DefaultMediaBean bean = null;
                        String dirName = FileUtil.getFileDirName(path);
                        if (TextUtils.isEmpty(dirName) || !isMediaFile(path, containsGif)) {
                            continue;
                        }

                        // The second argument is the list size before adding, so accepted beans
                        // receive 0, 1, 2 and so on with no gaps; a skipped row uses up no number.
                        bean = new DefaultMediaBean(
                                dirName,
                                mediaList.size(),
                                rowId,
                                path,
                                addTime);

                        mediaList.add(bean);
                    } while (cursor.moveToNext());
                }
            } finally {
                // Closed in finally so the cursor is released even when reading a row throws.
                cursor.close();
            }
        }

        emitter.onNext(mediaList);
        emitter.onComplete();
    }

    private static boolean isMediaFile(String filePath, boolean containsGif) {
        // GIFs count only when containsGif is true; any path accepted by ImageUtil.isPhoto counts
        // either way.
        return (containsGif && ImageUtil.isGif(filePath))
                || ImageUtil.isPhoto(filePath);
    }

    private static int compareByDateDesc(MediaBean o1, MediaBean o2) {
        return Long.compare(o2.getDate(), o1.getDate());
    }

    private PhotoMediaLoader() {
    }
}
