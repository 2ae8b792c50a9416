package listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * 图片触摸事件：图片路径，触摸的视图与事件；返回是否已处理。
 */
public interface OnPhotoTouchListener {

    boolean onTouch(String path, View view, MotionEvent event);
}
