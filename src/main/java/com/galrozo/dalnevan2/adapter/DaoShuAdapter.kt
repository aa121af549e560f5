/*
 * Shows dated records in a RecyclerView as either list rows or grid cells, chosen by a shared
 * flag. onCreateViewHolder inflates one of two layouts by view type. onBindViewHolder works out a
 * day count per record, then fills the matching holder's labels, colors and click listener. A
 * record whose restart is 1 is a single date counted in absolute days from today's midnight. Any
 * other restart value is treated as a yearly date counted to its next occurrence.
 */
package com.galrozo.dalnevan2.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.bean.ThingsRecord

import app.listeners.ThingsRecordEditClick

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.MonthDay
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale

class DaoShuAdapter(private val  activity: Activity, thingsRecord: MutableList<ThingsRecord>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaces the data with a fresh copy of the given list and rebinds every row. Later edits to
     * the caller's list no longer reach the adapter.
     */
    fun updateRecords(thingsRecord: List<ThingsRecord>) {
        records=thingsRecord.toMutableList()
        notifyDataSetChanged()
    }
    /**
     * Until updateRecords runs, this is the very list object passed to the constructor.
     */
    private var records=thingsRecord
    /**
     * getItemViewType reads this flag: true gives type 0 (list rows) and false gives type 1 (grid
     * cells). Every row shares the type, so rows already on screen keep their layout until the
     * adapter is notified of a change.
     */
    var isVertical=true
    override fun getItemCount(): Int {
        return records.size
    }
    override fun getItemViewType(position: Int): Int {
        return if(isVertical)0  else 1
    }
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(@NonNull holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val currentDate = LocalDate.now()
        // Midnight of today's date in the device's zone (where the picked dates are stored) is the
        // reference instant for the one-off comparisons below.
        val currentTimestamp = currentDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // An out-of-range position yields null, and the holder is then left unbound.
        val record = records.getOrNull(position)
        record?.let {
            val targetDuration: Long
            // For a one-off date, a record 3 days before today's midnight and one 3 days after
            // both give 3. Past and future are told apart later by comparing with
            // currentTimestamp. Integer division drops any part-day, so 2.5 days shows as 2.
            if (record.restart == 1) {
                targetDuration = Math.abs(record.time - currentTimestamp) / (1000 * 60 * 60 * 24)
            } else {
                // 每年重复的日子，计算到下一次的天数
                val targetDate = Instant.ofEpochMilli(record.time)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate()
                // 2月29日在平年按2月28日计算
                val everyYearTarget = MonthDay.from(targetDate).atYear(currentDate.year)

                // Today itself counts as passed, so the count goes to next year's date. On
                // 2024-06-10 a 03-05 date becomes 2025-03-05, 268 days away, and a 06-10 date
                // becomes 2025-06-10, 365 days away.
                val finalTarget = if (everyYearTarget.isBefore(currentDate) || everyYearTarget.isEqual(currentDate)) {
                    everyYearTarget.plusYears(1)
                } else {
                    everyYearTarget
                }

                val targetTimestamp = finalTarget.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
                // Subtracting epoch days of local dates gives whole calendar days, whatever the
                // time of day.
                targetDuration = finalTarget.toEpochDay() - currentDate.toEpochDay()
            }
            val daysLeft = targetDuration.toInt()

            when (holder) {
                is VerticalViewHolder -> {
                    holder.weiText.text = record.things.toString()
                    holder.numberDayText.text = daysLeft.toString()
                    // SimpleDateFormat uses the device's default time zone, the same zone used
                    // above to turn record.time into a date.
                    val dateFormatTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val dateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
                    val tartgetTime: String = dateFormatTime.format(Date(record.time))
                    val everyJobTime: String = dateFormat.format(Date(record.time))
                    // A one-off date still ahead of today's midnight gets 还有 and text1 colors. One
                    // at or before it gets 已经 and text2, so a record dated today shows 0 with 已经.
                    // Each branch sets both colors because a reused row keeps the previous
                    // record's colors.
                    if(record.restart==1){
                        if(currentTimestamp<record.time){
                            holder.weiText.text = "${record.things}还有"
                            holder.numberDayText.setTextColor(
                                activity.getColor(
                                    R.color.dalnevan2_color_text1
                                )
                            )
                            holder.tainText.setTextColor(
                                activity.getColor(
                                    R.color.dalnevan2_color_text1
                                )
                            )
                        }else{
                            holder.tainText.setTextColor(
                                activity.getColor(
                                    R.color.dalnevan2_color_text2
                                )
                            )
                            holder.numberDayText.setTextColor(
                                activity.getColor(
                                    R.color.dalnevan2_color_text2
                                )
                            )
                            holder.weiText.text = "${record.things}已经"
                        }
                        holder.timeText.text = tartgetTime
                    }else{
                        // Yearly rows show only the month and day, prefixed by 每年, always with 还有
                        // and text1 colors.
                        holder.timeText.text = "每年$everyJobTime"
                        holder.tainText.setTextColor(
                            activity.getColor(
                                R.color.dalnevan2_color_text1
                            )
                        )
                        holder.numberDayText.setTextColor(
                            activity.getColor(
                                R.color.dalnevan2_color_text1
                            )
                        )
                        holder.weiText.text = "${record.things}还有"
                    }
                    // The listener is rebuilt on every bind, so it carries this record and its
                    // current day count rather than those of the row's previous record.
                    holder.itemLayout.setOnClickListener(
                        ThingsRecordEditClick(
                            daysLeft,
                            record
                        )
                    )

                }
                is GridViewHolder -> {
                    holder.weiText.text = record.things.toString()
                    holder.numberDayText.text = daysLeft.toString()
                    // Cycles through four backgrounds by holder position, so positions 0, 4 and 8
                    // share background1. The else branch catches a negative position such as -1,
                    // which % 4 keeps negative.
                    when (holder.position % 4) {
                        0 -> {
                            holder.numberLayout.setBackgroundResource(R.drawable.dalnevan2_shape_background1)
                        }
                        1 -> {
                            holder.numberLayout.setBackgroundResource(R.drawable.dalnevan2_shape_background2)
                        }
                        2 -> {
                            holder.numberLayout.setBackgroundResource(R.drawable.dalnevan2_shape_background3)
                        }
                        3 -> {
                            holder.numberLayout.setBackgroundResource(R.drawable.dalnevan2_shape_background4)
                        }
                        else -> {
                            holder.numberLayout.setBackgroundResource(R.drawable.dalnevan2_shape_background1)
                        }
                    }
                    val dateFormatTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val dateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
                    val tartgetTime: String = dateFormatTime.format(Date(record.time))
                    val everyJobTime: String = dateFormat.format(Date(record.time))
                    // Uses the same past/future split as the list row, but only the label text
                    // changes here.
                    if(record.restart==1){
                        holder.goalDayText.text = tartgetTime
                        if(currentTimestamp<record.time){
                            holder.weiText.text = "${record.things}还有"
                        }else{
                            holder.weiText.text = "${record.things}已经"
                        }
                    }else{
                        holder.goalDayText.text = "每年$everyJobTime"
                        holder.weiText.text = "${record.things}还有"
                    }
                    holder.itemLayout.setOnClickListener(
                        ThingsRecordEditClick(
                            daysLeft,
                            record
                        )
                    )

                }
            }
        }}

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int):  RecyclerView.ViewHolder {
        // 0 and 1 are the only values getItemViewType returns, and any other value throws.
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.dalnevan2_homelin_item, parent, false)
                VerticalViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.dalnevan2_homegri_item, parent, false)
                GridViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }


    class VerticalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val weiText: TextView = itemView.findViewById(R.id.tvwei)
        val timeText: TextView = itemView.findViewById(R.id.time)
        val numberDayText:TextView = itemView.findViewById(R.id.tv_numberday)
        val itemLayout:ConstraintLayout = itemView.findViewById(R.id.con_item)
        val tainText:TextView = itemView.findViewById(R.id.tv_tain)
    }
    /**
     * Grid cell holder, with numberLayout and goalDayText in place of the list row's timeText and
     * tainText.
     */
    class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val weiText: TextView = itemView.findViewById(R.id.tvwei)
        val numberLayout:LinearLayout =itemView.findViewById(R.id.ll_number)
        val numberDayText:TextView = itemView.findViewById(R.id.tv_numberday)
        val goalDayText:TextView = itemView.findViewById(R.id.tv_goalday)
        val itemLayout:ConstraintLayout = itemView.findViewById(R.id.con_item)
    }
}
