/*
 * Inflates fragment_mine through data binding and returns its root. The binding itself is not
 * stored, so no code here reaches its views.
 */
package com.dalderex.sywysrf.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.databinding.FragmentMineBinding

/**
 * 我的 (tab 3): shows fragment_mine.
 */
class MineFragment : Fragment() {

    /**
     * false, because the fragment manager attaches the returned view to container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentMineBinding>(inflater, R.layout.fragment_mine, container, false).root
}
