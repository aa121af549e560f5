/*
 * Defines the Room row stored in table piaoBean, one mutable, Serializable record per invoice,
 * with every field defaulted so a row can be built empty and filled in later. Amounts, tax and
 * dates are kept as text, time as a Long, and userId ties each row to one user, as the DAO's
 * filters expect. An id of 0 lets Room generate the key on insert. invoiceStatus and userId also
 * carry SQL column defaults that match their Kotlin defaults.
 */
package invoice.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 发票实体类
 * 用于Room数据库存储
 */
@Entity(tableName = "piaoBean")
data class Invoice(
    
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    
    /**
     * 时间戳
     */
    var time: Long = 0,
    
    /**
     * 发票号
     */
    var invoiceNumber: String = "",
    
    /**
     * 发票金额
     */
    var invoiceAmount: String = "",
    
    /**
     * 开票时间
     */
    var invoiceDate: String = "",
    
    /**
     * 购买方名称
     */
    var buyerName: String = "",
    
    /**
     * 购买方纳税人识别号
     */
    var buyerTaxpayerNumber: String = "",
    
    /**
     * 销售方名称
     */
    var sellerName: String = "",
    
    /**
     * 销售方纳税人识别号
     */
    var sellerTaxpayerNumber: String = "",
    
    /**
     * 发票类型
     */
    var invoiceType: String = "",
    
    /**
     * 税额
     */
    var tax: String = "",
    
    /**
     * 合计
     */
    var total: String = "",
    
    /**
     * 时间戳字段
     */
    var timestampProject: String = "",
    
    /**
     * 备注
     */
    var beizhu: String = "",
    
    /**
     * 标签
     */
    var tag: String = "",
    
    /**
     * 是否废票 true: 是 false: 否
     */
    var isCancel: Boolean = false,
    
    /**
     * 发票状态
     */
    @ColumnInfo(defaultValue = "1") var invoiceStatus: Int = 1,
    
    /**
     * 用户ID 用于区分不同用户的发票
     */
    @ColumnInfo(defaultValue = "''") var userId: String = "",
) : Serializable {

    @Ignore
    constructor() : this(0, 0L, "", "", "", "", "", "", "", "", "", "", "", "", "", false, 1, "")

    // 输出时使用 PiaoEntity 作为实体名称
    override fun toString(): String =
        "PiaoEntity(id=$id, time=$time, invoiceNumber=$invoiceNumber, invoiceAmount=$invoiceAmount, " +
            "invoiceDate=$invoiceDate, buyerName=$buyerName, buyerTaxpayerNumber=$buyerTaxpayerNumber, " +
            "sellerName=$sellerName, sellerTaxpayerNumber=$sellerTaxpayerNumber, invoiceType=$invoiceType, " +
            "tax=$tax, total=$total, timestampProject=$timestampProject, beizhu=$beizhu, tag=$tag, " +
            "isCancel=$isCancel, invoiceStatus=$invoiceStatus, userId=$userId)"
}
