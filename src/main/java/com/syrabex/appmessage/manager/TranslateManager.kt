/*
 * Decides whether a chat text message needs a server translation, and starts a request only when
 * the last trigger is more than 15 seconds old. translate reads the cached translation and trigger
 * timestamp on the ChatTextMessage. It then stamps and persists the message before calling
 * requestTranslation, and returns a TranslateChangeResult right away. The server answer arrives
 * later through toTranslateResult and then onTranslateSuccess or onTranslateError. Both outcomes
 * post a TranslateChangeResult on RxBus under tag_chat_translate_text, and success also rewrites
 * the stored message's ext JSON with the translated text and language.
 */
package com.syrabex.appmessage.manager

import android.annotation.SuppressLint

import com.syrabex.appmessage.server.result.TranslateChangeResult
import com.syrabex.libbase.base.exceptions.ServerException
import com.syrabex.libbase.utils.gson.GsonUtil
import com.syrabex.libservice.manager.database.entity.im.ChatMessage
import com.syrabex.libservice.manager.message.im.entity.chat.ChatTextMessage
import com.syrabex.libservice.manager.message.im.ImManager
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.entity.TranslateTextResult
import com.syrabex.libservice.server.request.TranslateTextRequest
import com.dalrivel.rxbus.RxBus

import io.reactivex.Observable
import io.reactivex.ObservableSource

import org.json.JSONArray
import org.json.JSONObject

class TranslateManager private constructor() {

    companion object {

        /**
         * Created on the first getInstance call; SYNCHRONIZED mode makes concurrent first calls
         * share one instance.
         */
        private val instance: Lazy<TranslateManager> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TranslateManager()
        }

        fun getInstance() = instance.value

        /**
         * Turns the server list into a single emission that uses only the first element, and only
         * when its translatedText is non-empty. An empty list, a null first element or blank text
         * becomes a ServerException error, which routes the subscriber to onTranslateError.
         */
        private fun toTranslateResult(list: List<TranslateTextResult>): ObservableSource<TranslateTextResult> {
            return if (list.firstOrNull() != null && !list.first().translatedText.isNullOrEmpty()) {
                Observable.just(list.first())
            } else {
                Observable.error(ServerException(8192, "data empty"))
            }
        }

        /**
         * Listeners are notified before the database write, with the translated text and the
         * in-progress flag false; the stored message is then updated through updateTranslatedExt.
         */
        private fun onTranslateSuccess(textMessage: ChatTextMessage, language: String, result: TranslateTextResult) = run {
            RxBus.get().post(TranslateChangeResult(textMessage.msgId, result.translatedText, false), "tag_chat_translate_text")
            ImManager.getChatMessageProcess().updateMessage(textMessage.msgId) { message ->
                updateTranslatedExt(result, language, message)
            }
        }

        /**
         * Works on the stored copy's ext JSON rather than the in-memory textMessage, so the new
         * fields are merged into what was persisted; a null message or unparseable ext is returned
         * unchanged.
         */
        private fun updateTranslatedExt(result: TranslateTextResult, language: String, message: ChatMessage?) = run {
            if (message != null) {
                val chatTextMessage = GsonUtil.fromJson(message.ext, ChatTextMessage::class.java)
                if (chatTextMessage != null) {
                    chatTextMessage.setTranslateState(false)
                    chatTextMessage.translateContent = result.translatedText
                    chatTextMessage.translateLanguage = language
                    message.ext = GsonUtil.toJson(chatTextMessage)
                }
            }
            message
        }

        /**
         * The throwable is neither logged nor forwarded; listeners only see null text with the
         * in-progress flag cleared, and the stored message keeps its trigger timestamp.
         */
        private fun onTranslateError(textMessage: ChatTextMessage, e: Throwable) = run {
            RxBus.get().post(
                TranslateChangeResult(textMessage.msgId, null, false),
                "tag_chat_translate_text"
            )
        }

