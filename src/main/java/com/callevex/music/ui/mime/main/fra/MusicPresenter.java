/*
 * Loads songs from the MusicDao off the main thread with RxJava and delivers the result to the
 * view on the main thread.
 */
package com.callevex.music.ui.mime.main.fra;

import android.content.Context;
import android.util.Log;

import com.callevex.music.dao.DatabaseManager;
import com.callevex.music.dao.MusicDao;
import com.callevex.music.entitys.MusicEntity;
import com.viterbi.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class MusicPresenter extends BaseCommonPresenter<MusicContract.View> implements MusicContract.Presenter {

    private MusicDao dao;

    private Context context;

    public MusicPresenter(MusicContract.View view, Context context) {
        super(view);
        this.context = context;
        dao = DatabaseManager.getInstance(context).getMusicDao();

    }


    @Override
    public void getMusicAll(String type) {

        // The emitted 1 is only a trigger; map runs the query on the io scheduler chosen by
        // subscribeOn.
        Observable.just(1)
                .map(new Function<Integer, List<MusicEntity>>() {
                    @Override
                    public List<MusicEntity> apply(Integer integer) throws Exception {
                        // A null type throws inside map and ends in onError. A null list from the
                        // dao also fails there, because RxJava 3 rejects null values, so showAll
                        // never receives null from this path.
                        if (type.equals("精选")) {
                            return dao.queryJingXuan();
                        } else {
                            return dao.queryOther(type);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MusicEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MusicEntity> entitys) {
                        // If view is null when the result arrives, the list is dropped.
                        if (view != null)
                            view.showAll(entitys);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the view gets no callback, so the list keeps its
                        // old content.
                        Log.e("-----error", e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
