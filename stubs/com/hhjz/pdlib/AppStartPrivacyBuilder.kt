// Stand-in for the privacy-agreement SDK (com.hhjz.pdlib): only the listener type the app implements.
package com.hhjz.pdlib

class AppStartPrivacyBuilder {
    interface AgreeListener {
        fun agree()
        fun disagree()
    }
}
