/*
 * Shows a tabbed music browser with a bottom mini-player bar. On setup it starts and binds
 * MusicService, fills the music database from JSON assets on an io thread when the table is empty,
 * and then builds one MusicFragment per title on the main thread. Each tab page reports item
 * clicks back through onPlayItemClick, which passes the position to the bound service and fills
 * the bar's name and artist text. The play button and onResume read the service's static player
 * and current track rather than fields held here.
 */
package com.callevex.music.ui.mime.main.fra;

import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.IBinder;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callevex.music.R;
import com.callevex.music.dao.DatabaseManager;
import com.callevex.music.dao.MusicDao;
import com.callevex.music.databinding.FraMainTwoBinding;
import com.callevex.music.entitys.MusicEntity;
import com.callevex.music.ui.adapter.ViewPager2Adapter;
import com.callevex.music.ui.mime.music.MusicPlayActivity;
import com.callevex.music.ui.mime.music.MusicService;
import com.callevex.music.utils.VTBStringUtils;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements MusicFragment.PlayListener so each page created in initTabs can hand its clicked item
 * back to this fragment.
 */
public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> implements MusicFragment.PlayListener {

    /**
     * Set in initView before the background seeding task queries and inserts through it.
     */
    private MusicDao dao;
    /**
     * Tab labels; initTabs creates one page per entry and the mediator reads the same list for tab
     * text, so both follow the same order.
     */
    private List<String> titles;
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    /**
     * Last item clicked in any tab; null until the first click, which keeps the bar's click from
     * opening the player screen.
     */
    private MusicEntity musicEntity;
    /**
     * Filled asynchronously by the connection callback after bindService, so it stays null until
     * onServiceConnected runs.
     */
    private MusicService.MusicBinder musicBinder;

    /**
     * The same instance is used to bind in initView and to unbind in onDestroy, so it must stay in
     * this field.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            musicBinder = (MusicService.MusicBinder) iBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {

        dao = DatabaseManager.getInstance(mContext).getMusicDao();
        Intent i = new Intent(mContext, MusicService.class);
        // Starting the service as well as binding it keeps it running after this fragment unbinds
        // in onDestroy.
        mContext.startService(i);
        mContext.bindService(i, connection, Context.BIND_AUTO_CREATE);
        if (titles == null)
            titles = new ArrayList<>();
        // The first label is also the type value compared in onPlayItemClick and onResume to
        // choose which fields fill the bar.
        titles.add("精选");
        titles.add("专辑");
        titles.add("艺人");


        // Observable.just emits once: doOnNext does the seeding on the io thread, then onNext
        // builds the tabs on the main thread, so pages are created only after the database is
        // ready. If seeding throws, onError hides the dialog and no tabs are built.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // Fill the database from the bundled json assets on first run
                if (dao.queryAll().size() <= 0) {
                    // Every file under the json asset folder is parsed as a JSON array of
                    // MusicEntity and appended; for example two files with 10 and 5 entries give
                    // one insert of 15 rows.
                    AssetManager manager = mContext.getAssets();
                    String[] files = manager.list("json");
                    List<MusicEntity> arrayList = new ArrayList<>();
                    // TypeToken keeps the generic List<MusicEntity> type so Gson builds
                    // MusicEntity items instead of plain maps.
                    Type type = new TypeToken<List<MusicEntity>>() {
                    }.getType();
                    Gson gson = new Gson();
                    for (String file : files) {
                        arrayList.addAll(gson.fromJson(VTBStringUtils.getJson(mContext, "json/" + file), type));
                    }
                    // One batch insert after all files are parsed, so a parse failure in any file
                    // inserts nothing.
                    dao.insert(arrayList);
                }
            }


        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog opens on subscribe, before the io work starts.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Integer e) {
                        initTabs();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void bindEvent() {
        // Both views route their clicks to onClickCallback.
        binding.ivStop.setOnClickListener(this);
        binding.constraintLayout.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_stop:
                // Acts only once the service has created its static player; both branches call
                // playMusic and differ only in the icon, chosen from the playing state read before
                // the call.
                if (MusicService.mediaPlayer != null)
                    if (MusicService.mediaPlayer.isPlaying()) {
                        binding.ivStop.setImageResource(R.mipmap.pause);
                        musicBinder.playMusic();
                    } else {
                        binding.ivStop.setImageResource(R.mipmap.play);
                        musicBinder.playMusic();
                    }
                break;
            case R.id.constraintLayout:
                // Opens the player screen only when an item was clicked here and the service
                // position is not 0; otherwise a short toast is shown.
                if (musicEntity != null && MusicService.getPos() != 0)
                    startMyActivity();
                else
                    ToastUtils.showShort("当前没有音乐播放");
                break;
        }
    }

    /**
     * Can run more than once: the adapter and ViewPager setup happen only the first time, but
     * pages are cleared and rebuilt and the previous mediator detached before a new one is
     * attached.
     */
    private void initTabs() {

        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // A limit of four pages on each side exceeds the three tabs, so every page stays alive
            // while swiping.
            binding.viewpager.setOffscreenPageLimit(4);
            binding.viewpager.setAdapter(v2Adapter);
        }
        v2Adapter.clearAllFragment();
        for (int i = 0; i < titles.size(); i++) {
            MusicFragment fragment = MusicFragment.newInstance(titles.get(i));
            // Each page reports its item clicks back to this fragment.
            fragment.setPlayListener(this);
            v2Adapter.addFragment(fragment);
        }
        if (mMediator != null)
            mMediator.detach();
        // The mediator maps each position to titles.get(position), so labels line up with pages
        // only because pages were added in the same order.
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        });

        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    /**
     * 带过渡动画的跳转
     */
    private void startMyActivity() {

        // Scene transitions need API 21; older versions open the player screen without the
        // shared-element animation, and the shared name must match the one given to the target
        // view there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(new Intent(mContext, MusicPlayActivity.class),
                    ActivityOptions.makeSceneTransitionAnimation(mContext,
                            //需要共享的控件
                            binding.ivPlay,
                            "image")
                            .toBundle());
        } else {
            startActivity(new Intent(mContext, MusicPlayActivity.class));
        }
    }


    @Override
    public void onPlayItemClick(MusicEntity e, int pos) {
        // The binder receives only the list position, not the entity; musicEntity is stored so the
        // bar's click can open the player screen.
        musicBinder.setMediaPlayer(pos);
        binding.ivStop.setImageResource(R.mipmap.play);
        musicEntity = e;
        // Items whose type equals the first tab label show title and classes; other types show
        // title1 as the name and title as the artist line.
        if (e.getType().equals("精选")) {
            binding.musicName.setText(e.getTitle().trim());
            binding.musicSonger.setText(e.getClasses().trim());
        } else {
            binding.musicName.setText(e.getTitle1().trim());
            binding.musicSonger.setText(e.getTitle().trim());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds the connection bound in initView; the service keeps running because it was also
        // started.
        mContext.unbindService(connection);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the service's static state rather than musicEntity, so the bar reflects the
        // current track even if no item was clicked in this fragment.
        if (MusicService.mediaPlayer != null) {
            if (MusicService.mediaPlayer.isPlaying()) {
                binding.ivStop.setImageResource(R.mipmap.play);
            } else {
                binding.ivStop.setImageResource(R.mipmap.pause);
            }
        }
        MusicEntity entity = MusicService.getNow();
        if (entity != null)
            if (entity.getType().equals("精选")) {
                binding.musicName.setText(entity.getTitle().trim());
                binding.musicSonger.setText(entity.getClasses().trim());
            } else {
                binding.musicName.setText(entity.getTitle1().trim());
                binding.musicSonger.setText(entity.getTitle().trim());
            }
        // Records a tab view statistic each time this page resumes.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }
}
