// Stand-in for MIUI's miuix.animation Folme (proprietary, not served): the press effect does
// nothing; touches reach the views unchanged.
package miuix.animation

import android.view.View

object Folme {
    fun useAt(vararg views: View): IFolme = NoEffect
}

interface IFolme {
    fun touch(): ITouchStyle
}

interface ITouchStyle {
    fun handleTouchOf(view: View)
}

private object NoEffect : IFolme, ITouchStyle {
    override fun touch(): ITouchStyle = this

    override fun handleTouchOf(view: View) {}
}
