// Stand-in for the Agora video canvas (io.agora.rtc2.video): the served full-sdk loads native libraries; a plain view for a uid.
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {
    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
