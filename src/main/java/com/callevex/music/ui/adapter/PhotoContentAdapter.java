/*
 * Shows a grid of images loaded from string paths or URLs and highlights one chosen cell with a
 * background shape; singleChoose sets the chosen index and redraws every cell.
 */
package com.callevex.music.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.callevex.music.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class PhotoContentAdapter extends BaseRecylerAdapter<String> {
    /**
     * -1 matches no position, so no cell is highlighted until singleChoose is first called.
     */
    private int lastClickPosition = -1;

    private Context context;

    public PhotoContentAdapter(Context context, List<String> mDatas, int layout) {
        super(context, mDatas, layout);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        if (mDatas.get(position) != null) {
            // Center-cropped, high-priority load with no disk cache, using the same error drawable
            // as placeholder and failure image; a null entry skips loading.
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            holder.setImageByUrlHasTag(context, R.id.iv_content, mDatas.get(position), options);

        }

        if (position == lastClickPosition) {
            holder.itemView.findViewById(R.id.ll_ph).setBackgroundResource(R.drawable.shape_photo_bg);
        } else {
            // Clearing the background matters because a recycled cell may still carry the
            // highlight from another position.
            holder.itemView.findViewById(R.id.ll_ph).setBackground(null);
        }
    }

    public void singleChoose(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }
}
