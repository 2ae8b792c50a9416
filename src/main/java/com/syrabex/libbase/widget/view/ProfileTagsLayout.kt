/*
 * Lays out profile tags as absolutely positioned children, placing each tag by hand through its x
 * and y instead of a child layout pass. setEditData and setShowData both defer their work with
 * post, then build each tag with getTagView, place it with setXY, which wraps to a new row when
 * the current one is full, and finally set this view's height to cover the last row. setEditData
 * keeps a selection in selectTagList and recolors tags through setClickTagBg, while setShowData
 * only shows tags with pressed-state backgrounds and forwards clicks. lineViewList collects the
 * views of the current row for remeasureX, which centers a finished row when tagCenter is true.
 */
package com.syrabex.libbase.widget.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.syrabex.libbase.R
import com.syrabex.libbase.utils.dp2px
import com.syrabex.libbase.utils.view.ActivityUtil
import com.noober.background.drawable.DrawableCreator

import app.profile.ProfileTagBean

/**
 * <pre>
 *     desc   : 个人标签
 * </pre>
 */
class ProfileTagsLayout : FrameLayout {

    /**
     * Copy of every tag last passed to setEditData; it is replaced on each call.
     */
    private val allTagList = arrayListOf<ProfileTagBean>()
    /**
     * Tags currently chosen in edit mode; membership is tested by id through containsId.
     */
    private val selectTagList = arrayListOf<ProfileTagBean>()
    /**
     * Gap in pixels, used both between tags on a row and between rows.
     */
    private var spacing: Int = ConvertUtils.dp2px(12f)

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    /**
     * Matches on id, so a different bean with the same id counts as selected; a null id matches
     * only tags whose id is also null.
     */
    private fun containsId(id: Int?) = selectTagList.any { it.id == id }

