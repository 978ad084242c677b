/*
 * Song list for one category, whose name arrives as a fragment argument. Each onResume asks
 * MusicPresenter for that category. Its showAll callback replaces the adapter's items and passes
 * the same list to MusicService. A tap on a row is forwarded, with the row's entity and position,
 * to the PlayListener the host registered.
 */
package com.callevex.music.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callevex.music.R;
import com.callevex.music.databinding.FraMusicBinding;
import com.callevex.music.entitys.MusicEntity;
import com.callevex.music.ui.adapter.MusicAdapter;
import com.callevex.music.ui.mime.music.MusicService;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class MusicFragment extends BaseFragment<FraMusicBinding, MusicContract.Presenter> implements MusicContract.View {

    private static String ARG_TYPE = "PARAM1";
    /**
     * Overwritten in onCreate by the argument; this same value selects the presenter's dedicated
     * query.
     */
    private String type = "精选";


    public static MusicFragment newInstance(String type) {

        MusicFragment fragment = new MusicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    private MusicAdapter adapter;

    public static List<MusicEntity> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance, since getArguments is null when no arguments were
        // set.
        type = getArguments().getString(ARG_TYPE);
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_music;
    }

    @Override
    public void initView() {
        // The presenter is created here because onResume calls it to load the list.
        createPresenter(new MusicPresenter(this, mContext));

        adapter = new MusicAdapter(mContext, null, R.layout.item_music);

        binding.ryMusic.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryMusic.setAdapter(adapter);
        binding.ryMusic.addItemDecoration(new ItemDecorationPading(20));

    }

    @Override
    public void bindEvent() {

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MusicEntity>() {
            @Override
            public void onItemClick(View view, int position, MusicEntity o) {
                // setPlayListener must have been called before the first tap, since listener
                // starts out null.
                listener.onPlayItemClick(o, position);
            }
        });

    }

    @Override
    public void onClickCallback(View view) {
        view.getId();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so the list reflects the database each time the page comes back
        // into view.
        presenter.getMusicAll(type);
    }

    @Override
    public void showAll(List<MusicEntity> list) {
        // A null list leaves both the adapter's items and MusicService's song list unchanged.
        if (list != null) {
            adapter.addAllAndClear(list);
            MusicService.setSongList(list);

        }

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    public PlayListener listener;

    public void setPlayListener(PlayListener playListener) {
        listener = playListener;
    }

    public interface PlayListener {
        void onPlayItemClick(MusicEntity entity, int position);
    }
}
