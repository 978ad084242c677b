/*
 * Previews a picked video with an effect and saves it. initView reads the path extra, measures the
 * video, starts playback in the GL view and builds one tappable item per effect from ConfigExt. A
 * tap dims that item, remembers its name and swaps the preview filter. The toolbar's save action
 * passes the path, duration and remembered effect name to VideoMagicActivity.save.
 */
package com.callevex.music.ui.mime.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callevex.music.R;
import com.callevex.music.databinding.ActivityTrimVideoBinding;
import com.callevex.music.entitys.FilterEntity;
import com.callevex.music.ui.mime.video.ext.ConfigExt;
import com.callevex.music.utils.ExtractVideoInfoUtil;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * Previews the picked video with the chosen effect and saves it with that effect.
 */
public class TrimVideoActivity extends WrapperBaseActivity<ActivityTrimVideoBinding, BasePresenter> {
    /**
     * magic_name starts at the no-effect name, so saving before any tap uses that name.
     */
    private String path, magic_name = "无特效";
    private long video_duration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_trim_video);
    }

    public static void startActivity(Context context, String path) {
        // The path travels as the "path" extra, which initView reads back.
        context.startActivity(new Intent(context, TrimVideoActivity.class).putExtra("path", path));
    }

    @Override
    public void initView() {
        initToolBar("视频裁剪");
        getRightTitle().setText("保存");
        getRightTitle().setVisibility(View.VISIBLE);
        path = getIntent().getStringExtra("path");
        // Milliseconds, or 0 when the file reports no duration; it is read once here and reused on
        // save.
        video_duration = new ExtractVideoInfoUtil(path).getVideoLength();
        binding.glsurfaceview.setDataSource(path);
        binding.glsurfaceview.start();
        // One labelled item per effect; the tapped one is dimmed and previewed.
        for (FilterEntity entity : ConfigExt.getMagicAll()) {
            View item = getLayoutInflater().inflate(R.layout.item_magic_list, binding.llEffectContainer, false);
            ((ImageView) item.findViewById(R.id.iv_magic)).setImageResource(entity.getRes_img());
            ((TextView) item.findViewById(R.id.tv_magic)).setText(entity.getName());
            item.setOnClickListener(v -> {
                // Resets every item to full opacity first, so only the latest tap stays dimmed.
                for (int i = 0; i < binding.llEffectContainer.getChildCount(); i++) {
                    binding.llEffectContainer.getChildAt(i).setAlpha(1f);
                }
                v.setAlpha(0.5f);
                magic_name = entity.getName();
                // The filter is looked up by the same name that save later receives.
                binding.glsurfaceview.setFilter(ConfigExt.getGlFilter(mContext, magic_name));
            });
            binding.llEffectContainer.addView(item);
        }
    }

    @Override
    public void bindEvent() {
        getRightTitle().setOnClickListener(v -> VideoMagicActivity.save(mContext, path, video_duration, magic_name));
    }

    @Override
    public void onClickCallback(View view) {
    }
}
