/*
 * Implements the beauty engine interface on top of an RtcEngineImpl. Most calls forward straight
 * to the engine, while beauty, filter and face-tracking calls are encoded as small JSON strings
 * and sent through setFaceUnityProperty under named property keys. The beauty calls first check
 * the stored bundle with hasEmptyBundlePath and, when it reports true, log a warning and return -1
 * without sending anything. setBundle is the only place that replaces that bundle, and it also
 * sends the setup, AI model and beauty item loads. Listener registration goes to the
 * AgoraEventDispatcher passed in, not to the engine.
 */
package app.agora.dispatch

import android.util.Log
import android.view.View
import app.agora.log
import app.agora.setFaceUnityProperty
import app.beauty.BeautyParamsEntity
import app.beauty.FuBundleEntity
import app.faceunity.HashKeyFinder
import app.surface.AgoraView as IAgoraView
import com.valtefen.lib.agorafu.FeatureFlags
import com.valtefen.lib.agorafu.view.AgoraView
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.LeaveChannelOptions
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.internal.RtcEngineImpl
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import media.engine.AgoraBeautyEngine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 基于 RtcEngineImpl 的引擎实现，并通过 FU 扩展设置美颜参数
 */
class FuaController(rtcEngine: RtcEngineImpl, eventHandlerWrapper: AgoraEventDispatcher) : AgoraBeautyEngine {
    private val engine: RtcEngineImpl = rtcEngine
    private val eventHandlerWrapper: AgoraEventDispatcher = eventHandlerWrapper
    /**
     * Reused by setBeautyOn, setItemLevel, setFilter and setScaledLevel. Each call overwrites
     * obj_handle, name and value before serialising, so no value from an earlier call reaches the
     * next message.
     */
    private val beautyJson: JSONObject = JSONObject()
    /**
     * Starts as a default entity and is replaced only by setBundle when the new entity passes the
     * path check. Its face beautification path is sent as obj_handle in every fuItemSetParam
     * message.
     */
    private var bundle: FuBundleEntity = FuBundleEntity()

    /**
     * 是否开启美颜
     *
     * @param enableBeauty 美颜开关
     */
    override fun setBeautyOn(enableBeauty: Boolean): Int {
        // When the stored bundle reports an empty path, nothing is sent and -1 is returned.
        return if (bundle.hasEmptyBundlePath()) {
            warnBundleNotSet()
            -1
        } else {
            beautyJson.put(OBJ_HANDLE, bundle.faceBeautificationBundlePath)
            beautyJson.put(NAME, IS_BEAUTY_ON)
            // The switch is sent as 1 or 0, not as a boolean. For example, enableBeauty = true
            // gives {"obj_handle":<beauty path>,"name":"is_beauty_on","value":1}.
            beautyJson.put(VALUE, if (enableBeauty) 1 else 0)
            val param = beautyJson.toString()
            // The property call's return value becomes this method's result.
            setFaceUnityProperty(engine, FU_ITEM_SET_PARAM, param)
        }
    }

    /**
     * 美颜调整
     *
     * @param beautyParamsEntity 切换数值类型
     */
    override fun setBeautyParams(beautyParamsEntity: BeautyParamsEntity): Int {
        return if (bundle.hasEmptyBundlePath()) {
            warnBundleNotSet()
            -1
        } else {
            val type = beautyParamsEntity.type
            // Type 1 scales by parameter name, 2 divides every name by 100, and 3 treats name as a
            // filter. Any other type sends nothing and returns 0.
            when (type) {
                1 -> setItemLevel(beautyParamsEntity.name, beautyParamsEntity.value)
                3 -> setFilter(beautyParamsEntity.name, beautyParamsEntity.value)
                2 -> setScaledLevel(beautyParamsEntity.name, beautyParamsEntity.value)
                else -> 0
            }
        }
    }

