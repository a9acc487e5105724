package com.torvato.lib_base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

/**
 * fragment基类
 * 布局由 DataBindingUtil 绑定，viewModel 按第二个泛型参数创建并设为 initBR() 变量
 */
public abstract class BaseMvvmFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {

    protected B binding;

    protected VM viewModel;

    protected Context mContext;

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView(View view, Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached to the container, because the fragment manager adds the
        // returned view itself.
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        // Layout observers follow the view's lifecycle, which ends before the fragment's does.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Reads the second type argument of the direct superclass, so a subclass must extend this
        // class directly with concrete types; otherwise the cast throws.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // Scoped to the fragment, so a recreated view gets the same view model.
        viewModel = new ViewModelProvider(this).get(vmClass);
        binding.setVariable(initBR(), viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    public void navigateTo(Class<?> cls) {
        // Uses the context saved in onAttach, so this only works while the fragment is attached.
        startActivity(new Intent(mContext, cls));
    }
}
