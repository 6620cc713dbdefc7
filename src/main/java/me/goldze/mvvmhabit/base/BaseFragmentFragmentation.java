package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * MVVM fragment base: onCreateView inflates the data-binding layout of initContentView; in
 * onViewCreated it takes the view-model from initViewModel (or ViewModelProvider when that returns
 * null), binds it to the variable initVariableId, then calls initData and initViewObservable.
 */
public abstract class BaseFragmentFragmentation<V extends ViewDataBinding, VM extends BaseViewModel> extends SupportFragment {
    protected V binding;
    protected VM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = ViewModelCreator.create(this, requireActivity().getApplication(), BaseFragmentFragmentation.class);
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initData();
        initViewObservable();
    }

    /**
     * @return the layout id
     */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * @return the BR id of the view-model variable of the layout (-1 for none)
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
