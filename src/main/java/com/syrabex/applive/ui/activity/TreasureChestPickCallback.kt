package com.syrabex.applive.ui.activity

import com.syrabex.applive.business.treasurechest.pick.TreasureChestPickDialogFragment
import com.syrabex.applive.server.result.TreasureChestItemBean
import com.syrabex.libservice.manager.party.PartyManager

/**
 * 公聊区宝箱回调
 */
class TreasureChestPickCallback internal constructor(
    private val fragment: LiveRoomFragment,
    private val entrance: String,
    private val pickId: Long,
) : (List<TreasureChestItemBean>?) -> Unit {

  override fun invoke(value: List<TreasureChestItemBean>?) {
    val dataList = value ?: return
    if (dataList.isEmpty()) {
      return
    }

    // An existing dialog already showing the same list is kept, so a repeated push does not
    // flicker.
    if (fragment.treasureChestPickDialogFragment != null) {
      if (fragment.treasureChestPickDialogFragment!!.isResumed &&
              fragment.treasureChestPickDialogFragment!!.isHaveSameDataList(dataList)) {
        return
      }
      if (fragment.treasureChestPickDialogFragment!!.isAdded &&
              TreasureChestPickDialogFragment.isSameDataList(
                  dataList, fragment.treasureChestPickDialogFragmentData)) {
        return
      }
    }

    // The chest must belong to the current party: a missing or unreadable anchor id counts as 0
    // and is rejected unless the party id is 0. A rejected push leaves the dialog on screen.
    if (try {
      dataList[0].anchorId ?: 0L
    } catch (e: Exception) {
      e.printStackTrace()
      0L
    } != PartyManager.getInstance().partyId) {
      return
    }

    // A different list replaces the old dialog. Its dismiss listener clears the field, so it is
    // dismissed before the new dialog is stored.
    fragment.treasureChestPickDialogFragment?.dismissAllowingStateLoss()
    fragment.treasureChestPickDialogFragment = TreasureChestPickDialogFragment.newInstance(entrance, dataList, pickId)
    fragment.treasureChestPickDialogFragment?.setOnDismissListener(PickDialogDismissCallback(fragment))
    fragment.treasureChestPickDialogFragment?.setOnTreasureChestSetListener(TreasureChestSetClickCallback(fragment))
    fragment.treasureChestPickDialogFragment
      ?.setOnGameShowInterceptListener(GameShowInterceptCallback(fragment))
    val childFragmentManager = fragment.childFragmentManager

    try {
      fragment.treasureChestPickDialogFragment!!.showThrowException(childFragmentManager, null)
      // The data is stored only after a successful show, so the duplicate check compares against
      // what is on screen.
      fragment.treasureChestPickDialogFragmentData = dataList
    } catch (e: Exception) {
      e.printStackTrace()
      // If showing throws, the field is cleared so the next push can try again.
      fragment.treasureChestPickDialogFragment = null
    }
  }
}
