/*
 * Shows the device's audio files in a vertical list and hands the tapped song back to the activity
 * that started this screen. initView builds the adapter empty, then getList queries FilesQuery on
 * an io thread and fills the list on the main thread. bindEvent returns the chosen Song as a
 * Serializable extra under "music" with RESULT_OK and closes the screen.
 */
package com.callevex.music.ui.mime.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.callevex.music.R;
import com.callevex.music.databinding.ActivityMusicSelectBinding;
import com.callevex.music.entitys.Song;
import com.callevex.music.ui.adapter.MusicSelectAdapter;
import com.callevex.music.utils.FilesQuery;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 音乐选择
 */
public class MusicSelectActivity extends WrapperBaseActivity<ActivityMusicSelectBinding, BasePresenter> {
    /**
     * Created in initView before getList runs, so the query callback and the click listener in
     * bindEvent both find it set.
     */
    private MusicSelectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_music_select);
    }

    @Override
    public void initView() {
        initToolBar("请选择音频");
        // Starts with null data; rows appear only once getList's result replaces the contents.
        adapter = new MusicSelectAdapter(mContext, null, R.layout.item_music_list);
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.setAdapter(adapter);
        binding.ry.addItemDecoration(new ItemDecorationPading(10));
        // Called last so the adapter is already attached when the asynchronous result arrives.
        getList();
    }

    /**
     * Queries audio files on the io thread and fills the list on the main thread. A null result
     * or a failed query only hides the loading dialog and leaves the list empty.
     */
    private void getList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<Song>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<Song>> emitter) throws Exception {
                List<Song> musiclist = FilesQuery.getmusic(mContext);
                // Emits once without completing; the success consumer on the main thread receives
                // this list, which may be null.
                emitter.onNext(musiclist);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//ui线程中进行控件更新
                .subscribe(new Consumer<List<Song>>() {
                    @Override
                    public void accept(List<Song> musiclist) throws Exception {
                        hideLoadingDialog();
                        if (musiclist != null) {
                            adapter.addAllAndClear(musiclist);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<Song>() {
            @Override
            public void onItemClick(View view, int position, Song object) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller reads the selection back under the key "music", so the key must match
                // on both sides.
                bundle.putSerializable("music", object);
                intent.putExtras(bundle);
                // The result has to be set before finish, otherwise the caller receives
                // RESULT_CANCELED with no data.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    public void onClickCallback(View view) {

    }
}
