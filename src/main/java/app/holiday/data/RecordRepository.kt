/*
 * Holds the fixed icon list and starts the two background jobs that read and seed records. Each
 * job wraps an ObservableOnSubscribe from this package in Observable.create, runs its dao work on
 * the io scheduler and delivers results on the Android main thread, so store and onDone are called
 * on the main thread. loadRecords feeds the current user's records into the store;
 * seedDefaultRecords inserts defaults when that user has none and then reports back through
 * onDone.
 */
package app.holiday.data

import android.content.Context
import android.util.Log
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.bean.IconBean
import com.galrozo.dalnevan2.bean.ThingsRecord
import dalnevan.things.db.ThingsRecordDao
import dalnevan.things.store.ThingsRecordStore
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object RecordRepository {
    /**
     * Eighteen label and drawable pairs, ordered by icon number; the list is a mutable ArrayList
     * shared by everything that reads this object.
     */
    val iconBeans = arrayListOf(
        IconBean("考试", R.drawable.dalnevan2_book_icon1),
        IconBean("健身", R.drawable.dalnevan2_book_icon2),
        IconBean("购物", R.drawable.dalnevan2_book_icon3),
        IconBean("追剧", R.drawable.dalnevan2_book_icon4),
        IconBean("演出", R.drawable.dalnevan2_book_icon5),
        IconBean("家庭", R.drawable.dalnevan2_book_icon6),
        IconBean("朋友", R.drawable.dalnevan2_book_icon7),
        IconBean("聚会", R.drawable.dalnevan2_book_icon8),
        IconBean("打卡", R.drawable.dalnevan2_book_icon9),
        IconBean("发薪", R.drawable.dalnevan2_book_icon10),
        IconBean("假期", R.drawable.dalnevan2_book_icon11),
        IconBean("会议", R.drawable.dalnevan2_book_icon12),
        IconBean("项目", R.drawable.dalnevan2_book_icon13),
        IconBean("约会", R.drawable.dalnevan2_book_icon14),
        IconBean("理财", R.drawable.dalnevan2_book_icon15),
        IconBean("出行", R.drawable.dalnevan2_book_icon16),
        IconBean("赛事", R.drawable.dalnevan2_book_icon17),
        IconBean("房租", R.drawable.dalnevan2_book_icon18)
    )

    fun loadRecords(dao: ThingsRecordDao?, store: ThingsRecordStore) {
        // Without a dao nothing is queried and the store is left untouched.
        if (dao == null) return

        val observable = Observable.create(QueryUserRecords(dao))
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ThingsRecord>> {
                override fun onSubscribe(d: Disposable) {}

                // Receives the full filtered list in one emission; an empty list is still passed
                // to saveAll.
                override fun onNext(t: List<ThingsRecord>) {
                    store.saveAll(t)
                }

                // Query failures end here without any action, including the exception thrown when
                // AppGlobals.application is null.
                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    fun seedDefaultRecords(context: Context, dao: ThingsRecordDao?, onDone: () -> Unit) {
        // onDone is still called here, synchronously on the caller's thread, so it fires on the
        // null, error and completion paths alike.
        if (dao == null) {
            onDone()
            return
        }

        val observable = Observable.create(SeedDefaultRecords(dao, context))
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Unit> {
                override fun onSubscribe(d: Disposable) {}

                // SeedDefaultRecords never calls onNext, so the outcome arrives only through
                // onComplete or onError.
                override fun onNext(t: Unit) {}

                // A seeding error still releases the caller: onDone runs on the main thread after
                // the log.
                override fun onError(e: Throwable) {
                    Log.e("TAG", "初始化数据失败: ${e.message}")
                    onDone()
                }

                override fun onComplete() {
                    Log.d("TAG", "数据初始化完成")
                    onDone()
                }
            })
    }
}
