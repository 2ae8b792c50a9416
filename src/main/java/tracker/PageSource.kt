/*
 * Closed set of entry points, each pairing the numeric from code sent with tracking events with a
 * display name.
 */
package tracker

/**
 * EventTracker reads only from.
 */
sealed class PageSource(val from : Int,val name:String)
{
	object HomeHall : PageSource(1, "首页大厅")
	object LiveFloat : PageSource(2, "直播悬浮窗")
	object LiveEntrance : PageSource(3, "直播间入口")
	object PartyFloat : PageSource(4, "派对间悬浮窗")
	object PartyEntrance : PageSource(5, "派对间入口")
	object MineTab : PageSource(6, "我的界面")
	object LivePublicScreen : PageSource(7, "直播间公屏")
	object PartyPublicScreen : PageSource(8, "派对间公屏")
	object PartyTreasureRecommend : PageSource(9, "派对间宝箱推荐")
	object TrackEvent : PageSource(10, "游戏大厅推荐")
	
}
