/*
 * Contract for a song list: the presenter loads songs for a category name and hands the list to
 * the view through showAll.
 */
package com.callevex.music.ui.mime.main.fra;

import com.callevex.music.entitys.MusicEntity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface MusicContract {
    interface Presenter extends BasePresenter {

        void getMusicAll(String name);
    }

    interface View extends BaseView {
        void showAll(List<MusicEntity> list);
    }
}
