// Stand-in for the ad SDK's membership state: the visitor is no VIP.
package app.core

object AdState {
    @JvmStatic
    var isVip: Boolean = false
}
