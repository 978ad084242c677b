/*
 * Binds filter entries to a recycler list, showing each name and image, and dims the one selected
 * row to half opacity; setPosition moves the selection and redraws every row.
 */
package com.callevex.music.ui.adapter;

import android.content.Context;

import com.callevex.music.R;
import com.callevex.music.entitys.FilterEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MagicAdapter extends BaseRecylerAdapter<FilterEntity> {

    /**
     * Selected row index; it starts at 0, so the first item appears selected before setPosition is
     * ever called.
     */
    private int position = 0;

    public MagicAdapter(Context context, List<FilterEntity> mDatas, int layout) {
        super(context, mDatas, layout);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        if (this.position == position) {
            holder.itemView.setAlpha(0.5f);
        } else {
            holder.itemView.setAlpha(1f);
        }
        holder.setText(R.id.tv_magic, mDatas.get(position).getName());
        holder.setImageResource(R.id.iv_magic, mDatas.get(position).getRes_img());
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
