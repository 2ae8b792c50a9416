package listener;

import java.util.ArrayList;

/**
 * 聊天面板的照片事件：选好的照片路径，打开相册选取。
 */
public interface OnPayPhotoListener {

    void onPhotosSelected(ArrayList<String> pathList);

    void onPickPhoto();
}
