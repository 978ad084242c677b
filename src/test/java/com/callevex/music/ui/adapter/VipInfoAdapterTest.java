/*
 * Gives the VIP adapter two products and checks that each bound row shows that product's id, name,
 * type, original price and price in the matching text views.
 */
package com.callevex.music.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.callevex.music.R;
import com.callevex.music.entitys.AppProductInfo;
import com.viterbi.common.base.MyRecylerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VipInfoAdapterTest {

    @Test
    public void bindsEachProductIntoItsRow() {
        ContextThemeWrapper c = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        VipInfoAdapter a = new VipInfoAdapter(c, Arrays.asList(new AppProductInfo(7, "月卡", "month", "30", "18"),
                new AppProductInfo(8, "年卡", "year", "198", "98")), R.layout.item_vip_info);
        assertEquals(2, a.getItemCount());
        // The ids and each row of expected strings share one order, so index i pairs a view with
        // its value.
        int[] ids = {R.id.tvIdValue, R.id.TvNameValue, R.id.TvVipTypeValue, R.id.TvOriginalPriceeValue, R.id.TvPriceeValue};
        String[][] rows = {{"7", "月卡", "month", "30", "18"}, {"8", "年卡", "year", "198", "98"}};
        for (int r = 0; r < 2; r++) {
            // A new holder is created for each position, so the second bind cannot show views left
            // over from the first.
            MyRecylerViewHolder h = a.createViewHolder(new FrameLayout(c), 0);
            a.bindViewHolder(h, r);
            for (int i = 0; i < ids.length; i++) {
                assertEquals(rows[r][i], ((TextView) h.getView(ids[i])).getText().toString());
            }
        }
    }
}
