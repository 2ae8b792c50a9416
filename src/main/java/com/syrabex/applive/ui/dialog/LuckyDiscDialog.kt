/*
 * Runs a multiplayer spinning-disc game inside a dialog. setLayoutState switches the controls
 * among creating, waiting, joining and playing, and user actions leave through the on* callbacks.
 * setUserList fills userList and places one avatar per player around flUsers, tagging each with
 * its angle. startAnimation then runs a main-thread coroutine that spins the disc, stops it on one
 * non-winner, removes that player and redraws, until two remain and the winner is shown. RxBus
 * registration lasts from onStart to onStop, and the animation job is cancelled on dismiss or
 * detach.
 */
package com.syrabex.applive.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveDialogLuckyDiscBinding
import com.syrabex.libbase.base.dialog.BaseDialog
import com.syrabex.libbase.utils.image.BitmapUtil
import com.syrabex.libbase.utils.rx.RxUtil
import com.syrabex.libbase.utils.view.ActivityUtil
import com.syrabex.libservice.server.entity.TurntableDetailsBean
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.libservice.utils.UserUtil
import com.noober.background.drawable.DrawableCreator
import com.dalrivel.rxbus.RxBus
import com.dalrivel.rxbus.Subscribe
import com.dalrivel.rxbus.ThreadMode
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * @description 幸运转盘游戏
 */
