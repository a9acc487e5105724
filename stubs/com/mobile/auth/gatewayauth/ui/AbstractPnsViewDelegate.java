package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/**
 * Stand-in for the sign-in SDK's delegate of a custom view on its auth page.
 */
public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View rootView);

    public void attach(View rootView) {
        this.rootView = rootView;
        onViewCreated(rootView);
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }
}
