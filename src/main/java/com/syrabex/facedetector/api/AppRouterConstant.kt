/*
 * Route path strings for the face detector screens and for its router-exposed service.
 */
package com.syrabex.facedetector.api

class AppRouterConstant {

    companion object {
        /**
         * 启动页面
         */
        const val FACE_DETECTOR_START_PATH = "/face_detector/start"

        /**
         * Path under which FaceDetectorServiceImpl registers itself as a router provider.
         */
        const val FACE_DETECTOR_TRANSITIONS_PATH = "/face_detector/transitions"

        /**
         * 工作页面
         */
        const val FACE_DETECTOR_WORK_PATH = "/face_detector/work"
    }
}
