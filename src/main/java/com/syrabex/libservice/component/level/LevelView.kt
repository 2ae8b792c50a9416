/*
 * Shows a user level as an icon, a background image and a text badge whose background and label
 * all follow one level. The current level lives in the `level` field. The constructor, setLevel
 * and setLevelEnum each change it and then call updateIcon, which pushes the matching drawables
 * and label into the three child views. Server level codes pass through levelToEnum, which the
 * companion's public helpers also use to give drawable ids and labels without needing a view.
 */
package com.syrabex.libservice.component.level

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syrabex.libservice.R
import kotlin.jvm.JvmOverloads

/**
 * 用户等级视图
 */
class LevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * 等级图标
     */
    private var iconImageView: ImageView? = null

    /**
     * 等级背景
     */
    private var bgImageView: ImageView? = null

    /**
     * 等级描述
     */
    private var levelDescView: TextView? = null

    /**
     * 当前等级
     */
    private var level: LevelEnum = LevelEnum.LEVEL1

    init {
        // Inflating with attachToRoot true adds the layout's children to this LinearLayout, so the
        // findViewById calls below can only find them after this line.
        LayoutInflater.from(context).inflate(R.layout.level_view, this, true)

        val array = context.obtainStyledAttributes(attrs, R.styleable.LevelView)
        // The attribute is 1-based, while the fallback passed here is LEVEL1.ordinal, which is 0.
        val level = array.getInt(R.styleable.LevelView_level, LevelEnum.LEVEL1.ordinal)
        // A value matches the constant whose ordinal plus one equals it, so level="3" gives
        // LEVEL3. A value of 0 (the default when the attribute is absent) or anything above 9
        // matches nothing and falls back to LEVEL1. This scale differs from the server codes used
        // by setLevel.
        this.level = LevelEnum.values().firstOrNull { level == it.ordinal + 1 } ?: LevelEnum.LEVEL1
        // The TypedArray is recycled once the value is read and must not be used after this.
        array.recycle()
        iconImageView = findViewById(R.id.level_icon)
        bgImageView = findViewById(R.id.level_bg)
        levelDescView = findViewById(R.id.level_desc)
        // Runs after the three views are looked up, so the initial level is drawn at once.
        updateIcon()
    }

    /**
     * Each when covers all nine constants, so no else branch is needed and adding a constant
     * requires a new entry in all three. Views the layout lacks are skipped by the safe calls
     * below.
     */
    private fun updateIcon() {
        val levelBlueIcon = when (level) {
            LevelEnum.LEVEL1 -> R.drawable.level_blue_icon
            LevelEnum.LEVEL2 -> R.drawable.level_green_icon
            LevelEnum.LEVEL3 -> R.drawable.level_yellow_icon
            LevelEnum.LEVEL4 -> R.drawable.level_orange_icon
            LevelEnum.LEVEL5 -> R.drawable.level_red_icon
            LevelEnum.LEVEL6 -> R.drawable.level_new1_icon
            LevelEnum.LEVEL7 -> R.drawable.level_new2_icon
            LevelEnum.LEVEL8 -> R.drawable.level_new3_icon
            LevelEnum.LEVEL9 -> R.drawable.level_unknown_icon
        }

        val levelBlueBg = when (level) {
            LevelEnum.LEVEL1 -> R.drawable.level_blue_bg
            LevelEnum.LEVEL2 -> R.drawable.level_green_bg
            LevelEnum.LEVEL3 -> R.drawable.level_yellow_bg
            LevelEnum.LEVEL4 -> R.drawable.level_orange_bg
            LevelEnum.LEVEL5 -> R.drawable.level_red_bg
            LevelEnum.LEVEL6 -> R.drawable.level_new1_bg
            LevelEnum.LEVEL7 -> R.drawable.level_new2_bg
            LevelEnum.LEVEL8 -> R.drawable.level_new3_bg
            LevelEnum.LEVEL9 -> R.drawable.level_unknown_bg
        }

        val levelDescBlueBg = when (level) {
            LevelEnum.LEVEL1 -> R.drawable.level_desc_blue_bg
            LevelEnum.LEVEL2 -> R.drawable.level_desc_green_bg
            LevelEnum.LEVEL3 -> R.drawable.level_desc_yellow_bg
            LevelEnum.LEVEL4 -> R.drawable.level_desc_orange_bg
            LevelEnum.LEVEL5 -> R.drawable.level_desc_red_bg
            LevelEnum.LEVEL6 -> R.drawable.level_desc_new1_bg
            LevelEnum.LEVEL7 -> R.drawable.level_desc_new2_bg
            LevelEnum.LEVEL8 -> R.drawable.level_desc_new3_bg
            LevelEnum.LEVEL9 -> R.drawable.level_desc_unknown_bg
        }

        // The badge takes both its background and its text from the same level, so the label and
        // the colour always agree.
        iconImageView?.setImageResource(levelBlueIcon)
        bgImageView?.setImageResource(levelBlueBg)
        levelDescView?.setBackgroundResource(levelDescBlueBg)
        levelDescView?.text = level.label
    }

    /**
     * 设置当前等级
     */
    fun setLevel(i: Int) {
        // Converts a server code, not a 1-based level: setLevel(1) shows LEVEL5 "Red", while
        // level="1" in XML shows LEVEL1. Codes with no entry, such as 8, become LEVEL9 "Unknown".
        val levelEnum = levelToEnum(i)
        levelEnum?.let {
            level = it
            updateIcon()
        }
    }

    /**
     * Sets a level directly, skipping the server code mapping.
     */
    fun setLevelEnum(enumValue: LevelEnum) {
        level = enumValue
        updateIcon()
    }

    /**
     * 等级枚举
     */
    enum class LevelEnum(val label: String) {
        /** 等级1 */
        LEVEL1("Blue"),

        /** 等级2 */
        LEVEL2("Green"),

        /** 等级3 */
        LEVEL3("Yellow"),

        /** 等级4 */
        LEVEL4("Orange"),

        /** 等级5 */
        LEVEL5("Red"),

        /** 新等级1 */
        LEVEL6("New"),

        /** 新等级2 */
        LEVEL7("New"),

        /** 新等级3 */
        LEVEL8("Star"),

        /** 未知等级 */
        LEVEL9("Unknown"),
    }

    companion object {
        /**
         * 将服务端接口的等级参数转换为当前组件所定义的等级枚举
         */
        private fun levelToEnum(levelVal: Int): LevelEnum? {
            // Several codes share one level: 3, 5, 6, 7, 32 and 33 all give LEVEL6, and 0 and 20
            // both give LEVEL3. Every unlisted code, including negative ones, falls to LEVEL9, so
            // the result is never null.
            return when (levelVal) {
                99 -> LevelEnum.LEVEL1
                3 -> LevelEnum.LEVEL6
                5, 6, 7 -> LevelEnum.LEVEL6
                4 -> LevelEnum.LEVEL2
                1 -> LevelEnum.LEVEL5
                32, 33 -> LevelEnum.LEVEL6
                25, 29 -> LevelEnum.LEVEL7
                2 -> LevelEnum.LEVEL4
                0, 20 -> LevelEnum.LEVEL3
                21 -> LevelEnum.LEVEL8
                else -> LevelEnum.LEVEL9
            }
        }

        /**
         * 当前等级对应的图标
         */
        fun levelToIconResId(levelVal: Int): Int {
            // Resolves the code through levelToEnum, so 21, for example, gives LEVEL8 and the
            // level_new3_user drawable.
            val levelEnum = levelToEnum(levelVal)
            return when (levelEnum) {
                LevelEnum.LEVEL1 -> R.drawable.level_blue_user
                LevelEnum.LEVEL2 -> R.drawable.level_green_user
                LevelEnum.LEVEL3 -> R.drawable.level_yellow_user
                LevelEnum.LEVEL4 -> R.drawable.level_orange_user
                LevelEnum.LEVEL5 -> R.drawable.level_red_user
                LevelEnum.LEVEL6 -> R.drawable.level_new1_user
                LevelEnum.LEVEL7 -> R.drawable.level_new2_user
                LevelEnum.LEVEL8 -> R.drawable.level_new3_user
                LevelEnum.LEVEL9 -> R.drawable.level_unknown_user
                else -> 0
            }
        }

        /**
         * 当前等级对应的图标
         */
        fun levelToIconResIdWithoutBottom(levelVal: Int): Int {
            val levelEnum = levelToEnum(levelVal)
            return when (levelEnum) {
                LevelEnum.LEVEL1 -> R.drawable.level_blue_icon
                LevelEnum.LEVEL2 -> R.drawable.level_green_icon
                LevelEnum.LEVEL3 -> R.drawable.level_yellow_icon
                LevelEnum.LEVEL4 -> R.drawable.level_orange_icon
                // Matches the view icons used in updateIcon except for LEVEL5, LEVEL8 and LEVEL9,
                // which use the top variants here.
                LevelEnum.LEVEL5 -> R.drawable.level_red_top_icon
                LevelEnum.LEVEL6 -> R.drawable.level_new1_icon
                LevelEnum.LEVEL7 -> R.drawable.level_new2_icon
                LevelEnum.LEVEL8 -> R.drawable.level_new3_top_icon
                LevelEnum.LEVEL9 -> R.drawable.level_unknown_top_icon
                else -> 0
            }
        }

        /**
         * 当前等级描述背景
         */
        fun levelToResId(levelVal: Int): Int {
            // Gives the same badge background that updateIcon applies for the mapped level, so 4,
            // for example, gives LEVEL2 and level_desc_green_bg.
            val levelEnum = levelToEnum(levelVal)
            return when (levelEnum) {
                LevelEnum.LEVEL1 -> R.drawable.level_desc_blue_bg
                LevelEnum.LEVEL2 -> R.drawable.level_desc_green_bg
                LevelEnum.LEVEL3 -> R.drawable.level_desc_yellow_bg
                LevelEnum.LEVEL4 -> R.drawable.level_desc_orange_bg
                LevelEnum.LEVEL5 -> R.drawable.level_desc_red_bg
                LevelEnum.LEVEL6 -> R.drawable.level_desc_new1_bg
                LevelEnum.LEVEL7 -> R.drawable.level_desc_new2_bg
                LevelEnum.LEVEL8 -> R.drawable.level_desc_new3_bg
                LevelEnum.LEVEL9 -> R.drawable.level_desc_unknown_bg
                else -> 0
            }
        }

        /**
         * 当前等级描述
         */
        fun levelToDesc(levelVal: Int): String? {
            // Returns the enum label, so 25, for example, gives LEVEL7 and "New", the same text
            // LEVEL6 shows.
            return levelToEnum(levelVal)?.label
        }
    }
}
