/*
 * Shows a full-width dialog pinned to the bottom of the screen, with three tappable rows taken
 * from its layout. Tapping a row reports a fixed index to the optional listener and then closes
 * the dialog: rename sends 0, copy sends 1 and delete sends 2, with the same number passed as both
 * arguments. A listener can be set at any time, because the click handlers read it only when a tap
 * happens.
 */
package com.dorvevo.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.fenghuajueli.libbasecoreui.listener.OnListClickListener;
import com.dorvevo.lib_jtkj_common.R;

public class DraftsMoreActionDialog extends Dialog {

    /**
     * If this is null, a tap only closes the dialog.
     */
    private OnListClickListener<Integer> onListClickListener;

    public DraftsMoreActionDialog(Context context) {
        super(context, R.style.StyleBaseDialog);
    }

    public void setOnListClickListener(OnListClickListener<Integer> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    LinearLayout llRenameContainer;
    LinearLayout llDeleteContainer;
    LinearLayout llCopyContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_drafts_more_action_layout);
        llRenameContainer = findViewById(R.id.llRenameContainer);
        llDeleteContainer = findViewById(R.id.llDeleteContainer);
        llCopyContainer = findViewById(R.id.llCopyContainer);
        // The index is fixed to each container's id, not to the order of the rows in the layout,
        // so callers must switch on these values: 0, 1 and 2.
        llRenameContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onListClickListener !=null)
                    onListClickListener.itemClick(0,0);
                // The dialog closes after the callback returns, whether or not a listener is set.
                dismiss();
            }
        });
        llCopyContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onListClickListener !=null)
                    onListClickListener.itemClick(1,1);
                dismiss();
            }
        });
        llDeleteContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onListClickListener !=null)
                    onListClickListener.itemClick(2,2);
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // This runs on every show and replaces whatever width and gravity the window had.
        super.show();
        //设置窗口的宽度及位置
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width =  WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

}
