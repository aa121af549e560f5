package invoice.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import invoice.entity.Invoice

/**
 * 发票DAO接口
 * 用于定义数据库操作
 */
@Dao
interface InvoiceDao {
    
    /**
     * 插入发票信息
     * @param invoice 要插入的发票信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(invoice: Invoice)
    
    /**
     * 查询所有发票信息
     * @param userId 用户ID
     * @return 发票列表
     */
    @Query("SELECT * FROM piaoBean WHERE userId = :userId ORDER BY time DESC")
    fun findAllByUserId(userId: String): List<Invoice>
    
    /**
     * 根据ID列表批量删除发票
     * @param ids 要删除的发票ID列表
     * @param userId 用户ID
     * @return 删除的记录数
     */
    @Query("DELETE FROM piaoBean WHERE id IN (:ids) AND userId = :userId")
    fun deleteByIds(ids: List<Int>, userId: String): Int
    
    /**
     * 根据发票号验证是否存在(排除指定ID)
     * @param userId 用户ID
     * @param invoiceNumber 发票号
     * @param excludeId 要排除的发票ID(用于更新场景)
     * @return 匹配的发票列表
     */
    @Query("SELECT * FROM piaoBean WHERE userId = :userId AND invoiceNumber = :invoiceNumber AND id != :excludeId ORDER BY time DESC")
    fun findByNumberExcluding(userId: String, invoiceNumber: String, excludeId: Int): List<Invoice>
    
    /**
     * 更新发票信息
     * @param id 发票ID
     * @param time 时间戳
     * @param invoiceNumber 发票号
     * @param invoiceAmount 发票金额
     * @param invoiceDate 开票日期
     * @param buyerName 购买方名称
     * @param buyerTaxpayerNumber 购买方纳税人识别号
     * @param sellerName 销售方名称
     * @param sellerTaxpayerNumber 销售方纳税人识别号
     * @param invoiceType 发票类型
     * @param tax 税额
     * @param total 合计金额
     * @param timestampProject 时间戳项目
     * @param beizhu 备注
     * @param tag 标签
     * @param isCancel 是否废票
     * @param invoiceStatus 发票状态
     * @param userId 用户ID
     * @return 更新的记录数
     */
    @Query("""
        UPDATE piaoBean SET 
            time = :time,
            invoiceNumber = :invoiceNumber,
            invoiceAmount = :invoiceAmount,
            invoiceDate = :invoiceDate,
            buyerName = :buyerName,
            buyerTaxpayerNumber = :buyerTaxpayerNumber,
            sellerName = :sellerName,
            sellerTaxpayerNumber = :sellerTaxpayerNumber,
            invoiceType = :invoiceType,
            tax = :tax,
            total = :total,
            timestampProject = :timestampProject,
            beizhu = :beizhu,
            tag = :tag,
            isCancel = :isCancel,
            invoiceStatus = :invoiceStatus
        WHERE id = :id AND userId = :userId
    """)
    /**
     * Overwrites every column except id and userId, so pass every field, since an empty string
     * clears the stored value. Matching on both id and userId means an id owned by another user
     * changes nothing. The return value is the number of rows changed: 0 when no row matches, at
     * most 1 because id is the primary key. userId itself is never rewritten here.
     */
    fun updateInvoice(
        id: Int,
        time: Long,
        invoiceNumber: String,
        invoiceAmount: String,
        invoiceDate: String,
        buyerName: String,
        buyerTaxpayerNumber: String,
        sellerName: String,
        sellerTaxpayerNumber: String,
        invoiceType: String,
        tax: String,
        total: String,
        timestampProject: String,
        beizhu: String,
        tag: String,
        isCancel: Boolean,
        invoiceStatus: Int,
        userId: String
    ): Int
}
