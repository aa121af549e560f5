/*
 * On click, opens a Room database and starts a background thread that runs TypeCountRefreshTask
 * with both DAOs, the database and the provider's value, then animates the fragment's hint bar
 * into view.
 */
package app.dalnevan.ui.actions

import android.view.View
import androidx.room.Room
import app.AppGlobals
import com.galrozo.dalnevan2.room.ThingsDataBase
import com.galrozo.dalnevan2.ui.Dao2Fragment

class LoadDataClickListener(private val fragment: Dao2Fragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A new database instance is built on every click, and the task receives it together with
        // its DAOs.
        val database = Room.databaseBuilder(fragment.requireContext(), ThingsDataBase::class.java, "thingsData").build()
        val typeDao = database.typeDao()
        val recordDao = database.thingsDao()
        // Room rejects queries on the main thread by default, so the work runs on a plain Thread.
        Thread(
            TypeCountRefreshTask(
                typeDao,
                recordDao,
                database,
                AppGlobals.provider?.provide(fragment.requireContext()).orEmpty(),
                fragment
            )
        ).start()

        // Play the hint bar's enter animation
        val binding = fragment.mViewDataBinding
        val hintLayoutLocal = binding.hintLayout
        // The bar starts transparent and 30 px above its rest position, then fades in and slides
        // down over 220 ms.
        hintLayoutLocal.alpha = 0f
        hintLayoutLocal.translationY = -30f
        hintLayoutLocal.visibility = View.VISIBLE
        hintLayoutLocal.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(220)
            .start()
    }
}
