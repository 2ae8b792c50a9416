/*
 * Creates one Agora RTC engine with the FaceUnity extension and hands it the beauty bundle once
 * both are ready. initEngine starts a thread that loads the bundles and then blocks on a latch.
 * The engine's event handler counts that latch down when the FaceUnity effect extension reports.
 * The thread then passes the bundle to observerRegistry and calls the enabled listener.
 * observerRegistry starts as an EmptyRtcEngine and becomes a FuaController once the engine is
 * created.
 */
package com.valtefen.lib.agorafu

import android.content.Context
import app.agora.dispatch.FuaController
import app.agora.dispatch.AgoraEventDispatcher
import app.agora.dispatch.EmptyRtcEngine
import app.beauty.FuBundleEntity
import app.faceunity.isFaceUnityEffect
import face.bundle.FaceBundleLoader
import io.agora.mediaplayer.IMediaPlayer
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.internal.RtcEngineImpl
import media.engine.AgoraBeautyEngine
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

object AgoraFuEngineHelper {
    private var engine: RtcEngineImpl? = null
    var observerRegistry: AgoraBeautyEngine = EmptyRtcEngine()
        private set
    /**
     * Created with a count of 1 and never renewed, so only the first matching extension event
     * releases the loader thread. Later countDown calls change nothing.
     */
    private var engineReadyLatch = CountDownLatch(1)
    fun initEngine(context: Context, appId: String): Boolean {
        // A second call returns false and leaves the existing engine in place.
        if (engine != null) return false
        thread {
            val fuaBundle = FaceBundleLoader().prepareBundles(context)
            // Blocks until the handler sees the FaceUnity effect extension, so the bundle is
            // applied only after that event.
            engineReadyLatch.await()
            addObserver(bundle = fuaBundle)
            // The listener is read after the wait, so one set at any time before the extension
            // reports is still invoked.
            fuaExtensionListener?.invoke()
        }
        val eventHandler = AgoraEventDispatcher { provider, extension ->
            if (isFaceUnityEffect(provider, extension)) {
                engineReadyLatch.countDown()
            }
        }
        val config = RtcEngineConfig()
        config.mContext = context.applicationContext
        config.mAppId = appId
        config.mEventHandler = eventHandler
        config.mExtensionObserver = eventHandler
        config.addExtension("AgoraFaceUnityExtension")
        // If create throws, the error is printed and false is returned, with engine left null.
        engine = try {
            RtcEngine.create(config) as RtcEngineImpl
        } catch (ignore: Exception) {
            ignore.printStackTrace()
            return false
        }
        engine?.apply {
            setParameters("{\"che.video.android_texture.copy_enable\": false}")
            setParameters("{\"che.video.videoCodecIndex\": 1}")
            // From here on, addObserver reaches the controller built on this engine and handler.
            observerRegistry = FuaController(this, eventHandler)
            //真正的开启Beauty extension
            enableExtension("FaceUnity", "Effect", true)
            //注册画面观察者
            registerVideoFrameObserver(eventHandler)
            enableVideo()
            enableAudio()
        }
        return true
    }

    private var fuaExtensionListener: (() -> Unit)? = null

    @Deprecated("废弃，暂时不考虑声网的播放器，可能会有anr等bug")
    fun createMediaPlayer(): IMediaPlayer? {
        return engine?.createMediaPlayer()
    }

    fun addObserver(bundle: FuBundleEntity?) {
        if (bundle == null) return
        observerRegistry.setBundle(bundle)
    }

    fun setOnFuaExtensionEnabledListener(onFuaExtensionEnabledListener: () -> Unit) {
        fuaExtensionListener = onFuaExtensionEnabledListener
    }

}
