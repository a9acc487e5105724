/*
 * Gives a screen two observable channels from its view model: one carrying loading dialog requests
 * and one signalling that the screen should close.
 */
package com.dorvevo.common.mvvm.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvevo.common.mvvm.viewModel.data.LoadingData;

/**
 * BaseViewModelActivity2 的 ViewModel 基类
 * loadingViewData 控制加载弹窗，finishActivityData 结束页面
 */
public class BaseViewModel2 extends ViewModel {

    public final MutableLiveData<LoadingData> loadingViewData = new MutableLiveData<>();

    public final MutableLiveData<Integer> finishActivityData = new MutableLiveData<>();
}
