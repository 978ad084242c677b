/*
 * Binds file entries to a media grid: entries of type 2 show a fixed audio icon with their name,
 * while every other type loads its path as an image and hides the name label.
 */
package com.callevex.music.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.callevex.music.R;
import com.callevex.music.entitys.FilesEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MediaAdapter extends BaseRecylerAdapter<FilesEntity> {
    private Context context;

    public MediaAdapter(Context mContext, List<FilesEntity> mDatas, int layout) {
        super(mContext, mDatas, layout);
        this.context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Both branches set the visibility of media_name, because a recycled row view may still
        // carry the state left by an entry of the other type.
        if (mDatas.get(position).getType() == 2) {
            holder.setImageResource(R.id.iv_media, R.mipmap.audio);
            holder.setText(R.id.media_name, mDatas.get(position).getName());
            holder.getView(R.id.media_name).setVisibility(View.VISIBLE);
        } else {
            holder.setImageByUrl(context, R.id.iv_media, mDatas.get(position).getPath());
            Log.e("-------path", mDatas.get(position).getPath());
            holder.getView(R.id.media_name).setVisibility(View.GONE);
        }

    }

}
