/*
 * Holds fixed preset catalogs of BeautyParamsEntity values in three lists, told apart by the first
 * constructor argument: 1 for the face items, 2 for the shape items and 3 for the filter items,
 * the same ids that buildTypeIds returns. Each builder function constructs a fresh ArrayList of
 * new entities on every call. The three properties call those builders once, when the object is
 * initialized, and keep that result. Readers of a property all share the same list instance, while
 * a caller that needs its own separate copy calls the matching builder instead.
 */
package com.valtefen.lib.agorafu

import app.beauty.BeautyParamsEntity

/**
 * As a Kotlin object, its properties are assigned during class initialization, the first time any
 * member is used. That runs the three builders once per class loader, and the JVM's class
 * initialization guards it against concurrent first access, so no extra locking is needed around
 * the property reads. The builder functions are plain methods and do not touch the properties.
 * Calling a builder through this object therefore also triggers that one-time initialization if it
 * has not happened yet.
 */
object BeautyPresets {

    /**
     * Exposed as List, so Kotlin callers see a read-only interface, although the object behind it
     * is the ArrayList that buildBeautyFaceItems returned. It holds eight entries, all with
     * category id 1. Every access returns the same instance, so entries read from it are shared by
     * every caller of this property. Calling buildBeautyFaceItems yields separate new entities
     * that are not part of this list.
     */
    val beautyFaceItems: List<BeautyParamsEntity> = buildBeautyFaceItems()

    /**
     * Assigned before filterItems because properties initialize in declaration order. Neither
     * builder reads any property, so changing this order would not change the results. The list
     * holds eighteen entries with category id 2, in the order buildShapeItems lists them.
     */
    val shapeItems: List<BeautyParamsEntity> = buildShapeItems()

    /**
     * Holds seventy-six entries with category id 3. The entry at index 0 is the "origin" item,
     * with 0 as its third argument. The rest follow in the builder's order, so positions are
     * stable across reads. For example, index 1 is "bailiang1" and the last index, 75, is
     * "mitao8".
     */
    val filterItems: List<BeautyParamsEntity> = buildFilterItems()

    /**
     * Returns a new list on each call containing 1, 2 and 3, the category ids used as the first
     * argument by the face, shape and filter builders in that order. Nothing in this object checks
     * that the two stay in step. A new category would need its id added here and a list whose
     * entries carry that id.
     */
    fun buildTypeIds(): ArrayList<Int> = arrayListOf(1, 2, 3)

    /**
     * Builds eight entries, each with category id 1, false as the fourth argument and a distinct
     * pair of last-two arguments (one named default, one named checked). The third arguments range
     * from 10, used by "remove_pouch_strength" and "remove_nasolabial_folds_strength", up to 100
     * for "blur_level". "color_level" and "red_level" use 30, "sharpen" uses 20, and "eye_bright"
     * and "tooth_whiten" use 80. Every call allocates new entities, so a list from one call shares
     * no objects with the beautyFaceItems property or with another call.
     */
    fun buildBeautyFaceItems(): ArrayList<BeautyParamsEntity> = arrayListOf(
        BeautyParamsEntity(1, "blur_level", 100, false, "磨皮", R.drawable.agorafu_beauty_face_mopi_default, R.drawable.agorafu_beauty_face_mopi_checked),
        BeautyParamsEntity(1, "color_level", 30, false, "美白", R.drawable.agorafu_beauty_face_meibai_default, R.drawable.agorafu_beauty_face_meibai_checked),
        BeautyParamsEntity(1, "red_level", 30, false, "红润", R.drawable.agorafu_beauty_face_hongrun_default, R.drawable.agorafu_beauty_face_hongrun_checked),
        BeautyParamsEntity(1, "sharpen", 20, false, "锐化", R.drawable.agorafu_beauty_face_ruihua_default, R.drawable.agorafu_beauty_face_ruihua_checked),
        BeautyParamsEntity(1, "eye_bright", 80, false, "亮眼", R.drawable.agorafu_beauty_face_liangyan_default, R.drawable.agorafu_beauty_face_liangyan_checked),
        BeautyParamsEntity(1, "tooth_whiten", 80, false, "美牙", R.drawable.agorafu_beauty_face_meiya_default, R.drawable.agorafu_beauty_face_meiya_checked),
        BeautyParamsEntity(1, "remove_pouch_strength", 10, false, "去黑眼圈", R.drawable.agorafu_beauty_face_quheiyanquan_default, R.drawable.agorafu_beauty_face_quheiyanquan_checked),
        BeautyParamsEntity(1, "remove_nasolabial_folds_strength", 10, false, "去法令纹", R.drawable.agorafu_beauty_face_qufalingwen_default, R.drawable.agorafu_beauty_face_qufalingwen_checked)
    )

