/*
 * Describes a web page to open: its url, container type, size, bridge name and JSON extras. It is
 * passed between Android components as a Parcelable. getGameId reads gameId from the extraData
 * JSON, and isLandscape reads a query parameter from url. Both return 0 or false when anything
 * fails. The parcel constructor must read the fields in the same order that writeToParcel writes
 * them.
 */
package com.syrabex.webgame.helper

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import com.syrabex.libbase.utils.gson.GsonUtil

@Keep
data class PageConfig(
    val url: String,
    val title: String? = null,
    val pageType: String = HOST.DIALOG.name,
    val width: Float = 0F,
    val height: Float = 0F,
    val bridgeName: String? = null,
    val extraData: String? = null,
    val isCancelable: Boolean = true,
) : Parcelable {
    /**
     * url and pageType are asserted non-null, which matches their non-null types.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    fun getGameId(): Int {
        try {
            val array = GsonUtil.fromJson(extraData)
            // If the gameId key is missing the result is 0, and parse or conversion exceptions are
            // caught below and also give 0.
            val element = array?.get("gameId")
            return element?.asInt ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    fun isLandscape(): Boolean {
        // Dialog pages never report landscape, whatever their url.
        if (pageType == HOST.DIALOG.name) {
            return false
        }
        if (TextUtils.isEmpty(url)) {
            return false
        }
        return try {
            val uri = Uri.parse(url)
            // toBoolean is true only for "true", in any letter case, and an absent parameter gives
            // false. For example, isLandscape=TRUE gives true and isLandscape=1 gives false.
            val isLandscape = uri.getQueryParameter("isLandscape").toBoolean()
            isLandscape
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(pageType)
        parcel.writeFloat(width)
        parcel.writeFloat(height)
        parcel.writeString(bridgeName)
        parcel.writeString(extraData)
        parcel.writeInt(if (isCancelable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR lets Android's Parcelable lookup find it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<PageConfig> {
        override fun createFromParcel(parcel: Parcel): PageConfig {
            return PageConfig(parcel)
        }

        override fun newArray(size: Int): Array<PageConfig?> {
            return arrayOfNulls(size)
        }
    }
}