    // tagHeight:标签高度  marginWidth:标签左右编剧  fontSize:字体大小  editMode:0 不显示图片  1显示加号图片， 2 显示减号图片
    private fun getTagView(
        it: ProfileTagBean,
        tagHeight: Int,
        marginWidth: Float,
        fontSize: Float,
        editMode: Int
    ): FrameLayout {
        // Child order depends on editMode: with an icon the children are icon, roundView,
        // textView; without one they are roundView, textView.
        val container = FrameLayout(context)
        val roundView = View(context).apply {
            // -1 is MATCH_PARENT, so roundView fills the tag and carries its colored background in
            // edit mode.
            layoutParams = LayoutParams(-1, -1)
        }
        val textView = TextView(context).apply {
            layoutParams = LayoutParams(-2, -2).apply {
                gravity = Gravity.CENTER
            }
            text = it.text
            setTextColor(it.textColor)
            // fontSize is already in pixels, so the PX unit keeps it from being scaled again.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        }

        if (editMode > 0) {
            val editModeIv = ImageView(context)
            editModeIv.apply {
                // The icon is 12dp square and sits in the top end corner, since only horizontal
                // gravity is given.
                layoutParams = LayoutParams(12.dp2px, 12.dp2px).apply {
                    gravity = Gravity.END
                }
                if (editMode == 1) {
                    setImageResource(R.drawable.add_icon)
                } else {
                    setImageResource(R.drawable.remove_icon)
                }
            }
            container.addView(editModeIv)
        }

        // The width is the measured text plus marginWidth on each side; for example, text
        // measuring 60px with marginWidth 36px gives a 132px tag.
        val tagWidth = textView.paint.measureText(textView.text.toString()) + marginWidth * 2
        // The height is fixed to tagHeight whatever the font size; setXY and remeasureX read this
        // explicit width back.
        container.layoutParams = LayoutParams(tagWidth.toInt(), tagHeight)
        container.addView(roundView)
        container.addView(textView)
        return container
    }

    private val lineViewList = arrayListOf<View>()
    private fun remeasureX() {
        // Only centers when tagCenter is true; otherwise the row stays at the start. For example,
        // this.width 300 with tags of 100 and 80 and spacing 12 gives 192, so each tag shifts
        // right by 54.
        if (tagCenter) {
            var width = 0
            lineViewList.forEachIndexed { index, view ->
                width += view.layoutParams.width + if (index == 0) 0 else spacing
            }
            val offsetX = (this.width - width) / 2
            lineViewList.forEach {
                it.x = it.x + offsetX
            }
            // Cleared here so the next row starts empty.
            lineViewList.clear()
        }
    }

    private fun setClickTagBg(it: ProfileTagBean, container: FrameLayout) {
        // Assumes child 0 is roundView and child 1 the TextView, which holds for tags built with
        // editMode 0, as setEditData does.
        if (containsId(it.id)) {
            container.getChildAt(0).background = DrawableCreator.Builder()
                .setSolidColor(it.selectBgColor).setCornersRadius(4.dp2px.toFloat()).build()
            (container.getChildAt(1) as TextView).setTextColor(it.selectTextColor)
        } else {
            container.getChildAt(0).background = DrawableCreator.Builder()
                .setSolidColor(it.bgColor).setCornersRadius(4.dp2px.toFloat()).build()
            (container.getChildAt(1) as TextView).setTextColor(it.textColor)
        }
    }

    private fun setXY(
        container: FrameLayout,
        offsetX: Float,
        offsetY: Float,
        tagHeight: Int
    ): Array<Float> {
        var offsetx = offsetX
        var offsety = offsetY
        val widthPX = container.layoutParams.width
        // Wraps when the tag would pass the right edge; for example, width 300, offset 250 and an
        // 80px tag give 330, so the tag moves to x 0 on the next row. A tag wider than the layout
        // wraps even at x 0.
        if (offsetx + widthPX > width) {
            offsetx = 0f
            offsety += (tagHeight + spacing)
            // Runs before the current tag is added, so remeasureX sees only the row just finished.
            remeasureX()
        }
        lineViewList.add(container)
        //如果是从右到左的语言
        if (!ActivityUtil.isLTR()) {
            // For right-to-left layouts the offset is applied as a negative x.
            container.x = -offsetx
        } else {
            container.x = offsetx
        }

        container.y = offsety
        // Returns the next tag's x (this tag's end plus spacing) and the row's y, which callers
        // pass back in on the next call.
        return arrayOf(offsetx + (widthPX + spacing), offsety)
    }

    private var tagCenter = false

    fun setEditData(
        allList: ArrayList<ProfileTagBean>,
        list: ArrayList<ProfileTagBean>?,
        selectCount: Int,
        onClickTag: (ProfileTagBean) -> Boolean
    ) {
        // Runs later on the UI thread, so width and layoutParams are read then and not at call
        // time.
        post {
            removeAllViews()
            allTagList.clear()
            allTagList.addAll(allList)
            selectTagList.clear()
            // A null list starts with nothing selected.
            list?.let {
                selectTagList.addAll(list)
            }
            val tagHeight: Int = 32.dp2px
            val marginWidth: Float = 12.dp2px.toFloat()
            val fontSize: Float = 14.dp2px.toFloat()
            var offsetY = 0f
            var offsetX = 0f
            allList.forEach { bean ->
                val container = getTagView(bean, tagHeight, marginWidth, fontSize, 0)
                // Colors each tag from its initial selection state.
                setClickTagBg(bean, container)
                val xy = setXY(container, offsetX, offsetY, tagHeight)
                offsetX = xy[0]
                offsetY = xy[1]
                container.setOnClickListener {
                    // A true result from onClickTag consumes the click and skips the default
                    // toggle; false toggles selection. Adding is refused once selectCount tags are
                    // chosen, so with selectCount 3 a fourth tap adds nothing.
                    if (!onClickTag.invoke(bean)) {
                        if (containsId(bean.id)) {
                            selectTagList.remove(bean)
                        } else {
                            if (selectTagList.size < selectCount)
                                selectTagList.add(bean)
                        }
                    }
                    // Repaints after every click, including consumed ones.
                    setClickTagBg(bean, container)
                }
                addView(container)
            }
            // Handles the last row, which setXY never closes.
            remeasureX()
            // offsetY is the top of the last row, so adding tagHeight gives the total; for
            // example, two rows of 32dp with 12dp spacing give 44 + 32 = 76dp.
            layoutParams.height = ((offsetY + tagHeight).toInt())
            requestLayout()
        }
    }

    fun setShowData(
        list: ArrayList<ProfileTagBean>?,
        onClickTag: ((ProfileTagBean) -> Unit)? = null
    ) {
        // A null list leaves the current tags in place.
        list?.let {
            post {
                removeAllViews()
                // Resets row tracking for the new layout.
                lineViewList.clear()
                val tagHeight: Int = 34.dp2px
                val marginWidth: Float = 12.dp2px.toFloat()
                val fontSize: Float = 16.dp2px.toFloat()
                var offsetY = 0f
                var offsetX = 0f
                list.forEach { bean ->
                    val container =
                        getTagView(
                            bean,
                            tagHeight,
                            marginWidth,
                            fontSize,
                            bean.editMode
                        )
                    val xy = setXY(container, offsetX, offsetY, tagHeight)
                    val selectBg =
                        DrawableCreator.Builder()
                            .setSolidColor(bean.selectBgColor)
                            .setCornersRadius(4.dp2px.toFloat())
                            .build()
                    val unSelectBg = DrawableCreator.Builder()
                        .setSolidColor(bean.bgColor)
                        .setCornersRadius(4.dp2px.toFloat())
                        .build()
                    // The selector shows selectBgColor while pressed and bgColor otherwise; this
                    // background sits on the container itself, not on roundView.
                    val selector =
                        DrawableCreator.Builder()
                            .setSolidColor(bean.bgColor)
                            .setCornersRadius(4.dp2px.toFloat())
                            .setPressedDrawable(selectBg)
                            .setUnPressedDrawable(unSelectBg)
                            .build()
                    container.background = selector
                    offsetX = xy[0]
                    offsetY = xy[1]
                    // Clicks carry no selection state here; they only pass the bean on.
                    container.setOnClickListener {
                        onClickTag?.invoke(bean)
                    }
                    addView(container)
                }
                remeasureX()
                // The height reaches the bottom of the last row, as in setEditData.
                layoutParams.height = ((offsetY + tagHeight).toInt())
                requestLayout()
            }
        }
    }
}
