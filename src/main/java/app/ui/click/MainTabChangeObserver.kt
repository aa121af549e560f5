/*
 * Reacts to a new tab index by picking the matching fragment from MainActivity, creating it on
 * first use, and swapping it into R.id.frameLayout with a hide/show transaction. MainActivity
 * holds all of the state: the cached fragments, currentFragment, mFragmentManager and the
 * isFirstRun flag. The observer itself keeps none. After a switch it may request an interstitial
 * ad whose placement id depends on the index.
 */
package app.ui.click

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dalderex.sywysrf.invoice7.ui.home.HomeFragment
import com.dalderex.sywysrf.ui.MainActivity
import com.dalderex.sywysrf.ui.mine.MineFragment
import com.hhjz.adlib.HHADSDK
import com.dalderex.sywysrf.R
import com.galrozo.dalnevan2.ui.Dao2Fragment
import app.core.AdLoadCallback
import app.core.AdThrottle

class MainTabChangeObserver(private val mainActivity: MainActivity) : Observer<Int> {
   override fun onChanged(value: Int) {
      var intValue = value
      var fragment: Fragment?
      if (intValue != 0) {
         if (intValue != 1) {
            if (intValue != 2) {
               if (intValue != 3) {
                  // Indices outside 0..3 pick no fragment, so nothing below runs and isFirstRun
                  // stays unchanged.
                  fragment = null
               } else {
                  // Each fragment is created once and cached on the activity, so later switches
                  // reuse the same instance.
                  if (mainActivity.mineFragment == null) {
                     mainActivity.mineFragment = MineFragment()
                  }
                  fragment = mainActivity.mineFragment
               }
            } else {
               if (mainActivity.daoFragment == null) {
                  mainActivity.daoFragment = Dao2Fragment()
               }
               fragment = mainActivity.daoFragment
            }
         } else {
            if (mainActivity.invoiceHomeFragment == null) {
               mainActivity.invoiceHomeFragment = HomeFragment()
            }
            fragment = mainActivity.invoiceHomeFragment
         }
      } else {
         if (mainActivity.homeFragment == null) {
            mainActivity.homeFragment = com.dalderex.sywysrf.ui.home.HomeFragment()
         }
         fragment = mainActivity.homeFragment
      }
      if (fragment != null) {
         val shownFragment = mainActivity.currentFragment
         // Selecting the tab already shown runs no transaction, but the ad step below still runs.
         if (shownFragment != null && shownFragment != fragment) {
            val manager = mainActivity.mFragmentManager!!
            val transaction = manager.beginTransaction()
            // A fragment that is already added is only shown again. Otherwise it is added, tagged
            // with its simple class name.
            if (fragment.isAdded) {
               transaction.hide(shownFragment).show(fragment).commitAllowingStateLoss()
            } else {
               transaction.hide(shownFragment)
                  .add(R.id.frameLayout, fragment, fragment.javaClass.simpleName)
                  .commitAllowingStateLoss()
            }
            mainActivity.currentFragment = fragment
         } else if (shownFragment == null) {
            val manager = mainActivity.mFragmentManager!!
            val transaction = manager.beginTransaction()
            transaction.add(R.id.frameLayout, fragment, fragment.javaClass.simpleName).commit()
            mainActivity.currentFragment = fragment
         }
         // Interstitial on tab switch, skipped once while the flag is set and throttled to 500 ms
         if (!mainActivity.isFirstRun) {
            val throttle = AdThrottle.getInstance()
            // Shifts the index into the placement id, so tab 1 requests "cp5" and tab 3 requests
            // "cp7".
            intValue += 4
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - throttle.lastShownTime > 500L) {
               throttle.lastShownTime = currentTimeMillis
               HHADSDK.loadInner(
                  mainActivity, "cp$intValue",
                  "首页点击TAB切换展示插屏", AdLoadCallback(throttle, null)
               )
            }
         }
         mainActivity.isFirstRun = false
      }
   }
}
