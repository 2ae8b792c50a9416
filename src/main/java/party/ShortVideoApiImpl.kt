/*
 * Implements the short-video API contract as a thin pass-through. Each method fetches one of three
 * repository singletons with get() at call time and returns that repository's Observable
 * unchanged. The class keeps no state and adds no mapping, threading or error handling, so those
 * are left to the repositories and to whoever subscribes.
 */
package party

import app.presenter.VideoContract
import com.syrabex.applive.server.api.LiveApiRepo
import com.syrabex.applive.server.request.DeleteVideoRequest
import com.syrabex.applive.server.request.SaveWatchRecordRequest
import com.syrabex.libservice.server.api.InfoApiRepo
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.entity.MatchDetailBean
import com.syrabex.libservice.server.entity.ShortVideoBean
import com.syrabex.libservice.server.impl.bean.ListResult
import com.syrabex.libservice.server.impl.bean.NullResult
import com.syrabex.libservice.server.request.BasePagerRequest
import com.syrabex.libservice.server.request.UpdateRelationRequest
import com.syrabex.libservice.server.request.UserStateRequest
import com.syrabex.libservice.server.request.VideoListRequest
import com.syrabex.libservice.server.request.VideoTrackRequest
import com.syrabex.libservice.server.result.PublishVideoPermission
import com.syrabex.libservice.server.result.UserCallPriceStateBean
import io.reactivex.Observable

class ShortVideoApiImpl : VideoContract.ShortVideoApi
{
	// The nullable request is forwarded as is, so the repository decides what a null request
	// means.
	override fun saveWatchRecord2(request : SaveWatchRecordRequest?) : Observable<NullResult>
	{
		return LiveApiRepo.get().saveWatchRecord(request)
	}
	
	override fun trackVideoDetail(request : VideoTrackRequest) : Observable<NullResult>
	{
		return InfoApiRepo.get().videoTrackDetail(request)
	}
	
	override fun updateRelation5(request : UpdateRelationRequest) : Observable<NullResult>
	{
		return ServiceApiRepo.get().updateRelation(request)
	}
	
	// The return type is nullable, so callers must handle a null Observable as well as an empty
	// list.
	override fun getUserStateList(request : UserStateRequest?) : Observable<MutableList<UserCallPriceStateBean>>?
	{
		return ServiceApiRepo.get().requestUserStateList(request)
	}
	
	override fun deleteShortVideo2(request : DeleteVideoRequest) : Observable<NullResult>
	{
		return LiveApiRepo.get().deleteShortVideo(request)
	}
	
	override fun getUserVideoList2(request : VideoListRequest?) : Observable<ListResult<ShortVideoBean>>
	{
		return ServiceApiRepo.get().getUserVideoList(request)
	}
	
	override fun getPublishVideoPermission() : Observable<PublishVideoPermission>
	{
		return InfoApiRepo.get().publishVideoPermission()
	}
	
	// Paged short-video lists come from the live repository, while one user's list in
	// getUserVideoList2 comes from the service repository; both yield ListResult of
	// ShortVideoBean.
	override fun getShortVideoList2(request : BasePagerRequest) : Observable<ListResult<ShortVideoBean>>
	{
		return LiveApiRepo.get().getShortVideoList(request)
	}
	
	override fun getMatchDetail() : Observable<MatchDetailBean>
	{
		return InfoApiRepo.get().requestMatchDetail()
	}
}
