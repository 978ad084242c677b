/*
 * Presenter and view contracts for the main screen; neither adds anything to its base interface.
 */
package com.callevex.music.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {
    interface Presenter extends BasePresenter{

    }
    interface View extends BaseView{

    }
}
