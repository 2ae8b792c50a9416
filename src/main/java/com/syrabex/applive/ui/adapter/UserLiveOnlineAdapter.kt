/*
 * Shows a short rolling list of user avatars and names, fades each row's background by its
 * distance from the end, and opens a chat when a row is tapped. addUser appends users up to a cap
 * by dropping the oldest. A coroutine started at construction removes the oldest entry once more
 * than 10 seconds have passed since the last removal. The click handler, addUser and the loop all
 * change the shared dataList and lastRemoveTime on the main thread. cancelLoops stops the loop for
 * good, because the scope is cancelled and the loop is only started from init.
 */
package com.syrabex.applive.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveItemUserLiveOnline2Binding
import com.syrabex.applive.databinding.LiveItemUserLiveOnlineBinding
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libservice.router.AppRouter
import com.syrabex.libservice.server.entity.UserBean
import com.syrabex.libservice.utils.GlideImageUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class UserLiveOnlineAdapter(val mContext: Context, val dataList: ArrayList<UserBean>, val isSmailLayout: Boolean) :
    RecyclerView.Adapter<UserLiveOnlineAdapter.MyViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * The main dispatcher runs the removal loop on the UI thread, the same thread that issues
     * adapter notifications.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var loopJob: Job? = null
    /**
     * 0 means the clock has not started. The loop resets it to 0 when the list empties, so the
     * next addUser restarts timing.
     */
    private var lastRemoveTime: Long = 0
    var removeCallback: (() -> Unit)? = null

    init {
        startLoopRemoveUser()
    }

    fun cancelLoops() {
        loopJob?.cancel()
        scope.cancel()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        var userBean = dataList[position]
        GlideImageUtils.loadCircleImage(holder.avatarView, userBean.headUrl)
        holder.nameView.text = userBean.nickname
        // Counts from the end. With 5 items, position 4 gives index 1 and alpha 0.75, position 2
        // gives 0.37, and positions 0 and 1 give 0.
        var index = dataList.size - position
        var alpha = when (index) {
            1 -> 0.75f
            2 -> 0.56f
            3 -> 0.37f
            else -> 0f
        }
        holder.bgView.alpha = alpha
        holder.itemView.setOnClickListener {
            // notifyDataSetChanged rebinds every row, so the fade alphas are recomputed for the
            // shorter list.
            dataList.remove(userBean)
            notifyDataSetChanged()
            val topActivity = ActivityUtils.getTopActivity()
            if (topActivity is BaseActivity<*>) {
                // A chat screen with this title on top is finished before the new chat is opened.
                if ("/message/chat" == topActivity.activityTitle){
                    topActivity.finish()
                }
            }
            AppRouter.openChatForUser(userBean.userId)
            removeCallback?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        var conatinerView: ConstraintLayout
        // Both layouts must contain ivAvatar, tvName and vBg, because MyViewHolder looks them up
        // by id.
        if (isSmailLayout) {
            var viewBinding = LiveItemUserLiveOnline2Binding.inflate(inflater, parent, false)
            conatinerView = viewBinding.root
        } else {
            var viewBinding = LiveItemUserLiveOnlineBinding.inflate(inflater, parent, false)
            conatinerView = viewBinding.root
        }
        return MyViewHolder(conatinerView)
    }

    class MyViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val avatarView: ImageView = itemView.findViewById(R.id.ivAvatar)
        val nameView: TextView = itemView.findViewById(R.id.tvName)
        val bgView: View = itemView.findViewById(R.id.vBg)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun addUser(maxSize: Int, userBean: UserBean) {
        // At most one entry is dropped per call. With maxSize 3 and 3 users, the oldest goes and
        // the list stays at 3.
        if (dataList.size >= maxSize) {
            dataList.removeAt(0)
            notifyItemRemoved(0)
        }
        dataList.add(userBean)
        notifyItemInserted(dataList.size - 1)
        // Every position shifts toward the end, so all rows are rebound to update their alpha.
        notifyItemRangeChanged(0, dataList.size)
        // Only the first addition starts the clock. Later additions don't reset it, so removals
        // keep their 10-second pace.
        if (lastRemoveTime == 0L) {
            lastRemoveTime = System.currentTimeMillis()
        }
    }


    // Drops the oldest user at most once every 10 seconds, checking every second
    private fun startLoopRemoveUser() {
        loopJob = scope.launch {
            while (isActive) {
                if (dataList.size > 0) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // If the list was passed in non-empty, lastRemoveTime is still 0, so the first
                    // tick removes the oldest entry at once.
                    if (currentTimeMillis - lastRemoveTime > 10000) {
                        dataList.removeAt(0)
                        notifyItemRemoved(0)
                        notifyItemRangeChanged(0, dataList.size)
                        lastRemoveTime = currentTimeMillis
                    }
                } else {
                    lastRemoveTime = 0
                }
                delay(1000)
            }
        }
    }

}
