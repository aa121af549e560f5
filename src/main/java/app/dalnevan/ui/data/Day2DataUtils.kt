package app.dalnevan.ui.data

import app.holiday.data.RecordRepository
import com.galrozo.dalnevan2.bean.IconBean

object Day2DataUtils {
    /**
     * The very list of RecordRepository.iconBeans: IconSelectHandler looks the clicked bean up there
     * with indexOf, so both names must hold the same instances.
     */
    val listIcon: List<IconBean> = RecordRepository.iconBeans
}