    /**
     * 精细调整美颜档位
     *
     * blur_level 的数值按 6 倍、color_level 和 red_level 按 2 倍缩放，其余按原值，再除以100
     *
     * @param name  效果档位名称
     * @param level 设置的数值
     */
    private fun setItemLevel(name: String, level: Int): Int {
        beautyJson.put(OBJ_HANDLE, bundle.faceBeautificationBundlePath)
        val levelNormal: Float
        // For example, level 50 gives 3.0 for blur_level (50 * 6 / 100), 1.0 for color_level or
        // red_level (50 * 2 / 100), and 0.5 for any other name.
        levelNormal = when (name) {
            BLUR_LEVEL -> level * 6.0f / 100
            COLOR_LEVEL, RED_LEVEL -> level * 2.0f / 100
            else -> level * 1.0f / 100
        }
        beautyJson.put(NAME, name)
        beautyJson.put(VALUE, levelNormal)
        val param = beautyJson.toString()
        return setFaceUnityProperty(engine, FU_ITEM_SET_PARAM, param)
    }

    /**
     * 设置滤镜和其强度
     *
     * 强度数值除以100后传给SDK
     *
     * @param name  滤镜名称
     * @param level 设置的数值
     */
    private fun setFilter(name: String, level: Int): Int {
        beautyJson.put(OBJ_HANDLE, bundle.faceBeautificationBundlePath)
        beautyJson.put(NAME, FILTER_NAME)
        beautyJson.put(VALUE, name)
        val nameParam = beautyJson.toString()
        // Two messages go out through the same JSON object, the filter name first and then its
        // level. Only the level call's result is returned.
        setFaceUnityProperty(engine, FU_ITEM_SET_PARAM, nameParam)
        beautyJson.put(NAME, FILTER_LEVEL)
        // For example, level 75 is sent as 0.75.
        beautyJson.put(VALUE, level * 1.0f / 100)
        val levelParam = beautyJson.toString()
        return setFaceUnityProperty(engine, FU_ITEM_SET_PARAM, levelParam)
    }

    /**
     * 按比例调整效果档位
     *
     * 代码中会把level除以100归一化之后当做float传给SDK
     *
     * @param name  效果档位名称
     * @param level 设置的数值
     */
    private fun setScaledLevel(name: String, level: Int): Int {
        beautyJson.put(OBJ_HANDLE, bundle.faceBeautificationBundlePath)
        beautyJson.put(NAME, name)
        // No per-name multiplier applies here. blur_level 50 sent through this path gives 0.5,
        // while setItemLevel gives 3.0 for the same input.
        beautyJson.put(VALUE, level * 1.0f / 100)
        val params = beautyJson.toString()
        return setFaceUnityProperty(engine, FU_ITEM_SET_PARAM, params)
    }

    /**
     * 设置本地渲染视图属性
     *
     * @param view       本地渲染view
     * @param uid        用户id
     */
    override fun setupLocalVideo(view: View, renderMode: Int, uid: Int): Int {
        // An AgoraView builds its own surface for this uid; any other View goes into the canvas as
        // it is.
        return if (view is AgoraView) {
            engine.setupLocalVideo((VideoCanvas(view.createSurfaceView(uid), renderMode, uid)))
        } else {
            engine.setupLocalVideo((VideoCanvas(view, renderMode, uid)))
        }
    }

    /**
     * 以观众身份加入直播频道
     *
     * @param token          频道 Token
     * @param channelId      频道名
     * @param uid            用户id
     */
    override fun joinChannel(token: String?, channelId: String, uid: Int): Int {
        val channelMediaOptions = ChannelMediaOptions()
        // Profile and role are fixed, so this always joins a live-broadcast channel as audience.
        // joinChannelWithOptions takes caller-built options instead.
        channelMediaOptions.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
        channelMediaOptions.clientRoleType = Constants.CLIENT_ROLE_AUDIENCE
        return engine.joinChannel(token, channelId, uid, channelMediaOptions)
    }

    /**
     * 初始化并设置远端渲染视图，使用默认渲染模式
     *
     * @param view       远端渲染view
     * @param uid        用户id
     */
    override fun setupRemoteVideoDefault(view: View, uid: Int): Int {
        return if (view is AgoraView) {
            engine.setupRemoteVideo(VideoCanvas(view.createSurfaceView(uid), Constants.RENDER_MODE_HIDDEN, uid))
        } else {
            engine.setupRemoteVideo(
                VideoCanvas(
                    view,
                    Constants.RENDER_MODE_HIDDEN,
                    uid
                )
            )
        }
    }