@SuppressLint("CheckResult")
class LuckyDiscDialog(
    context: Context,
    val gameId: Int
) : BaseDialog<LiveDialogLuckyDiscBinding>(context, R.style.dialogStyle) {

    /**
     * Maps a player count to the disc background that has that many slots. Only keys 2 to 10
     * exist, so the `!!` lookups in initUserLayout and setPeopleNum throw NullPointerException for
     * any other count.
     */
    private val bgMap = HashMap<Int, Int>()

    /**
     * Players in the order they are placed around the disc. setUserList replaces the contents, and
     * the animation loop removes one player per round.
     */
    val userList = ArrayList<TurntableDetailsBean>()

    /**
     * Uses the main dispatcher so the animation loop can change view rotation and visibility
     * directly between its delays.
     */
    private val mCoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Non-null while a spin loop is running. isAnimating reports this, and cancelJob clears it.
     */
    private var animationJob: Job? = null

    // 房主ID
    private var hostId: Long = 0L

    // 最大人数
    private var maxPeople = 0

    // 中奖的用户ID
    private var winUserId = 0L

    /**
     * Fills bgMap with one background for each allowed player count from 2 to 10.
     */
    init {
        bgMap[2] = R.drawable.lucky_disc_bg2
        bgMap[3] = R.drawable.lucky_disc_bg3
        bgMap[4] = R.drawable.lucky_disc_bg4
        bgMap[5] = R.drawable.lucky_disc_bg5
        bgMap[6] = R.drawable.lucky_disc_bg6
        bgMap[7] = R.drawable.lucky_disc_bg7
        bgMap[8] = R.drawable.lucky_disc_bg8
        bgMap[9] = R.drawable.lucky_disc_bg9
        bgMap[10] = R.drawable.lucky_disc_bg10
    }

    /**
     * Cancels and drops the current job so isAnimating turns false. With no job, it does nothing.
     */
    private fun cancelJob() {
        if (animationJob != null) {
            animationJob?.cancel()
            animationJob = null
        }
    }

    /**
     * 通过用户Id获取图片角度
     */
    private fun getImageAngleByUserId(userId: Long): Float? {
        // Looks for the avatar whose tag is "userId-angle", the format written by initUserLayout.
        // The host badge has no tag, so the String check skips it. For example, the tag "42-54.0"
        // with userId 42 returns 54.0. Returns null when no avatar has that id.
        for (index in 0..mBinding.flUsers.childCount - 1) {
            val childAt = mBinding.flUsers.getChildAt(index)
            val angle: Float
            if (childAt.getTag() is String) {
                val tags = childAt.getTag() as String
                val list = tags.split("-")
                if (list[0].toLong() == userId) {
                    angle = list[1].toFloat()
                    return angle
                }
            }
        }
        return null
    }

    /**
     * 获取游戏的下一个用户
     */
    private fun getTargetUser(): TurntableDetailsBean? {
        // Picks the first player, in list order, whose id differs from winUserId, so the stored
        // winner is never chosen to go out. For example, with [A, W, B] and winner W, it returns
        // A. Returns null when every entry is the winner or the list is empty.
        var targetUser: TurntableDetailsBean? = null
        for (user in this.userList) {
            if (user.userId != winUserId) {
                targetUser = user
                break
            }
        }
        return targetUser
    }

    /**
     * Receives the player count and token amount only after they pass the 2..10 and 100..10000
     * checks in the create click handler.
     */
    var onCreateGame: ((Int, Int) -> Unit)? = null

    var onJoinGame: (() -> Unit)? = null

    var onStartGame: (() -> Unit)? = null

    var onCloseGame: (() -> Unit)? = null

    var onAnimationWin: ((TurntableDetailsBean) -> Unit)? = null

    var onAnimationOut: ((TurntableDetailsBean) -> Unit)? = null

    /**
     * 初始化创建转盘布局
     */
    private fun initCreateLayout(humanNum: Int, tokenNum: Int) {
        // Shows the editable people and token controls and the create button, and hides the
        // read-only counters.
        mBinding.llPeopleNum.visibility = View.INVISIBLE
        mBinding.llLuckyDiscToken.visibility = View.INVISIBLE
        mBinding.ivClose.visibility = View.VISIBLE
        mBinding.ivMinimize.visibility = View.GONE
        mBinding.ivChangePeople.visibility = View.VISIBLE
        mBinding.llChangePeople.visibility = View.VISIBLE
        mBinding.ivChangeToken.visibility = View.VISIBLE
        mBinding.llChangeToken.visibility = View.VISIBLE
        mBinding.tvCreate.visibility = View.VISIBLE
        mBinding.tvStart.visibility = View.GONE
        mBinding.tvJoin.visibility = View.GONE
        // 当前选择的人数和token数，与输入监听共享
        val currentPeopleNum = AtomicReference<Int?>(humanNum)
        // The +/- buttons read and write these holders, while the create handler overwrites them
        // with whatever the text fields hold at click time.
        val currentTokenNum = AtomicReference<Int?>(tokenNum)
        // 设置默认值
        mBinding.etPeopleNum.setText(humanNum.toString())
        mBinding.etTokenNum.setText(currentTokenNum.get().toString())
        // 设置输入验证器
        mBinding.etPeopleNum.addTextChangedListener(LuckyDiscDialogInitCreateLayoutClosure(currentPeopleNum))
        mBinding.etTokenNum.addTextChangedListener(LuckyDiscDialogInitCreateLayoutClosure2(currentTokenNum))
        // The create handler rereads both fields instead of trusting the holders, so typed values
        // count. Text that does not parse becomes -1 and fails the minimum check. The checks run
        // in order and stop at the first failure. For example, 5 people with 50 tokens passes the
        // people checks and shows only the token-minimum toast.
        RxUtil.throttle(mBinding.tvCreate, 1).subscribe {
            val finalHumNum = mBinding.etPeopleNum.text.toString().toIntOrNull() ?: -1
            currentPeopleNum.set(finalHumNum)
            val finalTokenNum = mBinding.etTokenNum.text.toString().toIntOrNull() ?: -1
            currentTokenNum.set(finalTokenNum)
            // 校验人数和token数
            if (finalHumNum < 2) {
                ToastUtils.showShort(
                    context.getString(
                        R.string.live_lucky_disc_people_min,
                        "2"
                    )
                )
            } else if (finalHumNum > 10) {
                ToastUtils.showShort(
                    context.getString(
                        R.string.live_lucky_disc_people_max,
                        "10"
                    )
                )
            } else if (finalTokenNum < 100) {
                ToastUtils.showShort(context.getString(R.string.live_lucky_disc_token_min, "100"))
            } else if (finalTokenNum > 10000) {
                ToastUtils.showShort(context.getString(R.string.live_lucky_disc_token_max, "10000"))
            } else {
                onCreateGame?.invoke(finalHumNum, finalTokenNum)
            }
        }

        // Steps by one player, and setPeopleNum clamps and shows the result. For example, 10 + 1
        // becomes 10 with a maximum toast. A holder left at -1 by the create handler becomes 0
        // here, which is then clamped to 2.
        mBinding.vPeopleAdd.setOnClickListener {
            currentPeopleNum.set(setPeopleNum(currentPeopleNum.get()!! + 1))
        }

        mBinding.vPeopleRemove.setOnClickListener {
            currentPeopleNum.set(setPeopleNum(currentPeopleNum.get()!! - 1))
        }

        // Steps by 100 tokens through setTokenNum. For example, 100 - 100 = 0, which is clamped
        // back to 100 with a minimum toast.
        mBinding.vTokenAdd.setOnClickListener {
            currentTokenNum.set(setTokenNum(currentTokenNum.get()!! + 100))
        }

        mBinding.vTokenRemove.setOnClickListener {
            currentTokenNum.set(setTokenNum(currentTokenNum.get()!! - 100))
        }
    }

    /**
     * 初始化等待人员加入
     */
    private fun initJoinGame(currentPeople: Int, structPeople: Int, hostToken: Int) {
        // Shows this player's view of an open game, with counters, minimize and no close. Join
        // appears only while seats remain. For example, 3/5 shows it and 5/5 hides it.
        mBinding.llPeopleNum.visibility = View.VISIBLE
        mBinding.llLuckyDiscToken.visibility = View.VISIBLE
        mBinding.ivClose.visibility = View.INVISIBLE
        mBinding.ivMinimize.visibility = View.VISIBLE
        mBinding.ivChangePeople.visibility = View.GONE
        mBinding.llChangePeople.visibility = View.GONE
        mBinding.ivChangeToken.visibility = View.GONE
        mBinding.llChangeToken.visibility = View.GONE
        mBinding.tvShowPeople.text = "${currentPeople}/$structPeople"
        mBinding.tvShowToken.text = hostToken.toString()
        mBinding.tvCreate.visibility = View.GONE
        mBinding.tvStart.visibility = View.GONE
        if (currentPeople < structPeople) {
            mBinding.tvJoin.visibility = View.VISIBLE
            RxUtil.throttle(mBinding.tvJoin, 1).subscribe {
                onJoinGame?.invoke()
            }
        } else {
            mBinding.tvJoin.visibility = View.GONE
        }
    }

    /**
     * 初始化用户布局
     */
    private fun initUserLayout(num: Int) {
        // Rebuilds every avatar from userList, with num equal-sized slots. num can exceed
        // userList.size, as when setUserList passes maxPeople, and the extra slots stay empty. The
        // radius uses the measured width, so callers post this to flUsers to run it after layout.
        mBinding.flUsers.removeAllViews()
        mBinding.flUsers.setBackgroundResource(bgMap[num]!!)
        // Each slot spans 360/num degrees, and an avatar sits at its slot's centre. For example,
        // num = 4 gives 90° slots with avatars at 45°, 135°, 225° and 315°.
        val degree = 360.0 / num
        val size = ConvertUtils.dp2px(32f)
        // 边距
        val padding = ConvertUtils.dp2px(1f)
        // 半径
        val radius = mBinding.flUsers.width / 2 - ConvertUtils.dp2px(30f)
        var index = 0
        userList.forEach {
            // 创建图片
            val imageView = ImageView(context)
            imageView.layoutParams = FrameLayout.LayoutParams(size, size)
            imageView.setPadding(padding, padding, padding, padding)
            imageView.background =
                DrawableCreator.Builder().setCornersRadius(size.toFloat())
                    .setSolidColor(Color.parseColor("#FFFFEA92"))
                    .build()
            GlideImageUtils.loadCircleImage(imageView, it.headUrl)
            // 计算图片的位置
            val currentDegree: Double = degree * index + degree / 2
            // The animation loop reads this tag back, through getImageAngleByUserId, to know where
            // to stop the disc.
            imageView.tag = "${it.userId}-${currentDegree}"
            // 图片X轴
            val x: Float = radius.toFloat() + Math.round(radius * Math.sin(Math.toRadians(currentDegree)))
            // 图片Y轴
            val y: Float = radius.toFloat() + Math.round(radius * Math.cos(Math.toRadians(currentDegree)))
            imageView.setX((x + size / 2).toFloat())
            imageView.setY((y + size / 2).toFloat())
            // In right-to-left layouts, the same coordinates are applied again once the view has
            // been laid out.
            if (!ActivityUtil.isLTR()) {
                imageView.post {
                    imageView.setX((x + size / 2).toFloat())
                    imageView.setY((y + size / 2).toFloat())
                }
            }
            mBinding.flUsers.addView(imageView)
            // Only the host's avatar gets a 16dp badge, offset toward its lower-right corner. The
            // badge has no tag, so angle lookups ignore it.
            if (hostId == it.userId) {
                val hostImageView = ImageView(context)
                val hostImageSize = ConvertUtils.dp2px(16f)
                hostImageView.layoutParams = FrameLayout.LayoutParams(hostImageSize, hostImageSize)
                hostImageView.setImageResource(R.drawable.lucky_disc_host_icon)
                hostImageView.setX((x + size).toFloat())
                hostImageView.setY((y + size).toFloat())
                mBinding.flUsers.addView(hostImageView)
                if (!ActivityUtil.isLTR()) {
                    hostImageView.post {
                        hostImageView.setX((x + size).toFloat())
                        hostImageView.setY((y + size).toFloat())
                    }
                }
            }
            index++
        }
    }

    /**
     * 初始化等待开始
     */
    private fun initWaitStart(currentHumanNum: Int, structHumanNum: Int, currentToken: Int) {
        // Shows the host's waiting view. The start button is always visible, but the start click
        // is only subscribed, and the button only gets its gradient, when the game is full.
        // Otherwise the button is grey and close stays available. For example, 4/4 allows a start,
        // and 3/4 does not.
        mBinding.llPeopleNum.visibility = View.VISIBLE
        mBinding.llLuckyDiscToken.visibility = View.VISIBLE
        mBinding.ivMinimize.visibility = View.VISIBLE
        mBinding.ivChangePeople.visibility = View.GONE
        mBinding.llChangePeople.visibility = View.GONE
        mBinding.ivChangeToken.visibility = View.GONE
        mBinding.llChangeToken.visibility = View.GONE
        mBinding.tvShowPeople.text = "${currentHumanNum}/$structHumanNum"
        mBinding.tvShowToken.text = currentToken.toString()
        mBinding.tvCreate.visibility = View.GONE
        mBinding.tvJoin.visibility = View.GONE
        mBinding.tvStart.visibility = View.VISIBLE
        // 当前人数和已加入人数一致才允许点击
        if (currentHumanNum == structHumanNum) {
            RxUtil.throttle(mBinding.tvStart, 1).subscribe {
                onStartGame?.invoke()
            }
            mBinding.tvStart.background =
                DrawableCreator.Builder().setCornersRadius(ConvertUtils.dp2px(20f).toFloat())
                    .setGradientAngle(0)
                    .setGradientColor(Color.parseColor("#FF56FFFC"), Color.parseColor("#FF11A8FF"))
                    .build()
            mBinding.ivClose.visibility = View.GONE

        } else {
            mBinding.tvStart.background =
                DrawableCreator.Builder().setCornersRadius(ConvertUtils.dp2px(20f).toFloat())
                    .setSolidColor(Color.parseColor("#FFD8D8D8"))
                    .build()
            mBinding.ivClose.visibility = View.VISIBLE

        }
    }

    /**
     * 区分用户等待状态和房主等待状态
     */
    private fun initUserWaitStart(currentHumanNum: Int, structHumanNum: Int, currentToken: Int) {
        // Shows the waiting view for a player who is not the host: counters and minimize only,
        // with no action button and no close.
        mBinding.llPeopleNum.visibility = View.VISIBLE
        mBinding.llLuckyDiscToken.visibility = View.VISIBLE
        mBinding.ivClose.visibility = View.INVISIBLE
        mBinding.ivMinimize.visibility = View.VISIBLE
        mBinding.ivChangePeople.visibility = View.GONE
        mBinding.llChangePeople.visibility = View.GONE
        mBinding.ivChangeToken.visibility = View.GONE
        mBinding.llChangeToken.visibility = View.GONE
        mBinding.tvShowPeople.text = "${currentHumanNum}/$structHumanNum"
        mBinding.tvShowToken.text = currentToken.toString()
        mBinding.tvCreate.visibility = View.GONE
        mBinding.tvStart.visibility = View.GONE
        mBinding.tvJoin.visibility = View.GONE
    }

    /**
     * 初始化转盘游戏表演页面
     */
    private fun initPlayAnimationLayout(currentHumanNum: Int, structHumanNum: Int, token: Int) {
        // Uses the same control layout as initUserWaitStart, so only the counters and minimize
        // remain during the spin.
        mBinding.llPeopleNum.visibility = View.VISIBLE
        mBinding.llLuckyDiscToken.visibility = View.VISIBLE
        mBinding.ivClose.visibility = View.INVISIBLE
        mBinding.ivMinimize.visibility = View.VISIBLE
        mBinding.ivChangePeople.visibility = View.GONE
        mBinding.llChangePeople.visibility = View.GONE
        mBinding.ivChangeToken.visibility = View.GONE
        mBinding.llChangeToken.visibility = View.GONE
        mBinding.tvShowPeople.text = "${currentHumanNum}/$structHumanNum"
        mBinding.tvShowToken.text = token.toString()
        mBinding.tvCreate.visibility = View.GONE
        mBinding.tvStart.visibility = View.GONE
        mBinding.tvJoin.visibility = View.GONE
    }

    /**
     * Clamps the value to 2..10 and shows a toast when it clamps. For example, 11 becomes 10 and 1
     * becomes 2. A null value returns -1 without touching any view.
     */
    private fun setPeopleNum(inputValue: Int?): Int {
        if (inputValue == null) {
            return -1
        }
        var finalHumNum: Int = inputValue
        // 校验人数
        if (inputValue < 2) {
            finalHumNum = 2
            ToastUtils.showShort(
                context.getString(
                    R.string.live_lucky_disc_people_min,
                    "2"
                )
            )
        }
        if (inputValue > 10) {
            finalHumNum = 10
            ToastUtils.showShort(
                context.getString(
                    R.string.live_lucky_disc_people_max,
                    "10"
                )
            )
        }
        // 如果数值和原来数值不一致
        if (mBinding.etPeopleNum.text.toString().toIntOrNull() != finalHumNum) {
            mBinding.etPeopleNum.setText(finalHumNum.toString())

            mBinding.flUsers.setBackgroundResource(bgMap[finalHumNum]!!)
        }
        return finalHumNum
    }

    /**
     * Clamps the value to 100..10000 and rewrites the field only when it changed. For example,
     * 10100 becomes 10000 with a maximum toast.
     */
    private fun setTokenNum(inputValue: Int): Int {
        var finalTokenNum = inputValue
        // 校验token数
        if (inputValue < 100) {
            finalTokenNum = 100
            ToastUtils.showShort(context.getString(R.string.live_lucky_disc_token_min, "100"))
        }
        if (inputValue > 10000) {
            finalTokenNum = 10000
            ToastUtils.showShort(context.getString(R.string.live_lucky_disc_token_max, "10000"))
        }
        if (mBinding.etTokenNum.text.toString().toIntOrNull() != finalTokenNum) {
            mBinding.etTokenNum.setText(finalTokenNum.toString())
        }
        return finalTokenNum
    }

    /**
     * Holds the last value passed to setLayoutState, even one that no branch handles.
     */
    var layoutState = 0

    /**
     * Dispatches states 1 to 5 to their layout methods. Any other value is only stored. In state
     * 1, currentNum is the chosen player count and structNum is ignored. In the other states,
     * currentNum and structNum form the "current/total" counter.
     */
    fun setLayoutState(state: Int, currentNum: Int = 0, structNum: Int = 0, token: Int = 0) {
        this.layoutState = state
        when (state) {
            // 等待发起游戏
            1 -> {
                initCreateLayout(currentNum, token)
            }
            // 等待开始游戏
            2 -> {
                initWaitStart(currentNum, structNum, token)
            }
            // 等待加入游戏
            3 -> {
                initJoinGame(currentNum, structNum, token)
            }
            // 多人等待状态
            4 -> {
                initUserWaitStart(currentNum, structNum, token)
            }
            // 游戏动画表演
            5 -> {
                initPlayAnimationLayout(currentNum, structNum, token)
            }
        }
    }

    /**
     * 开始游戏动画
     */
    fun startAnimation(winUserId: Long) {
        // Posting queues the spin behind earlier posts to flUsers, such as the initUserLayout call
        // from setUserList. Without that order, the avatar tags the loop relies on would not exist
        // yet.
        mBinding.flUsers.post {
            startAnimationExe(winUserId)
        }

    }

    /**
     * 是否处于播放动画状态
     */
    fun isAnimating(): Boolean {
        return this.animationJob != null
    }

    /**
     * 执行转盘动画
     */
    private fun startAnimationExe(winUserId: Long) {
        // Only a positive id replaces the stored winner, so passing 0 keeps the previous one. Any
        // running loop is cancelled first, so at most one loop drives the views.
        if (winUserId > 0) {
            this.winUserId = winUserId
        }
        cancelJob()
        animationJob = mCoroutineScope.launch {
            // 累计运行的时间
            var runTime = 0
            // 停下来的位置
            var tagRotation = 0f
            // 目标用户不为空，说明被抽中出局
            var targetUser: TurntableDetailsBean? = null
            // 目标停下来的时间点
            var tagRotationTime = 0

            // 游戏运行开始
            while (isActive) {
                // After the winner panel appears, runTime was reset to 0, so the dialog dismisses
                // about 3 s later.
                if (mBinding.clWin.visibility == View.VISIBLE) {
                    if (runTime > 3000) {
                        dismiss()
                    }
                } else if (mBinding.clLoss.visibility == View.VISIBLE) {
                    // The loss panel stays for about 2 s before the next round starts. This loop
                    // never checks clMyLoss, so the disc keeps spinning while that panel is open.
                    if (runTime > 2000) {
                        hideLoosLayout()
                        runTime = 0 // 时间重置
                    }
                } else {
                    // A target is chosen once per round. If none is found, the disc keeps spinning
                    // and the lookup repeats on every tick. If the target has no avatar,
                    // tagRotation stays at 0.
                    if (targetUser == null) {
                        targetUser = getTargetUser()
                        if (targetUser != null) {
                            // 当前转动角度
                            val degree = getImageAngleByUserId(targetUser.userId)
                            if (degree != null) {
                                // 停下来的位置
                                tagRotation = (degree + 180) % 360
                            }
                        }
                    }
                    // 匹配到了结尾旋转角度了
                    if (runTime > 1000 && targetUser != null && abs(tagRotation - mBinding.flUsers.rotation % 360) < 10) {
                        mBinding.flUsers.rotation = tagRotation
                        // Sets the deadline once, about 500 ms after the first match. The disc is
                        // held at the snapped angle until then.
                        if (tagRotationTime == 0) {
                            tagRotationTime = runTime + 500
                        }
                        if (runTime > tagRotationTime) {
                            // 只剩两个人时直接展示中奖用户
                            if (userList.size == 2) {
                                userList.forEach {
                                    // 找到中奖用户
                                    if (it.userId == winUserId) {
                                        showWinLayout(it)
                                    }
                                }
                            } else {
                                // 从列表中删掉出局用户
                                userList.remove(targetUser)
                                // 展示用户被击败
                                if (targetUser.userId == UserUtil.getUserId2()) {
                                    showMyLoosLayout(targetUser)
                                } else {
                                    showLoosLayout(targetUser)
                                }
                                // 刷新转轮列表
                                initUserLayout(userList.size)
                                // 参数重置
                                targetUser = null
                                tagRotation = 0f
                                tagRotationTime = 0
                            }
                            mBinding.tvShowPeople.text = "${userList.size}/$maxPeople"
                            runTime = 0 // 时间重置
                        }
                    } else {
                        // 转盘旋转中
                        mBinding.ivBubble.rotation = mBinding.ivBubble.rotation + 8
                        mBinding.ivDiscBg.rotation = mBinding.ivDiscBg.rotation - 10
                        mBinding.flUsers.rotation = mBinding.flUsers.rotation + 10
                    }
                }

                // Each tick is treated as 33 ms, so runTime approximates elapsed time at about 30
                // updates a second.
                runTime += 33
                delay(33)
            }
        }

    }


    /**
     * 隐藏出局用户
     */
    private fun hideLoosLayout() {
        // Hiding clLoss lets the next loop tick go back to spinning.
        mBinding.clLoss.visibility = View.GONE
        mBinding.ivLossIcon.visibility = View.GONE
    }

    /**
     * 显示中奖布局
     */
    private fun showWinLayout(user: TurntableDetailsBean) {
        // The loop sees clWin visible on its next tick and starts the 3 s countdown to dismiss.
        // Listeners are told about the winner at once.
        mBinding.clWin.visibility = View.VISIBLE
        mBinding.ivWinIcon.visibility = View.VISIBLE
        GlideImageUtils.loadCircleImage(mBinding.ivWinUser, user.headUrl)
        mBinding.tvWinUser.text = context.getString(R.string.live_lucky_disc_win_hint, user.nickname)
        onAnimationWin?.invoke(user)
    }

    /**
     * 显示出局页面
     */
    private fun showLoosLayout(lossUser: TurntableDetailsBean) {
        // Shows the knocked-out player in the shared loss panel and notifies onAnimationOut.
        mBinding.clLoss.visibility = View.VISIBLE
        mBinding.ivLossIcon.visibility = View.VISIBLE
        GlideImageUtils.loadCircleImage(mBinding.ivLossUser, lossUser.headUrl)
        mBinding.tvLossUser.text =
            context.getString(R.string.live_lucky_disc_loss_hint, lossUser.nickname)
        onAnimationOut?.invoke(lossUser)
    }

    /**
     * 显示被击败的是当前用户的页面
     */
    private fun showMyLoosLayout(lossUser: TurntableDetailsBean) {
        // Shown only when the knocked-out player is the current user. Continue closes the panel.
        // Out also calls hide(), which leaves the dialog and its spin loop alive, unlike dismiss.
        mBinding.clMyLoss.visibility = View.VISIBLE
        mBinding.ivMyLossIcon.visibility = View.VISIBLE
        GlideImageUtils.loadCircleImage(mBinding.ivMyLossUser, lossUser.headUrl)
        mBinding.tvMyLossUser.text =
            context.getString(R.string.live_lucky_disc_loss_hint, lossUser.nickname)

        mBinding.tvMyLossContinue.setOnClickListener {
            mBinding.clMyLoss.visibility = View.GONE
            mBinding.ivMyLossIcon.visibility = View.GONE
        }
        mBinding.tvMyLossOut.setOnClickListener {
            mBinding.clMyLoss.visibility = View.GONE
            mBinding.ivMyLossIcon.visibility = View.GONE
            hide()
        }

        onAnimationOut?.invoke(lossUser)
    }

    /**
     * Stops the spin loop, so a dismissed dialog no longer touches its views.
     */
    override fun dismiss() {
        super.dismiss()
        cancelJob()
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        layoutFullWidth()
        // Right-to-left layouts get mirrored bitmaps for the two edit-box backgrounds.
        if (!ActivityUtil.isLTR()) {
            mBinding.llChangePeople.background = BitmapDrawable(
                BitmapUtil.getRTLBitmap(
                    context.resources,
                    R.drawable.lucky_disc_change_text_bg1
                )
            )
            mBinding.llChangeToken.background = BitmapDrawable(
                BitmapUtil.getRTLBitmap(
                    context.resources,
                    R.drawable.lucky_disc_change_text_bg2
                )
            )
        }

        mBinding.ivHint.setOnClickListener {
            mBinding.clHint.visibility = View.VISIBLE
        }
        mBinding.ivHintClose.setOnClickListener {
            mBinding.clHint.visibility = View.GONE
        }
        mBinding.tvHintDes.movementMethod = ScrollingMovementMethod.getInstance()

        // The hint text joins two formatted strings with a blank line between them.
        val des1 =
            context.getString(R.string.live_lucky_disc_hint_des1, "90%", "5%")
        val des2 =
            context.getString(R.string.live_lucky_disc_hint_des2)
        mBinding.tvHintDes.text =
            "$des1\n\n$des2"

        mBinding.ivClose.setOnClickListener {
            // Notifies onCloseGame and dismisses only while the close icon is visible.
            if (it.visibility == View.VISIBLE) {
                onCloseGame?.invoke()
                dismiss()
            }
        }

        // Hides without dismissing, so the animation job and bus registration continue.
        mBinding.ivMinimize.setOnClickListener {
            hide()
        }

    }

    override fun onStart() {
        super.onStart()
        // Registration lasts until onStop. The start event carries gameId, and the end event in
        // onStop carries an empty string.
        RxBus.get().register(this)
        RxBus.get().post(gameId, "tag_room_game_start")
    }

    override fun onStop() {
        RxBus.get().unregister(this)
        RxBus.get().post("", "tag_room_game_end")
        super.onStop()
    }


    /**
     * Also stops the loop when the window goes away without dismiss.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelJob()
    }

    /**
     * 房间 -- 游戏取消
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_room_game_cancel")
    fun onRoomGameStart(data: Any) {
        // Receives cancel-tag events only while registered, from onStart to onStop. The payload is
        // ignored.
        dismiss()
    }

    /**
     * 设置用户列表
     */
    fun setUserList(list: List<TurntableDetailsBean>, hostId: Long, maxPeople: Int) {
        // Copies the list so later removals by the loop leave the caller's list unchanged.
        // maxPeople sizes the slots and is the total in the counter during play.
        this.hostId = hostId
        this.userList.clear()
        this.userList.addAll(list)
        this.maxPeople = maxPeople
        mBinding.flUsers.post {
            initUserLayout(maxPeople)
        }
    }
}
