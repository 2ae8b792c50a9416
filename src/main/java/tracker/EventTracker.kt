/*
 * Records an "enter" click event for a game through HcTracker and tags it with the page source's
 * from code as extension JSON. The router variant parses a route to find the game id.
 */
package tracker

import android.text.TextUtils
import com.syrabex.libservice.router.AppRouter
import com.symeto.tracker.HcTracker
import com.symeto.tracker.bean.TrackExtBean
import com.symeto.tracker.utils.TrackUtils

object EventTracker
{
	@JvmStatic
	fun trackEnter(gameId : String?, gameEntrance : PageSource)
	{
		if (TextUtils.isEmpty(gameId))
			return
		HcTracker.get().track(gameId!!, "enter", "click", -1L, TrackUtils.getTrackExtJsonStr(TrackExtBean("from", "${gameEntrance.from}")))
	}
	
	@JvmStatic
	fun trackEnterById(gameId : Long?, gameEntrance : PageSource)
	{
		if (gameId != null && gameId > 0)
			HcTracker.get().track("$gameId", "enter", "click", -1L, TrackUtils.getTrackExtJsonStr(TrackExtBean("from", "${gameEntrance.from}")))
	}
	
	@JvmStatic
	fun trackEnterByRouter(router : String?,gameEntrance : PageSource)
	{
		val bean = AppRouter.parseRouterBean(router)
		// A missing bean or id becomes 0, which trackEnterById then skips.
		trackEnterById(bean?.gameId ?: 0, gameEntrance)
	}
	
}
