/*
 * Lists the device's local photos, videos or audio in a three-column grid and opens a tapped file
 * in another app. The type extra passed to startActivity picks the kind; initView creates the
 * presenter and asks it to load, and the presenter hands the results to showAll on the main
 * thread. A tap passes the file's path and type to playVideo, which builds a view intent for it.
 */
package com.callevex.music.ui.mime.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.music.R;
import com.callevex.music.databinding.ActivityMediaShowBinding;
import com.callevex.music.entitys.FilesEntity;
import com.callevex.music.ui.adapter.MediaAdapter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.io.File;
import java.util.List;

public class MediaShowActivity extends WrapperBaseActivity<ActivityMediaShowBinding, MediaShowContract.Presenter> implements MediaShowContract.View {

    private MediaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_media_show);
    }

    /**
     * type is read back in initView with a default of 0; the presenter treats 0 as photos, 1 as
     * videos and any other value as audio.
     */
    public static void startActivity(Context context, int type) {
        context.startActivity(new Intent(context, MediaShowActivity.class)
                .putExtra("type", type));
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        initToolBar("本地文件");
        createPresenter(new MediaShowPresenter(this, mContext));
        // Starts with no items; showAll fills it once the query finishes.
        adapter = new MediaAdapter(mContext, null, R.layout.item_media);
        binding.ryMedia.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        binding.ryMedia.addItemDecoration(new ItemDecorationPading(16));
        binding.ryMedia.setAdapter(adapter);
        // The presenter must exist before this call, hence createPresenter runs first.
        presenter.getMediaAll(getIntent().getIntExtra("type", 0));
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<FilesEntity>() {
            @Override
            public void onItemClick(View itemView, int position, FilesEntity o) {
                playVideo(o.getPath(),o.getType());
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void showAll(List<FilesEntity> list) {
        // A null list leaves the grid unchanged; otherwise all current items are replaced.
        if (list != null) {
            adapter.addAllAndClear(list);
        }
    }

    private void playVideo(String path, int type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(path);
        Uri contentUri;
        // From API 24 a file URI cannot be handed to other apps, so a FileProvider content URI is
        // built; its authority has to match a provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentUri = FileProvider.getUriForFile(mContext, "com.cdjjz.scfb.fileprovider", file);
        } else {
            contentUri = Uri.fromFile(file);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Grants the receiving app read access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Type 0 is image, 1 video, 2 audio; any other value leaves the intent without data or
        // MIME type.
        if (type == 0) {//图片
            intent.setDataAndType(contentUri, "image/*");
        } else if (type == 1) {//视频
            intent.setDataAndType(contentUri, "video/*");
        } else if (type == 2) {//音频
            intent.setDataAndType(contentUri, "audio/*");
        }
        mContext.startActivity(intent);
    }
}
