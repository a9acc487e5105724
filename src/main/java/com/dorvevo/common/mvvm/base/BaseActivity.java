/*
 * Gives every subclass one loading dialog that the user cannot cancel; it is created on the first
 * show, reused afterwards, and its text is replaced on each call.
 */
package com.dorvevo.common.mvvm.base;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvevo.lib_jtkj_common.R;

/**
 * activity基类
 * 提供加载弹窗
 */
public class BaseActivity extends AppCompatActivity {

    private Dialog loadingDialog;

    /**
     * Calling again while showing only updates the text; custom_progress_dialog_layout must
     * contain tvProgress, or setText is called on null.
     */
    public void showLoadingDialog(String tips) {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.StyleBaseDialog);
            loadingDialog.setContentView(R.layout.custom_progress_dialog_layout);
            loadingDialog.setCancelable(false);
        }
        ((TextView) loadingDialog.findViewById(R.id.tvProgress)).setText(tips);
        loadingDialog.show();
    }

    /**
     * Does nothing if no dialog was ever shown; the dialog object is kept for the next show.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