    /**
     * Builds seventy-six entries with category id 3 and false as the fourth argument. The first,
     * "origin", is the only one with 0 as its third argument and with different last-two
     * arguments. The other seventy-five all use 50 and pass the same drawable twice, so their
     * checked and default images are identical. Keys are a family name plus a 1-based index, with
     * families of different sizes. For example, "bailiang" runs 1–7, "heibai" 1–5, "nuansediao"
     * 1–3, and "gexing" and "lengsediao" 1–11. Tallied: 1 + 7 + 8 + 11 + 5 + 11 + 3 + 6 + 8 + 8 +
     * 8 = 76.
     */
    fun buildFilterItems(): ArrayList<BeautyParamsEntity> = arrayListOf(
        BeautyParamsEntity(3, "origin", 0, false, "无", R.drawable.agorafu_beauty_filter_null_default, R.drawable.agorafu_beauty_filter_null_checked),
        BeautyParamsEntity(3, "bailiang1", 50, false, "白亮1", R.drawable.agorafu_beauty_filter_bailiang1, R.drawable.agorafu_beauty_filter_bailiang1),
        BeautyParamsEntity(3, "bailiang2", 50, false, "白亮2", R.drawable.agorafu_beauty_filter_bailiang2, R.drawable.agorafu_beauty_filter_bailiang2),
        BeautyParamsEntity(3, "bailiang3", 50, false, "白亮3", R.drawable.agorafu_beauty_filter_bailiang3, R.drawable.agorafu_beauty_filter_bailiang3),
        BeautyParamsEntity(3, "bailiang4", 50, false, "白亮4", R.drawable.agorafu_beauty_filter_bailiang4, R.drawable.agorafu_beauty_filter_bailiang4),
        BeautyParamsEntity(3, "bailiang5", 50, false, "白亮5", R.drawable.agorafu_beauty_filter_bailiang5, R.drawable.agorafu_beauty_filter_bailiang5),
        BeautyParamsEntity(3, "bailiang6", 50, false, "白亮6", R.drawable.agorafu_beauty_filter_bailiang6, R.drawable.agorafu_beauty_filter_bailiang6),
        BeautyParamsEntity(3, "bailiang7", 50, false, "白亮7", R.drawable.agorafu_beauty_filter_bailiang7, R.drawable.agorafu_beauty_filter_bailiang7),
        BeautyParamsEntity(3, "fennen1", 50, false, "粉嫩1", R.drawable.agorafu_beauty_filter_fennen1, R.drawable.agorafu_beauty_filter_fennen1),
        BeautyParamsEntity(3, "fennen2", 50, false, "粉嫩2", R.drawable.agorafu_beauty_filter_fennen2, R.drawable.agorafu_beauty_filter_fennen2),
        BeautyParamsEntity(3, "fennen3", 50, false, "粉嫩3", R.drawable.agorafu_beauty_filter_fennen3, R.drawable.agorafu_beauty_filter_fennen3),
        BeautyParamsEntity(3, "fennen4", 50, false, "粉嫩4", R.drawable.agorafu_beauty_filter_fennen4, R.drawable.agorafu_beauty_filter_fennen4),
        BeautyParamsEntity(3, "fennen5", 50, false, "粉嫩5", R.drawable.agorafu_beauty_filter_fennen5, R.drawable.agorafu_beauty_filter_fennen5),
        BeautyParamsEntity(3, "fennen6", 50, false, "粉嫩6", R.drawable.agorafu_beauty_filter_fennen6, R.drawable.agorafu_beauty_filter_fennen6),
        BeautyParamsEntity(3, "fennen7", 50, false, "粉嫩7", R.drawable.agorafu_beauty_filter_fennen7, R.drawable.agorafu_beauty_filter_fennen7),
        BeautyParamsEntity(3, "fennen8", 50, false, "粉嫩8", R.drawable.agorafu_beauty_filter_fennen8, R.drawable.agorafu_beauty_filter_fennen8),
        BeautyParamsEntity(3, "gexing1", 50, false, "个性1", R.drawable.agorafu_beauty_filter_gexing1, R.drawable.agorafu_beauty_filter_gexing1),
        BeautyParamsEntity(3, "gexing2", 50, false, "个性2", R.drawable.agorafu_beauty_filter_gexing2, R.drawable.agorafu_beauty_filter_gexing2),
        BeautyParamsEntity(3, "gexing3", 50, false, "个性3", R.drawable.agorafu_beauty_filter_gexing3, R.drawable.agorafu_beauty_filter_gexing3),
        BeautyParamsEntity(3, "gexing4", 50, false, "个性4", R.drawable.agorafu_beauty_filter_gexing4, R.drawable.agorafu_beauty_filter_gexing4),
        BeautyParamsEntity(3, "gexing5", 50, false, "个性5", R.drawable.agorafu_beauty_filter_gexing5, R.drawable.agorafu_beauty_filter_gexing5),
        BeautyParamsEntity(3, "gexing6", 50, false, "个性6", R.drawable.agorafu_beauty_filter_gexing6, R.drawable.agorafu_beauty_filter_gexing6),
        BeautyParamsEntity(3, "gexing7", 50, false, "个性7", R.drawable.agorafu_beauty_filter_gexing7, R.drawable.agorafu_beauty_filter_gexing7),
        BeautyParamsEntity(3, "gexing8", 50, false, "个性8", R.drawable.agorafu_beauty_filter_gexing8, R.drawable.agorafu_beauty_filter_gexing8),
        BeautyParamsEntity(3, "gexing9", 50, false, "个性9", R.drawable.agorafu_beauty_filter_gexing9, R.drawable.agorafu_beauty_filter_gexing9),
        BeautyParamsEntity(3, "gexing10", 50, false, "个性10", R.drawable.agorafu_beauty_filter_gexing10, R.drawable.agorafu_beauty_filter_gexing10),
        BeautyParamsEntity(3, "gexing11", 50, false, "个性11", R.drawable.agorafu_beauty_filter_gexing11, R.drawable.agorafu_beauty_filter_gexing11),
        BeautyParamsEntity(3, "heibai1", 50, false, "黑白1", R.drawable.agorafu_beauty_filter_heibai1, R.drawable.agorafu_beauty_filter_heibai1),
        BeautyParamsEntity(3, "heibai2", 50, false, "黑白2", R.drawable.agorafu_beauty_filter_heibai2, R.drawable.agorafu_beauty_filter_heibai2),
        BeautyParamsEntity(3, "heibai3", 50, false, "黑白3", R.drawable.agorafu_beauty_filter_heibai3, R.drawable.agorafu_beauty_filter_heibai3),
        BeautyParamsEntity(3, "heibai4", 50, false, "黑白4", R.drawable.agorafu_beauty_filter_heibai4, R.drawable.agorafu_beauty_filter_heibai4),
        BeautyParamsEntity(3, "heibai5", 50, false, "黑白5", R.drawable.agorafu_beauty_filter_heibai5, R.drawable.agorafu_beauty_filter_heibai5),
        BeautyParamsEntity(3, "lengsediao1", 50, false, "冷色调1", R.drawable.agorafu_beauty_filter_lengsediao1, R.drawable.agorafu_beauty_filter_lengsediao1),
        BeautyParamsEntity(3, "lengsediao2", 50, false, "冷色调2", R.drawable.agorafu_beauty_filter_lengsediao2, R.drawable.agorafu_beauty_filter_lengsediao2),
        BeautyParamsEntity(3, "lengsediao3", 50, false, "冷色调3", R.drawable.agorafu_beauty_filter_lengsediao3, R.drawable.agorafu_beauty_filter_lengsediao3),
        BeautyParamsEntity(3, "lengsediao4", 50, false, "冷色调4", R.drawable.agorafu_beauty_filter_lengsediao4, R.drawable.agorafu_beauty_filter_lengsediao4),
        BeautyParamsEntity(3, "lengsediao5", 50, false, "冷色调5", R.drawable.agorafu_beauty_filter_lengsediao5, R.drawable.agorafu_beauty_filter_lengsediao5),
        BeautyParamsEntity(3, "lengsediao6", 50, false, "冷色调6", R.drawable.agorafu_beauty_filter_lengsediao6, R.drawable.agorafu_beauty_filter_lengsediao6),
        BeautyParamsEntity(3, "lengsediao7", 50, false, "冷色调7", R.drawable.agorafu_beauty_filter_lengsediao7, R.drawable.agorafu_beauty_filter_lengsediao7),
        BeautyParamsEntity(3, "lengsediao8", 50, false, "冷色调8", R.drawable.agorafu_beauty_filter_lengsediao8, R.drawable.agorafu_beauty_filter_lengsediao8),
        BeautyParamsEntity(3, "lengsediao9", 50, false, "冷色调9", R.drawable.agorafu_beauty_filter_lengsediao9, R.drawable.agorafu_beauty_filter_lengsediao9),
        BeautyParamsEntity(3, "lengsediao10", 50, false, "冷色调10", R.drawable.agorafu_beauty_filter_lengsediao10, R.drawable.agorafu_beauty_filter_lengsediao10),
        BeautyParamsEntity(3, "lengsediao11", 50, false, "冷色调11", R.drawable.agorafu_beauty_filter_lengsediao11, R.drawable.agorafu_beauty_filter_lengsediao11),
        BeautyParamsEntity(3, "nuansediao1", 50, false, "暖色调1", R.drawable.agorafu_beauty_filter_nuansediao1, R.drawable.agorafu_beauty_filter_nuansediao1),
        BeautyParamsEntity(3, "nuansediao2", 50, false, "暖色调2", R.drawable.agorafu_beauty_filter_nuansediao2, R.drawable.agorafu_beauty_filter_nuansediao2),
        BeautyParamsEntity(3, "nuansediao3", 50, false, "暖色调3", R.drawable.agorafu_beauty_filter_nuansediao3, R.drawable.agorafu_beauty_filter_nuansediao3),
        BeautyParamsEntity(3, "xiaoqingxin1", 50, false, "小清新1", R.drawable.agorafu_beauty_filter_xiaoqingxin1, R.drawable.agorafu_beauty_filter_xiaoqingxin1),
        BeautyParamsEntity(3, "xiaoqingxin2", 50, false, "小清新2", R.drawable.agorafu_beauty_filter_xiaoqingxin2, R.drawable.agorafu_beauty_filter_xiaoqingxin2),
        BeautyParamsEntity(3, "xiaoqingxin3", 50, false, "小清新3", R.drawable.agorafu_beauty_filter_xiaoqingxin3, R.drawable.agorafu_beauty_filter_xiaoqingxin3),
        BeautyParamsEntity(3, "xiaoqingxin4", 50, false, "小清新4", R.drawable.agorafu_beauty_filter_xiaoqingxin4, R.drawable.agorafu_beauty_filter_xiaoqingxin4),
        BeautyParamsEntity(3, "xiaoqingxin5", 50, false, "小清新5", R.drawable.agorafu_beauty_filter_xiaoqingxin5, R.drawable.agorafu_beauty_filter_xiaoqingxin5),
        BeautyParamsEntity(3, "xiaoqingxin6", 50, false, "小清新6", R.drawable.agorafu_beauty_filter_xiaoqingxin6, R.drawable.agorafu_beauty_filter_xiaoqingxin6),
        BeautyParamsEntity(3, "ziran1", 50, false, "自然1", R.drawable.agorafu_beauty_filter_ziran1, R.drawable.agorafu_beauty_filter_ziran1),
        BeautyParamsEntity(3, "ziran2", 50, false, "自然2", R.drawable.agorafu_beauty_filter_ziran2, R.drawable.agorafu_beauty_filter_ziran2),
        BeautyParamsEntity(3, "ziran3", 50, false, "自然3", R.drawable.agorafu_beauty_filter_ziran3, R.drawable.agorafu_beauty_filter_ziran3),
        BeautyParamsEntity(3, "ziran4", 50, false, "自然4", R.drawable.agorafu_beauty_filter_ziran4, R.drawable.agorafu_beauty_filter_ziran4),
        BeautyParamsEntity(3, "ziran5", 50, false, "自然5", R.drawable.agorafu_beauty_filter_ziran5, R.drawable.agorafu_beauty_filter_ziran5),
        BeautyParamsEntity(3, "ziran6", 50, false, "自然6", R.drawable.agorafu_beauty_filter_ziran6, R.drawable.agorafu_beauty_filter_ziran6),
        BeautyParamsEntity(3, "ziran7", 50, false, "自然7", R.drawable.agorafu_beauty_filter_ziran7, R.drawable.agorafu_beauty_filter_ziran7),
        BeautyParamsEntity(3, "ziran8", 50, false, "自然8", R.drawable.agorafu_beauty_filter_ziran8, R.drawable.agorafu_beauty_filter_ziran8),
        BeautyParamsEntity(3, "zhiganhui1", 50, false, "质感灰1", R.drawable.agorafu_beauty_filter_zhiganhui1, R.drawable.agorafu_beauty_filter_zhiganhui1),
        BeautyParamsEntity(3, "zhiganhui2", 50, false, "质感灰2", R.drawable.agorafu_beauty_filter_zhiganhui2, R.drawable.agorafu_beauty_filter_zhiganhui2),
        BeautyParamsEntity(3, "zhiganhui3", 50, false, "质感灰3", R.drawable.agorafu_beauty_filter_zhiganhui3, R.drawable.agorafu_beauty_filter_zhiganhui3),
        BeautyParamsEntity(3, "zhiganhui4", 50, false, "质感灰4", R.drawable.agorafu_beauty_filter_zhiganhui4, R.drawable.agorafu_beauty_filter_zhiganhui4),
        BeautyParamsEntity(3, "zhiganhui5", 50, false, "质感灰5", R.drawable.agorafu_beauty_filter_zhiganhui5, R.drawable.agorafu_beauty_filter_zhiganhui5),
        BeautyParamsEntity(3, "zhiganhui6", 50, false, "质感灰6", R.drawable.agorafu_beauty_filter_zhiganhui6, R.drawable.agorafu_beauty_filter_zhiganhui6),
        BeautyParamsEntity(3, "zhiganhui7", 50, false, "质感灰7", R.drawable.agorafu_beauty_filter_zhiganhui7, R.drawable.agorafu_beauty_filter_zhiganhui7),
        BeautyParamsEntity(3, "zhiganhui8", 50, false, "质感灰8", R.drawable.agorafu_beauty_filter_zhiganhui8, R.drawable.agorafu_beauty_filter_zhiganhui8),
        BeautyParamsEntity(3, "mitao1", 50, false, "蜜桃1", R.drawable.agorafu_beauty_filter_mitao1, R.drawable.agorafu_beauty_filter_mitao1),
        BeautyParamsEntity(3, "mitao2", 50, false, "蜜桃2", R.drawable.agorafu_beauty_filter_mitao2, R.drawable.agorafu_beauty_filter_mitao2),
        BeautyParamsEntity(3, "mitao3", 50, false, "蜜桃3", R.drawable.agorafu_beauty_filter_mitao3, R.drawable.agorafu_beauty_filter_mitao3),
        BeautyParamsEntity(3, "mitao4", 50, false, "蜜桃4", R.drawable.agorafu_beauty_filter_mitao4, R.drawable.agorafu_beauty_filter_mitao4),
        BeautyParamsEntity(3, "mitao5", 50, false, "蜜桃5", R.drawable.agorafu_beauty_filter_mitao5, R.drawable.agorafu_beauty_filter_mitao5),
        BeautyParamsEntity(3, "mitao6", 50, false, "蜜桃6", R.drawable.agorafu_beauty_filter_mitao6, R.drawable.agorafu_beauty_filter_mitao6),
        BeautyParamsEntity(3, "mitao7", 50, false, "蜜桃7", R.drawable.agorafu_beauty_filter_mitao7, R.drawable.agorafu_beauty_filter_mitao7),
        BeautyParamsEntity(3, "mitao8", 50, false, "蜜桃8", R.drawable.agorafu_beauty_filter_mitao8, R.drawable.agorafu_beauty_filter_mitao8)
    )

