/*
 * Keeps one lazily created instance whose single method walks the face, shape and filter preset
 * lists from BeautyPresets and hands each entry to the BeautyEngine obtained from
 * AgoraFuEngineHelper.
 */
package com.syrabex.libservice.manager.call;

import com.valtefen.lib.agorafu.AgoraFuEngineHelper;
import com.valtefen.lib.agorafu.BeautyPresets;

import media.engine.BeautyEngine;

import app.beauty.BeautyParamsEntity;

public class AgoraCallbackCleaner {

    private AgoraCallbackCleaner() {
    }

    /**
     * The holder class is loaded only on the first getInstance call, so the instance is created
     * then, and the JVM's class initialisation makes that creation happen once.
     */
    private static class InstanceHolder {
        private static final AgoraCallbackCleaner INSTANCE = new AgoraCallbackCleaner();
    }

    public static AgoraCallbackCleaner getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 依次对美颜、美型和滤镜预设调用 setBeautyParams。
     */
    public void removeListeners() {
        // The engine is fetched once and reused for all three passes.
        BeautyEngine observerRegistry = AgoraFuEngineHelper.INSTANCE.getObserverRegistry();
        for (BeautyParamsEntity beautyParamsEntity : BeautyPresets.INSTANCE.getBeautyFaceItems()) {
            observerRegistry.setBeautyParams(beautyParamsEntity);
        }

        for (BeautyParamsEntity beautyParamsEntity : BeautyPresets.INSTANCE.getShapeItems()) {
            observerRegistry.setBeautyParams(beautyParamsEntity);
        }

        for (BeautyParamsEntity beautyParamsEntity : BeautyPresets.INSTANCE.buildFilterItems()) {
            observerRegistry.setBeautyParams(beautyParamsEntity);
        }
    }
}
