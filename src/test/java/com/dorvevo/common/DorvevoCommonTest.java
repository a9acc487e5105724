/*
 * Robolectric tests of three shared UI pieces, run in HostActivity, a minimal
 * BaseViewModelActivity2. The first checks that each row of DraftsMoreActionDialog reports its
 * index and closes the dialog. The second checks that StatusBarHeightView applies the status-bar
 * height as its height or as its top padding. The third posts to the base view model's LiveData
 * fields and checks that the loading dialog shows and hides and that the activity finishes.
 */
package com.dorvevo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorvevo.common.dialog.DraftsMoreActionDialog;
import com.dorvevo.common.mvvm.viewModel.BaseViewModel2;
import com.dorvevo.common.mvvm.viewModel.BaseViewModelActivity2;
import com.dorvevo.common.mvvm.viewModel.data.LoadingData;
import com.dorvevo.common.utils.StatusBarHeightView;
import com.dorvevo.lib_jtkj_common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DorvevoCommonTest {

    /**
     * The base class only needs a binding, a view model and initView, so each is kept to the bare
     * minimum.
     */
    public static class HostActivity extends BaseViewModelActivity2<BaseViewModel2, ViewBinding> {
        @Override
        protected ViewBinding createViewBinding() {
            FrameLayout root = new FrameLayout(this);
            // ViewBinding has the single method getRoot, so a lambda returning a new FrameLayout
            // is a complete binding.
            return () -> root;
        }

        @Override
        protected BaseViewModel2 createViewModel() {
            // Comes from the activity's own ViewModelProvider, so the lookup in the third test
            // gets this same instance.
            return new ViewModelProvider(this).get(BaseViewModel2.class);
        }

        @Override
        protected void initView() {
        }
    }

    @Test
    public void draftActionsCallTheListenerWithTheirIndexAndClose() {
        Activity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Row i is expected to report i as both listener arguments.
        int[] rows = {R.id.llRenameContainer, R.id.llCopyContainer, R.id.llDeleteContainer};
        for (int i = 0; i < rows.length; i++) {
            List<Integer> clicks = new ArrayList<>();
            // A new dialog for each row, because each click closes the dialog it was made on.
            DraftsMoreActionDialog dialog = new DraftsMoreActionDialog(activity);
            // Records both arguments in order so one assertion covers position and data.
            dialog.setOnListClickListener((position, data) -> {
                clicks.add(position);
                clicks.add(data);
            });
            dialog.show();
            dialog.findViewById(rows[i]).performClick();
            assertEquals(List.of(i, i), clicks);
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void statusBarHeightViewUsesTheStatusBarAsHeightOrTopPadding() {
        Activity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // The platform's own status_bar_height dimension; the check that it is above 0 keeps the
        // comparisons below from passing trivially.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBar = activity.getResources().getDimensionPixelSize(id);
        assertTrue(statusBar > 0);

        // use_height makes the status-bar height the view's measured height and leaves the top
        // padding at 0.
        AttributeSet height = Robolectric.buildAttributeSet().addAttribute(R.attr.use_type, "use_height").build();
        StatusBarHeightView asHeight = new StatusBarHeightView(activity, height);
        asHeight.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        assertEquals(statusBar, asHeight.getMeasuredHeight());
        assertEquals(0, asHeight.getPaddingTop());

        // use_padding_top puts the status-bar height into the top padding, while the height keeps
        // the exact 900 px spec.
        AttributeSet padding = Robolectric.buildAttributeSet().addAttribute(R.attr.use_type, "use_padding_top").build();
        StatusBarHeightView asPadding = new StatusBarHeightView(activity, padding);
        asPadding.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        assertEquals(statusBar, asPadding.getPaddingTop());
        assertEquals(900, asPadding.getMeasuredHeight());
    }

    @Test
    public void loadingStatusShowsAndHidesTheDialogAndFinishDataFinishes() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        BaseViewModel2 model = new ViewModelProvider(activity).get(BaseViewModel2.class);

        // The activity is resumed, so setValue reaches its observers at once. Code 1001 shows the
        // loading dialog with the given text.
        model.loadingViewData.setValue(new LoadingData(1001, "加载中"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("加载中", ((TextView) dialog.findViewById(R.id.tvProgress)).getText().toString());

        // Code 1002 dismisses the same dialog; the null text is not shown.
        model.loadingViewData.setValue(new LoadingData(1002, null));
        assertFalse(dialog.isShowing());

        // Any posted value finishes the activity.
        model.finishActivityData.setValue(0);
        assertTrue(activity.isFinishing());
        // Runs the main-looper messages still queued by finish before the test ends.
        shadowOf(activity.getMainLooper()).idle();
    }
}
