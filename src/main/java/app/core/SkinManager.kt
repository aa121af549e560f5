/*
 * Holds the fixed set of six skins as a preview list and a name-to-resources map, plus the active
 * skin's name. Both collections use the same exact name strings. getCurrentSkinResData joins them
 * through currentSkinName and returns null when that name matches no map key.
 */
package app.core

import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.bean.SkinItem
import com.dalderex.sywysrf.bean.SkinResData

object SkinManager {

    /**
     * These callbacks live on the singleton, so they outlive any one screen. Nothing in this
     * object adds to the list or runs them.
     */
    val pendingCallbacks = mutableListOf<() -> Unit>()

    /**
     * This must equal a skinResources key character for character, or getCurrentSkinResData
     * returns null.
     */
    var currentSkinName = "墨韵青山"

    /**
     * Each entry pairs a preview drawable with a name that is also a skinResources key. Renaming
     * one without the other breaks the lookup.
     */
    val skinItems: List<SkinItem> = listOf(
        SkinItem(R.drawable.skin1_preview, "墨韵青山"),
        SkinItem(R.drawable.skin2_preview, "暮色森林"),
        SkinItem(R.drawable.skin3_preview, "蓝莓芝士"),
        SkinItem(R.drawable.skin4_preview, "焦糖玛奇朵"),
        SkinItem(R.drawable.skin5_preview, "月下竹影"),
        SkinItem(R.drawable.skin6_preview, "故宫朱墙")
    )

    /**
     * Every SkinResData takes its arguments in the same order: background, dismiss, three type
     * buttons, left button, a two-element right-button array, voice icon, voice background, bottom
     * text color and main text color. The array keeps the same index order in every skin. The
     * fifth entry's background is a color resource rather than a drawable, so code reading that
     * field must accept both kinds of id.
     */
    val skinResources: Map<String, SkinResData> = mapOf(
        "墨韵青山" to SkinResData(
            R.drawable.skin1_bg, R.drawable.skin1_dismiss, R.drawable.skin1_btn_type0,
            R.drawable.skin1_btn_type1, R.drawable.skin1_btn_type2, R.drawable.skin1_btn_left,
            arrayOf(R.drawable.skin1_btn_right_cn, R.drawable.skin1_btn_right_ug),
            R.drawable.skin1_iv_voice, R.drawable.skin1_bg_voice,
            R.color.skin1_bottom_text, R.color.skin1_main_text
        ),
        "暮色森林" to SkinResData(
            R.drawable.skin2_bg, R.drawable.skin2_dismiss, R.drawable.skin2_btn_type0,
            R.drawable.skin2_btn_type1, R.drawable.skin2_btn_type2, R.drawable.skin2_btn_left,
            arrayOf(R.drawable.skin2_btn_right_cn, R.drawable.skin2_btn_right_ug),
            R.drawable.skin2_iv_voice, R.drawable.skin2_bg_voice,
            R.color.skin2_bottom_text, R.color.skin2_main_text
        ),
        "蓝莓芝士" to SkinResData(
            R.drawable.skin3_bg, R.drawable.skin3_dismiss, R.drawable.skin3_btn_type0,
            R.drawable.skin3_btn_type1, R.drawable.skin3_btn_type2, R.drawable.skin3_btn_left,
            arrayOf(R.drawable.skin3_btn_right_cn, R.drawable.skin3_btn_right_ug),
            R.drawable.skin3_iv_voice, R.drawable.skin3_bg_voice,
            R.color.skin3_bottom_text, R.color.skin3_main_text
        ),
        "焦糖玛奇朵" to SkinResData(
            R.drawable.skin4_bg, R.drawable.skin4_dismiss, R.drawable.skin4_btn_type0,
            R.drawable.skin4_btn_type1, R.drawable.skin4_btn_type2, R.drawable.skin4_btn_left,
            arrayOf(R.drawable.skin4_btn_right_cn, R.drawable.skin4_btn_right_ug),
            R.drawable.skin4_iv_voice, R.drawable.skin4_bg_voice,
            R.color.skin4_bottom_text, R.color.skin4_main_text
        ),
        "月下竹影" to SkinResData(
            R.color.skin5_bg, R.drawable.skin5_dismiss, R.drawable.skin5_btn_type0,
            R.drawable.skin5_btn_type1, R.drawable.skin5_btn_type2, R.drawable.skin5_btn_left,
            arrayOf(R.drawable.skin5_btn_right_cn, R.drawable.skin5_btn_right_ug),
            R.drawable.skin5_iv_voice, R.drawable.skin5_bg_voice,
            R.color.skin5_bottom_text, R.color.skin5_main_text
        ),
        "故宫朱墙" to SkinResData(
            R.drawable.skin6_bg, R.drawable.skin6_dismiss, R.drawable.skin6_btn_type0,
            R.drawable.skin6_btn_type1, R.drawable.skin6_btn_type2, R.drawable.skin6_btn_left,
            arrayOf(R.drawable.skin6_btn_right_cn, R.drawable.skin6_btn_right_ug),
            R.drawable.skin6_iv_voice, R.drawable.skin6_bg_voice,
            R.color.skin6_bottom_text, R.color.skin6_main_text
        )
    )

    fun getCurrentSkinResData(): SkinResData? =
        skinResources[currentSkinName]
}
