/*
 * Base activity that gets its view binding and view model from subclass factories. It sets the
 * binding's root as the content view and links the model's loading LiveData to the loading dialog.
 * It also links the model's finish LiveData to finish(). initView is called last, so subclasses
 * can use binding and model there.
 */
package com.dorvevo.common.mvvm.viewModel;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.dorvevo.common.mvvm.base.BaseActivity;
import com.dorvevo.common.mvvm.viewModel.data.LoadingData;

/**
 * activity基类
 * 支持 ViewBinding
 */
public abstract class BaseViewModelActivity2<T extends BaseViewModel2, B extends ViewBinding> extends BaseActivity {

    public B binding;

    protected T model;

    /**
     * 构建ViewBinding对象
     */
    protected abstract B createViewBinding();


    /**
     * 构建viewModel对象
     */
    protected abstract T createViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null binding or model stops onCreate at once with a NullPointerException, before any
        // observer is registered.
        binding = createViewBinding();
        if (binding == null) {
            throw new NullPointerException("binding is must not be null");
        }
        setContentView(binding.getRoot());

        model = createViewModel();

        if (model == null) {
            throw new NullPointerException("ViewModel is must not be null");
        }

        // Status 1001 shows the loading dialog with the given tips and 1002 hides it. Any other
        // status is ignored.
        model.loadingViewData.observe(this, new Observer<LoadingData>() {
            @Override
            public void onChanged(LoadingData loadingData) {
                switch (loadingData.getStatus()) {
                    case 1001:
                        showLoadingDialog(loadingData.getLoadingTips());
                        break;
                    case 1002:
                        hideLoadingDialog();
                        break;
                }
            }
        });

        // Any value posted here finishes the activity; the value itself is never read.
        model.finishActivityData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                finish();
            }
        });

        initView();
    }



    /**
     * 初始化视图
     */
    protected abstract void initView();
}
