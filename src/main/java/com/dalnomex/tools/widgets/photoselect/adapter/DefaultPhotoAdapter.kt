/*
 * Binds each PhotoBean into a photo-grid cell. Glide loads the picture from the item's path. Folme
 * gives press feedback to the image, mask and number views when the whole cell is touched. The
 * item's check state and select number set the mask visibility, the badge background and the badge
 * text.
 */
package com.dalnomex.tools.widgets.photoselect.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnomex.tools.R
import com.dalnomex.tools.widgets.photoselect.data.PhotoBean

import miuix.animation.Folme

class DefaultPhotoAdapter : BaseQuickAdapter<PhotoBean, BaseViewHolder>(
    R.layout.wpf_layout_all_photo_item, null
) {
    val showSelectNum=false
    override fun convert(holder: BaseViewHolder, item: PhotoBean) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        val tvSelectNum = holder.getView<TextView>(R.id.tv_select_num)
        val maskView = holder.getView<View>(R.id.view_check_mask)
        val clAllPhotoItem = holder.getView<View>(R.id.cl_all_photo_item)

        // Glide ties the load to the ImageView, so when a recycled cell starts a new request it
        // replaces the one left from the previous item.
        Glide.with(ivIcon)
            .load(item.getPath())//要加载的图片地址
            .centerCrop()//图片填充ImageView设置的大小
            .into(ivIcon)
        // 设置按压效果
        Folme.useAt(maskView, ivIcon, tvSelectNum)
            .touch()
            .handleTouchOf(clAllPhotoItem)
        if (showSelectNum) {
            tvSelectNum.visibility = View.VISIBLE
        }
        // Both branches set the mask visibility and the badge background, because a recycled
        // holder keeps whatever the previous item left.
        if (item.isCheck()) {
            maskView.visibility = View.VISIBLE
            tvSelectNum.background =
                tvSelectNum.resources.getDrawable(R.drawable.wpf_shape_all_photo_item_num_select)
        } else {
            maskView.visibility = View.GONE
            tvSelectNum.background =
                tvSelectNum.resources.getDrawable(R.drawable.wpf_shape_all_photo_item_num_normal)
        }
        // A selectNum of 3 shows "3". Zero or below clears the text, so a reused cell does not
        // keep an old number.
        if (item.getSelectNum() > 0) {
            tvSelectNum.text = java.lang.String.valueOf(item.getSelectNum())
        } else {
            tvSelectNum.text = ""
        }
    }
}
