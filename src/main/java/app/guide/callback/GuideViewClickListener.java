package app.guide.callback;

import android.view.View;

import com.app.hubert.guide.core.b;

public interface GuideViewClickListener {
    void onViewClick(View view, b controller);
}
