/*
 * Opens the effects screen from the home tab and checks its launch extras, that the effect list
 * matches ConfigExt.getMagicAll, that selecting an effect dims its row and sets the matching
 * filter on the player view, and that saving writes a file, shows its path, records it in the
 * media store and closes the screen. The second test checks that only mp4 files are accepted and
 * that a video under 3000 ms is left off the picker list.
 */
package com.callevex.music.ui.mime.video;

import static com.callevex.music.ui.mime.video.VideoTestKit.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.music.R;
import com.callevex.music.TestMedia;
import com.callevex.music.entitys.FilterEntity;
import com.callevex.music.ui.mime.video.ext.ConfigExt;
import com.daasuu.epf.GlPlayerView2;
import com.daasuu.epf.custfilter.GlHuanJueFliter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoEffectsTest {
    @Before
    public void setUp() {
        VideoTestKit.setUp();
    }

    @After
    public void tearDown() throws Exception {
        VideoTestKit.tearDown();
    }

    @Test
    public void sptxOpensEffectsPreviewsAndSaves() throws Exception {
        File v = TestMedia.video("clip.mp4", 3);
        TestMedia.add("video", v, 3000);
        Intent i = tap(R.id.sptx, 0);
        assertEquals(VideoMagicActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(v.getPath(), i.getStringExtra("path"));
        // The duration extra is a long and matches the 3000 ms registered for the clip.
        assertEquals(3000, i.getLongExtra("duration", 0));

        VideoMagicActivity a = Robolectric.buildActivity(VideoMagicActivity.class, i).setup().get();
        idle();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        List<FilterEntity> all = ConfigExt.getMagicAll();
        assertEquals(all.size(), rv.getAdapter().getItemCount());
        // Only rows already laid out are checked, since getChildCount can be below the adapter's
        // item count.
        for (int k = 0; k < rv.getChildCount(); k++)
            assertEquals(all.get(k).getName(), ((TextView) rv.getChildAt(k).findViewById(R.id.tv_magic)).getText());
        rv.getChildAt(2).performClick();
        idle();
        // The selected row drops to half alpha while the others stay fully opaque.
        assertEquals(0.5f, rv.getChildAt(2).getAlpha(), 0);
        assertEquals(1f, rv.getChildAt(0).getAlpha(), 0);
        GlPlayerView2 gp = a.findViewById(R.id.gp);
        assertEquals(v.getPath(), gp.getDataSource());
        // Row 2 is expected to set a GlHuanJueFliter on the player view.
        assertTrue(gp.getFilter() instanceof GlHuanJueFliter);

        a.findViewById(R.id.tv_toolbar_right).performClick();
        idle();
        File[] out = files("video1");
        assertEquals(1, out.length);
        assertTrue(out[0].length() > 0);
        // The custom toast includes the full output path.
        assertTrue(ShadowToast.showedCustomToast("已保存-->" + out[0].getPath(), android.R.id.message));
        assertEquals(out[0].getName(), TestMedia.inserted.get(0).getAsString("_display_name"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void nonMp4IsRefusedAndShortVideosAreNotOffered() {
        // The 3000 ms mkv is listed but refused when tapped; the 2999 ms mp4 is left out, so the
        // list holds one entry.
        TestMedia.add("video", TestMedia.file("clip.mkv"), 3000);
        TestMedia.add("video", TestMedia.file("short.mp4"), 2999);
        assertNull(tap(R.id.sptx, 0));
        assertEquals(1, list().getCount());
        assertEquals("请选择Mp4格式的视频", ShadowToast.getTextOfLatestToast());
    }
}
