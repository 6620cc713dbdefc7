package me.goldze.mvvmhabit.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * BaseActivity on SupportActivity, for activities that host fragments
 * (loadMultipleRootFragment/showHideFragment); same template as BaseActivity.
 */
public abstract class BaseActivityFragmentationx<V extends ViewDataBinding, VM extends BaseViewModel> extends SupportActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewDataBinding(savedInstanceState);
        initData();
        initViewObservable();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = ViewModelCreator.create(this, getApplication(), BaseActivityFragmentationx.class);
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
    }

    /**
     * @return the layout id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * @return the BR id of the view-model variable of the layout
     */
    public abstract int initVariableId();

    /**
     * @return the view-model, or null to have it made by ViewModelProvider
     */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
