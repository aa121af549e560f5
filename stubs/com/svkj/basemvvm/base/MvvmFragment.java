// Stand-in for the base fragment of the private MVVM library com.svkj.basemvvm (not on any registry):
// inflates the page's binding layout, creates its view model, binds it, then runs the init hooks.
package com.svkj.basemvvm.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class MvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public V mViewDataBinding;
    public VM mViewModel;
    public Activity mActivity;

    protected abstract int getLayoutId();

    /** BR id of the layout variable that takes the view model; 0 = none. */
    protected int getBindingVariable() {
        return 0;
    }

    /** The page's view model; by default the class given as type argument VM. */
    protected VM createViewModel() {
        Class<VM> cls = VmTypes.vmClass(getClass(), MvvmFragment.class, 1);
        return (VM) provideViewModel((Class) cls);
    }

    public <T extends ViewModel> T provideViewModel(Class<T> cls) {
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(cls);
    }

    protected void initView(View view) {}

    protected void initData() {}

    protected void initListeners() {}

    protected void initAd() {}

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewDataBinding != null ? mViewDataBinding.getRoot() : inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = createViewModel();
        if (mViewDataBinding != null) {
            int variable = getBindingVariable();
            if (variable > 0) mViewDataBinding.setVariable(variable, mViewModel);
            mViewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
            mViewDataBinding.executePendingBindings();
        }
        initView(view);
        initData();
        initListeners();
        initAd();
    }
}
