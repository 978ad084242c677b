/*
 * Loads local media files for MediaShowActivity off the main thread. getMediaAll queries one media
 * kind on an io thread, then delivers the list to the view's showAll on the main thread, with a
 * loading dialog on screen from subscription until completion.
 */
package com.callevex.music.ui.mime.media;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.callevex.music.entitys.FilesEntity;
import com.callevex.music.utils.FilesQuery;
import com.callevex.music.widget.view.MyLoadingDialog;
import com.viterbi.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MediaShowPresenter extends BaseCommonPresenter<MediaShowContract.View> implements MediaShowContract.Presenter {

    /**
     * Used for the media queries and, cast to Activity, for the dialog's fragment manager, so it
     * must be an Activity.
     */
    private Context context;

    public MediaShowPresenter(MediaShowContract.View view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void getMediaAll(int type) {
        // A new dialog for each call, shared by the callbacks below to show and hide it.
        MyLoadingDialog myLoadingDialog = new MyLoadingDialog();
        Observable.just(1).map(new Function<Integer, List<FilesEntity>>() {
            @Override
            public List<FilesEntity> apply(Integer integer) throws Exception {
                List<FilesEntity> list = new ArrayList<>();
                // 0 loads photos, 1 videos, and any other value audio.
                if (type == 0) {
                    list.addAll(FilesQuery.getPhoto(context));
                } else if (type == 1) {
                    list.addAll(FilesQuery.getVideo(context));
                } else {
                    list.addAll(FilesQuery.getAudio(context));
                }
                return list;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FilesEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The state-loss tolerant show lets the dialog open even after the
                        // activity has saved its state.
                        myLoadingDialog.showAllowingStateLoss(((Activity) context).getFragmentManager(), "  ");
                    }

                    @Override
                    public void onNext(List<FilesEntity> entitys) {
                        // The view may already be detached if the screen closed during the query.
                        if (view != null) {
                            view.showAll(entitys);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the query failure; the dialog is hidden only while a view is still
                        // attached.
                        Log.e("-----error",e.getLocalizedMessage());
                        if (view != null) {
                            myLoadingDialog.hideDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // A normal run ends here after onNext, closing the dialog.
                        myLoadingDialog.hideDialog();
                    }
                });
    }
}
