// Stand-in for the maker's common library: base activity whose layout includes view_toolbar.
package com.viterbi.common.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<V extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<V, P> {

    /** Shows the title; the back control finishes the screen. */
    public void initToolBar(String title) {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(title);
        findViewById(R.id.iv_toolbar_back).setOnClickListener(v -> finish());
    }

    public View getToolBar() {
        return findViewById(R.id.toolbar_bar);
    }

    /** The text at the toolbar's right, hidden until a screen shows it. */
    public TextView getRightTitle() {
        return findViewById(R.id.tv_toolbar_right);
    }
}
