package com.callevex.music.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.callevex.music.R;
import com.callevex.music.entitys.MusicEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MusicAdapter extends BaseRecylerAdapter<MusicEntity> {
    private Context context;
    public MusicAdapter(Context mContext, List<MusicEntity> entities, int layout) {
        super(mContext, entities, layout);
        this.context = mContext;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MusicEntity entity = mDatas.get(position);
        if (entity!=null){
            // For the "精选" type, title goes to the main text and classes to the secondary text.
            // Otherwise title1 is the main text and title the secondary. getType() must not be
            // null. A null or empty field leaves its view blank.
            holder.setText(R.id.tv_music, "");
            holder.setText(R.id.tv_classes, "");
            if (entity.getType().equals("精选")){
                if (!StringUtils.isEmpty(entity.getTitle())){
                    holder.setText(R.id.tv_music, entity.getTitle().trim());
                }
                if (!StringUtils.isEmpty(entity.getClasses())){
                    holder.setText(R.id.tv_classes, entity.getClasses().trim());
                }
            } else {
                if (!StringUtils.isEmpty(entity.getTitle1())){
                    holder.setText(R.id.tv_music, entity.getTitle1().trim());
                }
                if (!StringUtils.isEmpty(entity.getTitle())){
                    holder.setText(R.id.tv_classes, entity.getTitle().trim());
                }
            }

        }
    }

    /**
     * Returns the adapter's own list reference, so edits to it change what is displayed.
     */
    public List<MusicEntity> getAll(){
        return mDatas;
    }
}
