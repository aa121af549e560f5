// Stand-in for the base activity of the private MVVM library com.svkj.basemvvm (not on any registry):
// inflates the page's binding layout, creates its view model, binds it, then runs the init hooks.
package com.svkj.basemvvm.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class MvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    public V mViewDataBinding;
    public VM mViewModel;

    protected abstract int getLayoutId();

    /** BR id of the layout variable that takes the view model; 0 = none. */
    protected int getBindingVariable() {
        return 0;
    }

    /** The page's view model; by default the class given as type argument VM. */
    protected VM createViewModel() {
        Class<VM> cls = VmTypes.vmClass(getClass(), MvvmActivity.class, 1);
        return (VM) provideViewModel((Class) cls);
    }

    public <T extends ViewModel> T provideViewModel(Class<T> cls) {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(cls);
    }

    protected void initView() {}

    protected void initData() {}

    protected void initListener() {}

    protected void initAd() {}

    protected void loadAd() {}

    protected int getPageType() {
        return 0;
    }

    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mViewModel = createViewModel();
        if (mViewDataBinding != null) {
            int variable = getBindingVariable();
            if (variable > 0) mViewDataBinding.setVariable(variable, mViewModel);
            mViewDataBinding.setLifecycleOwner(this);
            mViewDataBinding.executePendingBindings();
        }
        if (mViewModel != null) {
            mViewModel.finishEvent.observe(this, close -> {
                if (Boolean.TRUE.equals(close)) finish();
            });
        }
        initView();
        initData();
        initListener();
        initAd();
        loadAd();
    }
}
