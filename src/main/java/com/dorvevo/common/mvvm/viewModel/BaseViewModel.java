/*
 * Holds one observable integer type that screens can read and observe.
 */
package com.dorvevo.common.mvvm.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

    private final MutableLiveData<Integer> currentType = new MutableLiveData<>();

    public MutableLiveData<Integer> getCurrentType() {
        return currentType;
    }

    /**
     * setValue must run on the main thread, and active observers receive the value at once.
     */
    public void setCurrentType(int type){
        currentType.setValue(type);
    }
}
