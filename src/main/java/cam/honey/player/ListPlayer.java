/*
 * Keeps one process-wide video player that plays a URL inside a given container and follows a
 * single screen's lifecycle. getInstance builds it lazily, and bindLifecycle registers it as an
 * observer of a LifecycleOwner while holding the activity only weakly; the retry handler from
 * createConfig checks that activity. The lifecycle callbacks pause, resume or destroy the
 * singleton. destroy unsubscribes, clears the activity and drops the static instance, so the next
 * getInstance builds a new player. Receiver events from the covers are forwarded to a
 * ReceiverListener or reset the player.
 */
package cam.honey.player;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import cam.honey.player.base.BasePlayer;
import cam.honey.player.cover.CompleteCover;
import cam.honey.player.cover.LoadingCover;
import cam.honey.player.listener.ReceiverListener;
import cam.honey.player.util.ActivityUtil;

import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

import java.lang.ref.WeakReference;

public class ListPlayer extends BasePlayer implements LifecycleObserver {

    private static final String TAG = "ListPlayer";

    /**
     * Set back to null by destroy, so a later getInstance call creates a fresh player.
     */
    private static ListPlayer instance = null;

    /**
     * Held weakly so the long-lived singleton does not keep a finished activity reachable; it is
     * cleared on every rebind and on destroy.
     */
    private WeakReference<Activity> activityRef;
    private ReceiverListener listener;
    /**
     * Remembered so this observer can be removed from the same lifecycle when rebinding or
     * destroying.
     */
    private Lifecycle boundLifecycle;

    private ListPlayer() {
    }

    private void clearActivity() {
        if (activityRef != null) {
            activityRef.clear();
        }
    }

    public static ListPlayer getInstance() {
        if (instance == null) {
            // The unlocked check skips the lock once the player exists; the check repeated inside
            // the lock stops two racing threads from each creating one.
            synchronized (ListPlayer.class) {
                if (instance == null) {
                    instance = new ListPlayer();
                }
            }
        }

        return instance;
    }

    private void ensurePlayer(int level) {
        // Installs the factory receivers only when no group is set yet, leaving covers installed
        // by setCovers in place.
        if (getReceivers() == null) {
            setReceivers(PlayerFactory.getInstance().createReceivers());
        }
    }

    @Override
    protected void onErrorEvent(int eventCode, Bundle bundle) {
        Log.e(TAG, "onCallBackErrorEvent：" + eventCode);
    }

    @Override
    protected void onPlayerEvent(int event, Bundle bundle) {
        Log.i(TAG, "onCallBackPlayerEvent：" + event);
    }

    @Override
    protected void onReceiverEvent(int event, Bundle bundle) {
        Log.i(TAG, "onCallBackReceiverEvent：" + event);
        // Code -111 resets the player, and the other two handled codes go to the listener; with no
        // listener set they are dropped, and other codes are only logged.
        switch (event) {
            case -100:
                if (listener != null) {
                    listener.onSmallView();
                }
                break;
            case -104:
                if (listener != null) {
                    listener.onBack();
                }
                break;
            case -111:
                reset();
                break;
        }
    }

    @Override
    protected RelationAssist createConfig() {
        // Built on the context from ContextHolder rather than on the bound activity.
        RelationAssist config = new RelationAssist(ContextHolder.getContext());
        config.setEventAssistHandler(new OnAssistPlayEventHandler() {
            @Override
            public void requestRetry(com.kk.taurus.playerbase.assist.AssistPlay event, Bundle extra) {
                // Only forward while the bound activity is still usable
                Activity activity = activityRef != null ? activityRef.get() : null;
                if (ActivityUtil.isActivityAlive(activity)) {
                    super.requestRetry(event, extra);
                }
            }
        });
        return config;
    }

    public void bindLifecycle(Activity activity, LifecycleOwner lifecycleOwner) {
        // A previously bound lifecycle is unsubscribed first, so only the latest screen's
        // events reach the player.
        if (boundLifecycle != null) {
            boundLifecycle.removeObserver(this);
        }
        boundLifecycle = lifecycleOwner.getLifecycle();
        boundLifecycle.addObserver(this);

        // The old weak reference is cleared before a new one replaces it.
        clearActivity();
        activityRef = new WeakReference<>(activity);
    }

    public ListPlayer attachContainer(ViewGroup container) {
        attachTo(container);
        // Returns the singleton so calls can be chained.
        return instance;
    }

    public ListPlayer attachContainerAt(ViewGroup container, int index) {
        attachTo(container, true, index);
        return instance;
    }

    public ListPlayer mute() {
        // Zero on both the left and right channels silences playback.
        setVolume(0, 0);
        return instance;
    }

    public void setDataSourceUrl(String url) {
        com.kk.taurus.playerbase.entity.DataSource dataSource = new com.kk.taurus.playerbase.entity.DataSource(url);
        play(dataSource);
    }

    public void setCovers(LoadingCover loadingCover, CompleteCover completeCover) {
        IReceiverGroup player = getReceivers();

        // The new group holds exactly two receivers, under the keys loading_cover and
        // complete_cover, and it replaces the whole previous group, factory receivers included.
        ReceiverGroup data = new ReceiverGroup();
        data.addReceiver("loading_cover", loadingCover);
        data.addReceiver("complete_cover", completeCover);
        // The old receiver group has clearReceivers() called on it before being replaced, so the covers it held
        // are not left attached.
        if (player != null) {
            player.clearReceivers();
        }
        setReceivers(data);
    }

    public void setReceiverListener(ReceiverListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
        // Playback is released through the base class before the lifecycle link and the static
        // instance are dropped.
        super.destroy();

        if (boundLifecycle != null) {
            boundLifecycle.removeObserver(this);
            boundLifecycle = null;
        }
        clearActivity();
        instance = null;
        listener = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The bound screen's ON_DESTROY tears down the whole singleton rather than only detaching
        // it.
        ListPlayer.getInstance().destroy();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // 6: playback completed
        if (ListPlayer.getInstance().getState() == 6) {
            return;
        }
        // Any other state is paused, and onResume restarts it only if it is still in a playback
        // state.
        ListPlayer.getInstance().pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // The controller_top_enable group value is set to false on every resume, whether or not
        // playback restarts.
        ListPlayer.getInstance().setGroupValue("controller_top_enable", false);
        // Resuming only when in a playback state keeps an idle or stopped player from being
        // started.
        if (ListPlayer.getInstance().isInPlaybackState()) {
            ListPlayer.getInstance().resume();
        }
    }

    @Override
    protected void onPrepare() {

    }

    @Override
    protected void onDataSourceSet(com.kk.taurus.playerbase.entity.DataSource dataSource) {

    }
}
