/*
 * Abstract binding that exposes the tab strip, title bar and pager of activity_tab as public final
 * fields. The subclass constructor fills them once.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.dalderex.sywysrf.widget.MyTabLayout;
import com.dalnomex.tools.widgets.TitleBar;

/**
 * Binding of activity_tab (ui/TabActivity.kt): title bar, tab strip and pager.
 */
public abstract class ActivityTabBinding extends ViewDataBinding {

    @NonNull
    public final MyTabLayout myTabs;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The three views arrive already found and cast by the subclass, and _localFieldCount is
     * passed to the base class unchanged.
     */
    protected ActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MyTabLayout myTabs
            , TitleBar titleBar
            , ViewPager viewPager
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTabs = myTabs;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
