/*
 * Defines the effect type codes, the provider and extension names, call names kept as strings, and
 * key lists for beauty and filter parameters. isFaceUnityEffect checks a provider and extension
 * pair against the two name constants.
 */
package app.faceunity

import android.text.TextUtils

/**
 * Codes 1, 2 and 3 separate beauty, filter and sticker effects, so each value must stay distinct
 * from the others.
 */
const val TYPE_BEAUTY: Int = 1

const val TYPE_FILTER: Int = 2

const val TYPE_STICKER: Int = 3

/**
 * This and EXTENSION_NAME must both match exactly, case included, for isFaceUnityEffect to return
 * true.
 */
const val PROVIDER_NAME: String = "FaceUnity"

const val EXTENSION_NAME: String = "Effect"

/**
 * Call names are plain strings, so a misspelling here is not caught at compile time.
 */
const val ITEM_SET_PARAM_METHOD: String = "fuItemSetParam"

const val SETUP_METHOD: String = "fuSetup"

const val LOAD_AI_MODEL_METHOD: String = "fuLoadAIModelFromPackage"

const val CREATE_ITEM_METHOD: String = "fuCreateItemFromPackage"

/**
 * Eight basic beauty parameter keys, kept apart from the eighteen face-shape keys below.
 */
private val BEAUTY_KEYS_BASIC = arrayListOf(
    "color_level", "red_level",
    "sharpen", "eye_bright",
    "tooth_whiten", "remove_pouch_strength",
    "remove_nasolabial_folds_strength", "blur_level"
)

private val BEAUTY_KEYS_SHAPE = arrayListOf(
    "eye_enlarging", "cheek_thinning",
    "cheek_v", "cheek_narrow",
    "cheek_small", "intensity_nose",
    "intensity_forehead", "intensity_mouth",
    "intensity_chin", "intensity_philtrum",
    "intensity_long_nose", "intensity_eye_space",
    "intensity_eye_rotate", "intensity_smile",
    "intensity_canthus", "intensity_cheekbones",
    "intensity_lower_jaw", "intensity_eye_circle"
)

/**
 * Filter names in a fixed order, with origin first.
 */
private val FILTER_NAMES = arrayListOf(
    "origin", "bailiang1", "bailiang2", "bailiang3", "bailiang4", "bailiang5", "bailiang6", "bailiang7", "fennen1", "fennen2", "fennen3",
    "fennen4", "fennen5", "fennen6", "fennen7", "fennen8", "gexing1", "gexing2", "gexing3", "gexing4", "gexing5", "gexing6",
    "gexing7", "gexing8", "gexing9", "gexing10", "gexing11", "heibai1", "heibai2", "heibai3", "heibai4", "heibai5", "lengsediao1",
    "lengsediao2", "lengsediao3", "lengsediao4", "lengsediao5", "lengsediao6", "lengsediao7", "lengsediao8", "lengsediao9", "lengsediao10",
    "lengsediao11", "nuansediao1", "nuansediao2", "nuansediao3", "xiaoqingxin1", "xiaoqingxin2", "xiaoqingxin3",
    "xiaoqingxin4", "xiaoqingxin5", "xiaoqingxin6", "ziran1", "ziran2", "ziran3", "ziran4", "ziran5", "ziran6", "ziran7", "ziran8", "zhiganhui1",
    "zhiganhui2", "zhiganhui3", "zhiganhui4", "zhiganhui5", "zhiganhui6", "zhiganhui7", "zhiganhui8", "mitao1", "mitao2",
    "mitao3", "mitao4", "mitao5", "mitao6", "mitao7", "mitao8"
)

/**
 * TextUtils.equals accepts nulls without throwing, and a null never equals the non-null constants.
 * For example, ("FaceUnity", null) returns false, while ("FaceUnity", "Effect") returns true.
 */
fun isFaceUnityEffect(provider: String?, extension: String?): Boolean {
    return TextUtils.equals(provider, PROVIDER_NAME) && TextUtils.equals(extension, EXTENSION_NAME)
}
