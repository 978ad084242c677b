/*
 * Previews a video with a chosen GL effect and exports it as a new mp4. initView reads the path
 * and duration extras, starts the preview in binding.gp and fills a horizontal effect list.
 * Tapping an item stores the effect name in magic_name and applies its filter to the preview. The
 * save button waits for a VTBEventMgr callback, then passes path, video_duration and magic_name to
 * the static save, which renders the file with Mp4Composer using the same filter over the same
 * period.
 */
package com.callevex.music.ui.mime.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.callevex.music.R;
import com.callevex.music.databinding.ActivityVideoMagicBinding;
import com.callevex.music.entitys.FilterEntity;
import com.callevex.music.ui.adapter.MagicAdapter;
import com.callevex.music.ui.mime.video.ext.ConfigExt;
import com.callevex.music.utils.VTBTimeUtils;
import com.callevex.music.utils.VtbFileUtil;
import com.callevex.music.widget.view.MyLoadingDialog;
import com.spx.egl.GlFilterList;
import com.spx.egl.GlFilterPeriod;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.List;

public class VideoMagicActivity extends WrapperBaseActivity<ActivityVideoMagicBinding, BasePresenter> {
    private MagicAdapter adapter;
    /**
     * magic_name is the effect name passed to ConfigExt.getGlFilter; if no item is tapped, save
     * uses this initial value.
     */
    private String magic_name = "无特效", path;
    /**
     * video_duration comes from the "duration" extra and defaults to 0 when it is absent; it is
     * the end of the filter period in both the preview and the export.
     */
    private long video_duration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_magic);
    }

    /**
     * The extras are written under the keys "path" and "duration", which initView reads back, so
     * the keys must match on both sides.
     */
    public static void startActivity(Context mContext, String path, long duration) {
        Intent intent = new Intent(mContext, VideoMagicActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("duration", duration);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        initToolBar("视频特效");
        getToolBar().setBackground(null);
        getRightTitle().setText("保存");
        getRightTitle().setVisibility(View.VISIBLE);
        video_duration = getIntent().getLongExtra("duration", 0);
        path = getIntent().getStringExtra("path");
        initRecycleView();

        // With a missing or empty path the preview gets no data source and never starts.
        if (!StringUtils.isEmpty(path)) {
            binding.gp.setDataSource(path);
            binding.gp.start();
        }

        VTBEventMgr.getInstance().statEventActivity(this);  //事件统计
    }

    /**
     * bindEvent calls setOnItemClickLitener on adapter, so this method has to run first or adapter
     * is still null.
     */
    private void initRecycleView() {
        List<FilterEntity> magicList = ConfigExt.getMagicAll();

        adapter = new MagicAdapter(mContext, magicList, R.layout.item_magic_list);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.addItemDecoration(new ItemDecorationPading(20));
    }

    @Override
    public void bindEvent() {
        getRightTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //事件统计
                VTBEventMgr.getInstance().statEventCommon(VideoMagicActivity.this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        save();
                    }
                });
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<FilterEntity>() {
            @Override
            public void onItemClick(View view, final int position, FilterEntity item) {
                // The filter replaces the preview's current one over the span 0 to video_duration,
                // so the preview shows what save will render for the same name.
                adapter.setPosition(position);
                magic_name = item.getName();
                binding.gp.setFiler(0, video_duration, ConfigExt.getGlFilter(mContext, magic_name));
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
    }

    /**
     * The instance form passes the activity's current fields, so the last tapped effect is the one
     * exported.
     */
    public void save() {
        save(mContext, path, video_duration, magic_name);
    }

    /**
     * Writes path's video with the named effect to a new mp4 under video1, adds it to the album,
     * toasts its path and closes mContext. Shared with TrimVideoActivity.
     */
    public static void save(AppCompatActivity mContext, String path, long video_duration, String magic_name) {
        // The output goes to the "video1" base folder and is named after the current date string
        // with an .mp4 suffix.
        final String outpath = VtbFileUtil.getBaseFilePath(mContext, "video1") + "/" + VTBTimeUtils.getNowDate() + ".mp4";
        GlFilterList filterList = new GlFilterList();
        // A single period spans the whole clip; with video_duration 0 the period is 0 to 0.
        filterList.putGlFilter(new GlFilterPeriod(0, video_duration, ConfigExt.getGlFilter(mContext, magic_name)));

        final MyLoadingDialog loadingDialog = new MyLoadingDialog();
        loadingDialog.setHintMsg("正在保存，请稍等...");
        // The dialog is shown before composing starts; onCompleted, onCanceled and onFailed each
        // hide it.
        loadingDialog.showAllowingStateLoss(mContext.getFragmentManager(), "");

        // The source is re-encoded at 30 frames per second and fitted into the output with its
        // aspect ratio kept.
        new Mp4Composer(path, outpath)
                .frameRate(30)
                .fillMode(FillMode.PRESERVE_ASPECT_FIT)
                .filterList(filterList)
                .listener(new Mp4Composer.Listener() {
                    @Override
                    public void onProgress(double progress) {
                        mContext.runOnUiThread(() -> {
                        });
                    }

                    @Override
                    public void onCompleted() {
                        // UI work in each callback (toast, album insert, dialog, finish) is posted
                        // through runOnUiThread.
                        mContext.runOnUiThread(() -> {
                            ToastUtils.showShort("已保存-->" + outpath);
                            VtbFileUtil.saveVideoToAlbum(mContext, outpath);
                            loadingDialog.hideDialog();
                            // Only success closes the activity; on cancel or failure the dialog is
                            // hidden and the user stays on the screen.
                            mContext.finish();
                        });
                    }

                    @Override
                    public void onCanceled() {
                        mContext.runOnUiThread(() -> {
                            loadingDialog.hideDialog();
                        });
                    }

                    @Override
                    public void onFailed(Exception exception) {
                        mContext.runOnUiThread(() -> {
                            loadingDialog.hideDialog();
                        });
                        // The log call sits outside runOnUiThread, so it runs on whichever thread
                        // delivered onFailed.
                        Log.d("pr----", exception + "");
                    }
                })
                .start();
    }
}
