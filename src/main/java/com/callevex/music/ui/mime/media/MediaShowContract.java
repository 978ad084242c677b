/*
 * Pairs the media list screen with its loader: the presenter fetches files of one type and the
 * view receives them through showAll.
 */
package com.callevex.music.ui.mime.media;

import com.callevex.music.entitys.FilesEntity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface MediaShowContract {
    interface View extends BaseView{

        void showAll(List<FilesEntity> list);

    }

    interface Presenter extends BasePresenter {
        void getMediaAll(int type);
    }
}
