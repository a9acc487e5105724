/*
 * Immutable pair of a status code and tip text, both fixed at construction and only read
 * afterwards.
 */
package com.dorvevo.common.mvvm.viewModel.data;

/**
 * 加载弹窗状态：1001 显示，1002 隐藏
 */
public class LoadingData {

    private final int status;
    private final String loadingTips;

    public LoadingData(int status, String loadingTips) {
        this.status = status;
        this.loadingTips = loadingTips;
    }

    public int getStatus() {
        return status;
    }

    public String getLoadingTips() {
        return loadingTips;
    }
}
