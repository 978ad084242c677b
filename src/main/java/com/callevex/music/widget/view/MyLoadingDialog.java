/*
 * A loading dialog fragment built in code, with no layout resource: a centred vertical layout
 * holds a spinner and a hint line. The hint's text is read from hintMsg each time the view is
 * created.
 */
package com.callevex.music.widget.view;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a hint text.
 */
public class MyLoadingDialog extends DialogFragment {
    private String hintMsg = "加载中...";

    /**
     * Only views created afterwards use the new text; a dialog already on screen keeps its old
     * hint.
     */
    public void setHintMsg(String hintMsg) {
        this.hintMsg = hintMsg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(getActivity()));
        TextView hint = new TextView(getActivity());
        hint.setText(hintMsg);
        layout.addView(hint);
        return layout;
    }

    /**
     * Adds the dialog at once, so hideDialog right after works.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        // Without this the add would only be queued, and isAdded could still be false when
        // hideDialog runs.
        manager.executePendingTransactions();
    }

    public void hideDialog() {
        // A fragment that is not attached is left alone, so calling this twice, or before showing,
        // does nothing.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
