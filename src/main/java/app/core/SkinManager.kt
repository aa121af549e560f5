package app.core

import com.dalderex.sywysrf.bean.SkinItem
import com.dalderex.sywysrf.bean.SkinResData

object SkinManager {

    val pendingCallbacks = mutableListOf<() -> Unit>()

    var currentSkinName = "墨韵青山"

    val skinItems: List<SkinItem> = listOf(
        SkinItem(2131231441, "墨韵青山"),
        SkinItem(2131231442, "暮色森林"),
        SkinItem(2131231443, "蓝莓芝士"),
        SkinItem(2131231444, "焦糖玛奇朵"),
        SkinItem(2131231445, "月下竹影"),
        SkinItem(2131231446, "故宫朱墙")
    )

    val skinResources: Map<String, SkinResData> = mapOf(
        "墨韵青山" to SkinResData(
            2131231549, 2131231408, 2131231336,
            2131231915, 2131231916, 2131231912,
            arrayOf(2131231913, 2131231914),
            2131231956, 2131231217,
            2131099870, 2131099864
        ),
        "暮色森林" to SkinResData(
            2131231550, 2131231409, 2131231347,
            2131231920, 2131231921, 2131231917,
            arrayOf(2131231918, 2131231919),
            2131231957, 2131231218,
            2131099871, 2131099865
        ),
        "蓝莓芝士" to SkinResData(
            2131231551, 2131231410, 2131231358,
            2131231925, 2131231926, 2131231922,
            arrayOf(2131231923, 2131231924),
            2131231958, 2131231219,
            2131099872, 2131099866
        ),
        "焦糖玛奇朵" to SkinResData(
            2131231552, 2131231411, 2131231369,
            2131231930, 2131231931, 2131231927,
            arrayOf(2131231928, 2131231929),
            2131231959, 2131231220,
            2131099873, 2131099867
        ),
        "月下竹影" to SkinResData(
            2131099863, 2131231412, 2131231380,
            2131231935, 2131231936, 2131231932,
            arrayOf(2131231933, 2131231934),
            2131231960, 2131231221,
            2131099874, 2131099868
        ),
        "故宫朱墙" to SkinResData(
            2131231553, 2131231413, 2131231391,
            2131231940, 2131231941, 2131231937,
            arrayOf(2131231938, 2131231939),
            2131231961, 2131231222,
            2131099875, 2131099869
        )
    )

    fun getCurrentSkinResData(): SkinResData? =
        skinResources[currentSkinName]
}
