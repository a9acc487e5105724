package com.torvato.lib_base.viewModel;

/**
 * 页面 ViewModel：currentType 从 0 开始，0 表示未选择
 */
public class BaseViewModel extends com.dorvevo.common.mvvm.viewModel.BaseViewModel {

    public BaseViewModel() {
        // Every page model starts at 0, meaning nothing selected.
        setCurrentType(0);
    }
}
