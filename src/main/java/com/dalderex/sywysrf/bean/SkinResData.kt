/*
 * Groups the integer resources and colors for one skin: background, buttons, voice icon and two
 * text colors.
 */
package com.dalderex.sywysrf.bean

class SkinResData(
    var bg: Int, var dismissRes: Int,
    var btnType0: Int, var btnType1: Int, var btnType2: Int, var btnLeft: Int, var btnRight: Array<Int>,
    var ivVoice: Int, var bgVoice: Int,
    var bottomTextColor: Int, var mainTextColor: Int
) {
}
