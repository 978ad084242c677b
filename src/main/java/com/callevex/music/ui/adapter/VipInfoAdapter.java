/*
 * Fills one row per product with its id, name, VIP type, original price and price, all shown as
 * text.
 */
package com.callevex.music.ui.adapter;

import android.content.Context;

import com.callevex.music.R;
import com.callevex.music.entitys.AppProductInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VipInfoAdapter  extends BaseRecylerAdapter<AppProductInfo> {

    private Context context;
    public VipInfoAdapter(Context mContext, List<AppProductInfo> mDatas, int layout) {
        super(mContext, mDatas, layout);
        this.context = mContext;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
       AppProductInfo appProductInfo=mDatas.get(position);
       // Concatenating with an empty string turns each value, numeric or not, into its text form,
       // and a null value shows as the text null instead of failing.
       holder.setText(R.id.tvIdValue,""+appProductInfo.getId());
       holder.setText(R.id.TvNameValue,""+appProductInfo.getProduct_name());
       holder.setText(R.id.TvVipTypeValue,""+appProductInfo.getVip_type());
       holder.setText(R.id.TvOriginalPriceeValue,""+appProductInfo.getOriginal_price());
       holder.setText(R.id.TvPriceeValue,""+appProductInfo.getPrice());
    }

}