        /**
         * Replaces the stored ext wholesale with the in-memory textMessage, carrying the freshly
         * set translateTextTimestamp into the database.
         */
        private fun saveMessageExt(textMessage: ChatTextMessage, message: ChatMessage?): ChatMessage? {
            if (message != null) {
                message.ext = GsonUtil.toJson(textMessage)
            }
            return message
        }
    }

    /**
     * Window in milliseconds (15 s) during which a repeated translate call reports in-progress
     * instead of sending another request.
     */
    private val translateTimeoutMillis: Long = 15000



    /**
     * Sends a one-item batch of {msgId, translateText}. The subscription is not kept, so it cannot
     * be cancelled, and no scheduler is applied here.
     */
    @SuppressLint("CheckResult")
    private fun requestTranslation(language: String, textMessage: ChatTextMessage) {
        val jsonArray = JSONArray()
        val jsonObject = JSONObject()

        jsonObject.put("msgId", textMessage.msgId)
        jsonObject.put("translateText", textMessage.content);

        jsonArray.put(jsonObject)
        ServiceApiRepo.get()
            .translateText(
                TranslateTextRequest(
                    language,
                    jsonArray
                )
            )
            .flatMap({ list -> toTranslateResult(list) })
            .subscribe(
                { result -> onTranslateSuccess(textMessage, language, result) },
                { e -> onTranslateError(textMessage, e) })
    }

    /**
     * 翻译处理
     *
     * @param isAuto      翻译触发方式是自动还是手动
     * @param language    翻译的语言
     * @param textMessage 要翻译的消息
     * @return 返回变更的翻译状态
     */
    fun translate(isAuto: Boolean = true, language: String, textMessage: ChatTextMessage): TranslateChangeResult {
        // One timestamp is reused for every comparison and for the stamp written below, so all
        // checks agree.
        val currentTimeMillis = System.currentTimeMillis()
        if (!textMessage.translateContent.isNullOrEmpty()) {
            // 翻译的数据已经存入 textMessage 中，返回
            return TranslateChangeResult(textMessage.msgId, textMessage.translateContent, false)
        }
        // Example: last trigger at 100000 and now 110000 gives 10000 ≤ 15000, so the old timestamp
        // is returned as in-progress; at 120000 the gap is 20000 and evaluation continues.
        if ((currentTimeMillis - textMessage.translateTextTimestamp) <= translateTimeoutMillis
        ) {
            // 已经触发过翻译，且距离上次触发时间在 (translateTimeoutMillis) 以内
            return TranslateChangeResult(
                textMessage.msgId,
                null,
                true,
                textMessage.translateTextTimestamp
            )
        }

        // By this point the content is empty and the window has passed, so the branch is taken for
        // manual requests or when the translate state is still null.
        if (textMessage.translateContent.isNullOrEmpty() &&
            (!isAuto
                    || (textMessage.isTranslateState() == null || (currentTimeMillis - textMessage.translateTextTimestamp) <= translateTimeoutMillis)
                    )
        ) {
            // 未翻译，且为手动翻译、尚无翻译状态或距离上次触发在 (translateTimeoutMillis) 以内
            if (textMessage.isTranslateState() == true
                && (currentTimeMillis - textMessage.translateTextTimestamp) < translateTimeoutMillis
            ) {
                // 翻译中，且距离上次触发时间在 (translateTimeoutMillis) 以内
                return TranslateChangeResult(textMessage.msgId, null, true)
            }
            // Stamping and persisting before the request makes a second call within the window
            // stop at the earlier timestamp check.
            textMessage.translateTextTimestamp = currentTimeMillis
            ImManager.getChatMessageProcess().updateMessage(
                textMessage.msgId
            ) { message ->  saveMessageExt(textMessage, message) }
            requestTranslation(language, textMessage)
            // 开始翻译
            return TranslateChangeResult(
                textMessage.msgId,
                null,
                true,
                currentTimeMillis
            )
        }

        // Reached by automatic requests whose translate state is already set and whose window has
        // expired: no request is sent and the still-empty content is returned.
        return TranslateChangeResult(
            textMessage.msgId,
            textMessage.translateContent
        )
    }



}
