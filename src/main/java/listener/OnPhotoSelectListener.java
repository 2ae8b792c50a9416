package listener;

/**
 * 选择照片事件：拍照，选取照片。
 */
public interface OnPhotoSelectListener {

    void onCameraClick();

    void onPickPhoto();
}
