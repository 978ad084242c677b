/*
 * Lists songs for selection, showing each song's name and its duration in whole seconds.
 */
package com.callevex.music.ui.adapter;

import android.content.Context;

import com.callevex.music.R;
import com.callevex.music.entitys.Song;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MusicSelectAdapter extends BaseRecylerAdapter<Song> {

    public MusicSelectAdapter(Context mContext, List<Song> mDatas, int layout) {
        super(mContext, mDatas, layout);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Song song = mDatas.get(position);
        holder.setText(R.id.tv_name, song.getName());
        // Integer division drops the remainder, so a duration of 2500 shows as 2 followed by the
        // seconds suffix.
        holder.setText(R.id.tv_durtion, song.getDuration() / 1000 + "秒");
    }
}
