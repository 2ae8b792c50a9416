package listener;

/**
 * 选中图片事件：图片路径，是否来自相册。
 */
public interface OnImageListener {

    void onImageClick(String path, boolean isAlbum);
}
