/*
 * Checks the generated data-binding classes under Robolectric. Each listed layout must inflate to
 * a binding whose class name comes from the layout name, and the listed include fields must hold
 * toolbar bindings. The mapper must also map each layout tag back to its resource id. A second
 * test sets a click listener through the binding variable and clicks the seven tool views of the
 * first main fragment.
 */
package com.callevex.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevex.music.databinding.FraMainOneBinding;
import com.viterbi.common.databinding.ViewToolbarBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void eachLayoutInflatesToItsImplAndItsTagMapsBack() throws Exception {
        // Each row pairs a layout with the name of the public include field expected to hold a
        // toolbar binding, or null when that layout is not checked for one.
        Object[][] table = {
            {R.layout.activity_launcher, null}, {R.layout.activity_main, null},
            {R.layout.activity_media_show, "include"}, {R.layout.activity_music_play, null},
            {R.layout.activity_music_select, "include"}, {R.layout.activity_photo_play, "include"},
            {R.layout.activity_trim_video, "include"}, {R.layout.activity_video_magic, "include4"},
            {R.layout.activity_video_music, "include2"}, {R.layout.activity_vip, null},
            {R.layout.activity_vip_pay, null}, {R.layout.fra_main_my, null}, {R.layout.fra_main_one, null},
            {R.layout.fra_main_three, null}, {R.layout.fra_main_two, null}, {R.layout.fra_music, null},
        };
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (Object[] row : table) {
            int layout = (Integer) row[0];
            String name = context.getResources().getResourceEntryName(layout);
            StringBuilder impl = new StringBuilder("com.callevex.music.databinding.");
            // Snake case becomes Pascal case, e.g. activity_music_play gives ActivityMusicPlay, so
            // the expected class is com.callevex.music.databinding.ActivityMusicPlayBindingImpl.
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            assertEquals(impl + "BindingImpl", binding.getClass().getName());
            if (row[1] != null) {
                Object include = binding.getClass().getField((String) row[1]).get(binding);
                assertTrue(name, include instanceof ViewToolbarBindingImpl);
            }
            binding.executePendingBindings();
            // Tags take the form layout/<name>_0, and the mapper must return the layout's own
            // resource id for each.
            assertEquals(layout, mapper.getLayoutId("layout/" + name + "_0"));
        }
        // item_music must have no generated binding: the mapper returns null for its views and 0
        // for its tag.
        assertNull(mapper.getDataBinder(null, new View(context), R.layout.item_music));
        assertEquals(0, mapper.getLayoutId("layout/item_music_0"));
    }

    @Test
    public void fraMainOneHandsItsClickListenerToTheSevenTools() {
        FraMainOneBinding b = DataBindingUtil.inflate(inflater, R.layout.fra_main_one, null, false);
        int[] clicks = {0};
        // setVariable returns true only when the layout declares that variable; the one-element
        // array lets the lambda count the clicks.
        assertTrue(b.setVariable(BR.OnClickListener, (View.OnClickListener) v -> clicks[0]++));
        b.executePendingBindings();
        for (View v : new View[] {b.splj, b.sptx, b.spzz, b.bjyy, b.music, b.video, b.photo}) {
            v.performClick();
        }
        assertEquals(7, clicks[0]);
    }
}