    /**
     * Builds eighteen entries with category id 2. The fourth argument is true for seven keys:
     * "intensity_forehead", "intensity_eye_space", "intensity_eye_rotate", "intensity_long_nose",
     * "intensity_philtrum", "intensity_mouth" and "intensity_chin". Each of these seven has 50 as
     * its third argument. The eleven false entries all use 0 except "eye_enlarging", which uses
     * 50. So a value of 50 alone does not identify the true set: "eye_enlarging" is (50, false)
     * while "intensity_chin" is (50, true). Every call returns fresh entities, separate from the
     * shapeItems property.
     */
    fun buildShapeItems(): ArrayList<BeautyParamsEntity> = arrayListOf(
        BeautyParamsEntity(2, "cheek_thinning", 0, false, "瘦脸", R.drawable.agorafu_beauty_shape_shoulian_default, R.drawable.agorafu_beauty_shape_shoulian_checked),
        BeautyParamsEntity(2, "cheek_v", 0, false, "V脸", R.drawable.agorafu_beauty_shape_vlian_default, R.drawable.agorafu_beauty_shape_vlian_checked),
        BeautyParamsEntity(2, "cheek_narrow", 0, false, "窄脸", R.drawable.agorafu_beauty_shape_zhailian_default, R.drawable.agorafu_beauty_shape_zhailian_checked),
        BeautyParamsEntity(2, "cheek_small", 0, false, "小脸", R.drawable.agorafu_beauty_shape_xiaolian_default, R.drawable.agorafu_beauty_shape_xiaolian_checked),
        BeautyParamsEntity(2, "intensity_forehead", 50, true, "额头", R.drawable.agorafu_beauty_shape_etou_default, R.drawable.agorafu_beauty_shape_etou_checked),
        BeautyParamsEntity(2, "eye_enlarging", 50, false, "大眼", R.drawable.agorafu_beauty_shape_dayan_default, R.drawable.agorafu_beauty_shape_dayan_checked),
        BeautyParamsEntity(2, "intensity_eye_circle", 0, false, "圆眼", R.drawable.agorafu_beauty_shape_yuanyan_default, R.drawable.agorafu_beauty_shape_yuanyan_checked),
        BeautyParamsEntity(2, "intensity_eye_space", 50, true, "眼睛距离", R.drawable.agorafu_beauty_shape_yanjingjuli_default, R.drawable.agorafu_beauty_shape_yanjingjuli_checked),
        BeautyParamsEntity(2, "intensity_eye_rotate", 50, true, "眼睛角度", R.drawable.agorafu_beauty_shape_yanjingjiaodu_default, R.drawable.agorafu_beauty_shape_yanjingjiaodu_checked),
        BeautyParamsEntity(2, "intensity_canthus", 0, false, "开眼角", R.drawable.agorafu_beauty_shape_kaiyanjiao_default, R.drawable.agorafu_beauty_shape_kaiyanjiao_checked),
        BeautyParamsEntity(2, "intensity_nose", 0, false, "瘦鼻", R.drawable.agorafu_beauty_shape_shoubi_default, R.drawable.agorafu_beauty_shape_shoubi_checked),
        BeautyParamsEntity(2, "intensity_long_nose", 50, true, "长鼻", R.drawable.agorafu_beauty_shape_changbi_default, R.drawable.agorafu_beauty_shape_changbi_checked),
        BeautyParamsEntity(2, "intensity_philtrum", 50, true, "缩人中", R.drawable.agorafu_beauty_shape_suorenzhong_default, R.drawable.agorafu_beauty_shape_suorenzhong_checked),
        BeautyParamsEntity(2, "intensity_mouth", 50, true, "嘴型", R.drawable.agorafu_beauty_shape_zuixing_default, R.drawable.agorafu_beauty_shape_zuixing_checked),
        BeautyParamsEntity(2, "intensity_smile", 0, false, "微笑嘴角", R.drawable.agorafu_beauty_shape_weixiaozuijiao_default, R.drawable.agorafu_beauty_shape_weixiaozuijiao_checked),
        BeautyParamsEntity(2, "intensity_chin", 50, true, "下巴", R.drawable.agorafu_beauty_shape_xiaba_default, R.drawable.agorafu_beauty_shape_xiaba_checked),
        BeautyParamsEntity(2, "intensity_cheekbones", 0, false, "瘦颧骨", R.drawable.agorafu_beauty_shape_shouquangu_default, R.drawable.agorafu_beauty_shape_shouquangu_checked),
        BeautyParamsEntity(2, "intensity_lower_jaw", 0, false, "瘦下颌骨", R.drawable.agorafu_beauty_shape_shouxiahegu_default, R.drawable.agorafu_beauty_shape_shouxiahegu_checked)
    )
}