    /**
     * Same AgoraView split as setupRemoteVideoDefault, but it uses the caller's render mode in
     * place of hidden.
     */
    override fun setupRemoteVideo(view: View, renderMode: Int, uid: Int): Int {
        return if (view is AgoraView) {
            engine.setupRemoteVideo(VideoCanvas(view.createSurfaceView(uid), renderMode, uid))
        } else {
            engine.setupRemoteVideo(VideoCanvas(view, renderMode, uid))
        }
    }

    /**
     * The uid goes both to createSurfaceView and to the canvas, and the render mode is always
     * hidden.
     */
    override fun setupLocalVideoFromView(uid: Int, iAgoraView: IAgoraView): Int {
        return engine.setupLocalVideo(VideoCanvas(iAgoraView.createSurfaceView(uid), Constants.RENDER_MODE_HIDDEN, uid))
    }

    /**
     * 人脸追踪
     *
     * @param enable     打开开关
     * @param faceNumber 最大的追踪人脸数量
     */
    override fun enableFaceTracking(enable: Boolean, faceNumber: Int): Int {
        if (bundle.hasEmptyBundlePath()) {
            warnBundleNotSet()
            return -1
        }
        try {
            val setNumberFacesJson = JSONObject()
            // The face limit is sent before tracking is switched. Its result is discarded, so the
            // return value reflects only the fuIsTracking call.
            setNumberFacesJson.put("n", faceNumber)
            val setNumberFacesParam = setNumberFacesJson.toString()
            setFaceUnityProperty(engine, FU_SET_MAX_FACES, setNumberFacesParam)
            val mutiFaceJson = JSONObject()
            mutiFaceJson.put("enable", enable)
            val mutiFaceParam = mutiFaceJson.toString()
            return setFaceUnityProperty(engine, FU_IS_TRACKING, mutiFaceParam)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * 设置[read] Bundle文件数据，并加载鉴权、AI模型和美颜道具
     */
    override fun setBundle(read: FuBundleEntity?): Int {
        // A null or path-less entity is rejected and the bundle stored earlier is kept.
        return if (read == null || read.hasEmptyBundlePath()) {
            log("Bundle 文件数据异常", true)
            -1
        } else {
            // The bundle is stored before the setup steps run, so even if a JSON step below
            // throws, later beauty calls pass the guard and use these paths.
            bundle = read
            try {
                val setUpJson = JSONObject()
                val setUpParamArray = JSONArray()
                val authdata = HashKeyFinder.getAuthKey()
                // Each element of the key is widened with toInt() and appended, so authdata is
                // sent as an array of JSON numbers.
                for (i in authdata) {
                    setUpParamArray.put(i.toInt())
                }
                setUpJson.put("authdata", setUpParamArray)
                val setUpParam = setUpJson.toString()
                // Order is setup with auth data, then the AI model, then the beauty item. The
                // three property results are not checked, and 0 is returned once all JSON is
                // built.
                setFaceUnityProperty(engine, FU_SETUP, setUpParam)

                val aiMoudleJson = JSONObject()
                aiMoudleJson.put("data", bundle.aiFaceProcessorBundlePath)
                aiMoudleJson.put("type", 256)
                val aiMoudleParam = aiMoudleJson.toString()
                setFaceUnityProperty(engine, FU_LOAD_AI_MODEL, aiMoudleParam)

                val faceBeautyJson = JSONObject()
                faceBeautyJson.put("data", bundle.faceBeautificationBundlePath)
                val faceBeautyParam = faceBeautyJson.toString()
                setFaceUnityProperty(engine, FU_CREATE_ITEM, faceBeautyParam)
                0
            } catch (e: JSONException) {
                e.printStackTrace()
                -1
            }
        }
    }

    /**
     * 设置观众端延时级别
     */
    override fun setAudienceLatencyLevel(latencyLevel: Int): Int {
        val options = ChannelMediaOptions()
        // Only this field is set on a fresh options object, so the update carries just the latency
        // level. setPublishMicrophone and setPublishCamera follow the same pattern.
        options.audienceLatencyLevel = latencyLevel
        return engine.updateChannelMediaOptions(options)
    }

    override fun setupRemoteVideoExFromView(uid: Int, iAgoraView: IAgoraView, connection: RtcConnection): Int {
        return engine.setupRemoteVideoEx(
            VideoCanvas(
                iAgoraView.createSurfaceView(uid),
                Constants.RENDER_MODE_HIDDEN,
                uid
            ), connection
        )
    }

    /**
     * 设置本地渲染视图，使用默认渲染模式
     *
     * @param view    本地渲染view，可以是[AgoraView]
     * @param uid     用户id
     */
    override fun setupLocalVideoDefault(view: View, uid: Int): Int {
        return if (view is AgoraView) {
            engine.setupLocalVideo(
                VideoCanvas(
                    view.createSurfaceView(uid),
                    Constants.RENDER_MODE_HIDDEN,
                    uid
                )
            )
        } else {
            engine.setupLocalVideo(
                VideoCanvas(
                    view,
                    Constants.RENDER_MODE_HIDDEN,
                    uid
                )
            )
        }
    }

    override fun setPublishMicrophone(publishLocalAudio: Boolean): Int {
        val options = ChannelMediaOptions()
        options.publishMicrophoneTrack = publishLocalAudio
        return engine.updateChannelMediaOptions(options)
    }

    override fun switchCamera(): Int {
        val result = engine.switchCamera()
        if (result == 0) {
            // The flag flips only when the engine reports 0, so a failed switch leaves it
            // unchanged. It tracks the camera only if every switch goes through this method.
            FeatureFlags.isFrontCamera = !FeatureFlags.isFrontCamera
        }
        return result
    }

    /**
     * 初始化并设置远端渲染视图，使用默认渲染模式
     *
     * @param uid
     * @param iAgoraView
     */
    override fun setupRemoteVideoFromView(uid: Int, iAgoraView: IAgoraView): Int {
        return engine.setupRemoteVideo(
            VideoCanvas(
                iAgoraView.createSurfaceView(uid),
                Constants.RENDER_MODE_HIDDEN, uid
            )
        )
    }

    override fun setPublishCamera(publishLocalCamera: Boolean): Int {
        val options = ChannelMediaOptions()
        options.publishCameraTrack = publishLocalCamera
        return engine.updateChannelMediaOptions(options)
    }

    /**
     * 初始化并设置远端渲染视图，使用默认渲染模式
     *
     * @param view
     * @param uid
     * @param connection
     */
    override fun setupRemoteVideoEx(view: View, uid: Int, connection: RtcConnection): Int {
        return if (view is AgoraView) {
            engine.setupRemoteVideoEx(
                VideoCanvas(
                    view.createSurfaceView(uid),
                    Constants.RENDER_MODE_HIDDEN,
                    uid
                ), connection
            )
        } else {
            engine.setupRemoteVideoEx(
                VideoCanvas(
                    view,
                    Constants.RENDER_MODE_HIDDEN,
                    uid
                ), connection
            )
        }
    }

    /**
     * 没给[setBundle]方法的警告
     */
    private fun warnBundleNotSet() {
        // This is the single warning shared by the guards in setBeautyOn, setBeautyParams and
        // enableFaceTracking.
        Log.e("FuaController", "请先调用setBundle()方法设置bundle数据")
    }

    override fun stopPreview(): Int {
        return engine.stopPreview()
    }

    override fun leaveChannelEx(connection: RtcConnection): Int {
        return engine.leaveChannelEx(connection)
    }

    override fun enableAudioVolumeIndication(
        interval: Int,
        smooth: Int,
        reportVad: Boolean,
    ): Int {
        return engine.enableAudioVolumeIndication(interval, smooth, reportVad)
    }

    override fun leaveChannelWithOptions(options: LeaveChannelOptions): Int {
        // Maps to the engine's leaveChannel overload that takes options.
        return engine.leaveChannel(options)
    }

    override fun addBeautyListener(eventHandler: BeautyListener) {
        // removeBeautyListener removes through the same dispatcher, so a listener added here is
        // removed by passing the same instance.
        eventHandlerWrapper.addHandler(eventHandler)
    }

    override fun enableLocalAudio(enabled: Boolean): Int {
        return engine.enableLocalAudio(enabled)
    }

    override fun joinChannelWithOptions(
        token: String?,
        channelId: String,
        uid: Int,
        options: ChannelMediaOptions,
    ): Int {
        return engine.joinChannel(token, channelId, uid, options)
    }

    override fun joinChannelEx(
        token: String?,
        connection: RtcConnection,
        options: ChannelMediaOptions,
        eventHandler: IRtcEngineEventHandler,
    ): Int {
        return engine.joinChannelEx(token, connection, options, eventHandler)
    }

    /**
     * 角色设置
     */
    override fun setRole(value: Int): Int {
        // value is passed unchanged as the client role, while setBroadcaster maps a boolean onto
        // the two role constants.
        return engine.setClientRole(value)
    }

    override fun getConnectionState(): Int {
        return engine.connectionState
    }

    override fun getEngine(): RtcEngineImpl {
        return engine
    }

    override fun startPreview(): Int {
        return engine.startPreview()
    }

    override fun updateChannelMediaOptionsEx(
        options: ChannelMediaOptions,
        connection: RtcConnection,
    ): Int {
        return engine.updateChannelMediaOptionsEx(options, connection)
    }

    /**
     * 启动 CDN 推流，不转码
     *
     * @param url CDN 推流的URL地址
     */
    override fun startRtmpStream(url: String): Int {
        // Maps to the engine's call without transcoding; startRtmpStreamEx does the same per
        // connection, while the stop calls have no such variant.
        return engine.startRtmpStreamWithoutTranscoding(url)
    }

    override fun stopRtmpStream(url: String): Int {
        return engine.stopRtmpStream(url)
    }

    override fun stopRtmpStreamEx(url: String, connection: RtcConnection): Int {
        return engine.stopRtmpStreamEx(url, connection)
    }

    /**
     * 截图
     */
    override fun takeSnapshot(uid: Int, filePath: String): Int {
        return engine.takeSnapshot(uid, filePath)
    }

    /**
     * 更新频道媒体选项
     */
    override fun updateChannelMediaOptions(options: ChannelMediaOptions): Int {
        return engine.updateChannelMediaOptions(options)
    }

    /**
     * 开启或关闭本地视频
     */
    override fun enableLocalVideo(enable: Boolean): Int {
        return engine.enableLocalVideo(enable)
    }

    /**
     * 离开频道
     */
    override fun leaveChannel(): Int {
        return engine.leaveChannel()
    }

    override fun startRtmpStreamEx(url: String, connection: RtcConnection): Int {
        return engine.startRtmpStreamWithoutTranscodingEx(url, connection)
    }

    override fun getSdkVersion(): String {
        // Read from the static RtcEngine call, not from the held engine instance.
        return RtcEngine.getSdkVersion()
    }

    override fun removeBeautyListener(eventHandler: BeautyListener) {
        eventHandlerWrapper.removeHandler(eventHandler)
    }

    override fun setVideoEncoderConfiguration(config: VideoEncoderConfiguration): Int {
        return engine.setVideoEncoderConfiguration(config)
    }

    /**
     * 设置主播或观众身份
     *
     * @param broadcaster true 为主播，false 为观众
     */
    override fun setBroadcaster(broadcaster: Boolean): Int {
        return engine.setClientRole(if (broadcaster) Constants.CLIENT_ROLE_BROADCASTER else Constants.CLIENT_ROLE_AUDIENCE)
    }

    companion object {
        /**
         * These keys go as the second argument to setFaceUnityProperty, with the JSON string as
         * the third.
         */
        private const val FU_ITEM_SET_PARAM = "fuItemSetParam"
        private const val FU_SETUP = "fuSetup"
        private const val FU_IS_TRACKING = "fuIsTracking"
        private const val FU_SET_MAX_FACES = "fuSetMaxFaces"
        private const val FU_LOAD_AI_MODEL = "fuLoadAIModelFromPackage"
        private const val FU_CREATE_ITEM = "fuCreateItemFromPackage"

        // 需要fu设置的参数
        private const val OBJ_HANDLE = "obj_handle"
        /**
         * Together with obj_handle, these are the only keys written to beautyJson.
         */
        private const val NAME = "name"
        private const val VALUE = "value"

        /**
         * 美颜
         */
        private const val BLUR_LEVEL = "blur_level"     // 磨皮
        private const val COLOR_LEVEL = "color_level"   // 美肤
        private const val RED_LEVEL = "red_level"       // 红润
        private const val IS_BEAUTY_ON = "is_beauty_on" // 美颜功能，0:关闭 1:开启

        /**
         * 滤镜
         */
        private const val FILTER_NAME = "filter_name"   // 滤镜类型字符串
        private const val FILTER_LEVEL = "filter_level" // 滤镜值，0.0-1.0
    }
}
