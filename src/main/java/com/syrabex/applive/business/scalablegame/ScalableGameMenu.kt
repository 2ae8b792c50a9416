/*
 * Groups the views behind each in-game menu entry under one marker type: the party game box, the
 * gift button with its animation and new label, and the more button with its red dot.
 */
package com.syrabex.applive.business.scalablegame

import android.view.View
import android.widget.ImageView
import com.syrabex.applive.ui.widget.PartyGameBoxView
import com.syrabex.libbase.widget.anim.AnimatorView
import com.syrabex.libbase.widget.view.ImagePressedView

interface ScalableGameMenu {

    data class ScalableGameMenuGameBox(val root: PartyGameBoxView) : ScalableGameMenu

    data class ScalableGameMenuGift(val root: View, val avGift: AnimatorView, val ivGiftNewLabel: ImageView) : ScalableGameMenu

    data class ScalableGameMenuMore(val root: View, val ivMore: ImagePressedView, val ivMoreRedPoint: ImageView) : ScalableGameMenu

}
