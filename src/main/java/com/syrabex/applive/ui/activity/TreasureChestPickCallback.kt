package com.syrabex.applive.ui.activity

import com.syrabex.applive.business.treasurechest.pick.TreasureChestPickDialogFragment
import com.syrabex.applive.server.result.TreasureChestItemBean
import com.syrabex.libservice.manager.party.PartyManager

/**
 * 公聊区宝箱回调
 */
class TreasureChestPickCallback internal constructor(
    private val f: LiveRoomFragment,
    private val s: String,
    private val i: Long,
) : (List<TreasureChestItemBean>?) -> Unit {

  override fun invoke(value: List<TreasureChestItemBean>?) {
    val dataList = value ?: return
    if (dataList.isEmpty()) {
      return
    }

    // An existing dialog already showing the same list is kept, so a repeated push does not
    // flicker.
    if (f.treasureChestPickDialogFragment != null) {
      if (f.treasureChestPickDialogFragment!!.isResumed &&
              f.treasureChestPickDialogFragment!!.isHaveSameDataList(dataList)) {
        return
      }
      if (f.treasureChestPickDialogFragment!!.isAdded &&
              TreasureChestPickDialogFragment.isSameDataList(
                  dataList, f.treasureChestPickDialogFragmentData)) {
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
    f.treasureChestPickDialogFragment?.dismissAllowingStateLoss()
    f.treasureChestPickDialogFragment = TreasureChestPickDialogFragment.newInstance(s, dataList, i)
    f.treasureChestPickDialogFragment?.setOnDismissListener(PickDialogDismissCallback(f))
    f.treasureChestPickDialogFragment?.setOnTreasureChestSetListener(TreasureChestSetClickCallback(f))
    f.treasureChestPickDialogFragment
      ?.setOnGameShowInterceptListener(GameShowInterceptCallback(f))
    val childFragmentManager = f.childFragmentManager

    try {
      f.treasureChestPickDialogFragment!!.showThrowException(childFragmentManager, null)
      // The data is stored only after a successful show, so the duplicate check compares against
      // what is on screen.
      f.treasureChestPickDialogFragmentData = dataList
    } catch (e: Exception) {
      e.printStackTrace()
      // If showing throws, the field is cleared so the next push can try again.
      f.treasureChestPickDialogFragment = null
    }
  }
}
