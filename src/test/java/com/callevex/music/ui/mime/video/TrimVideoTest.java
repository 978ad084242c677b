/*
 * Opens the trim screen from the home tab with a 3000 ms clip and checks that the GL view plays
 * that file, that the effect row lists every filter from ConfigExt.getMagicAll by name and in
 * order, that choosing the fourth effect sets a GlFlashFliter, and that saving writes one
 * non-empty mp4 into "video1" and closes the screen.
 */
package com.callevex.music.ui.mime.video;

import static com.callevex.music.ui.mime.video.VideoTestKit.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevex.music.R;
import com.callevex.music.TestMedia;
import com.callevex.music.entitys.FilterEntity;
import com.callevex.music.ui.mime.video.ext.ConfigExt;
import com.daasuu.epf.custfilter.GlFlashFliter;
import com.marvhong.videoeffect.GlVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrimVideoTest {
    @Before
    public void setUp() {
        VideoTestKit.setUp();
    }

    @After
    public void tearDown() throws Exception {
        VideoTestKit.tearDown();
    }

    @Test
    public void spljShowsVideoWithEffectRowAndSaves() throws Exception {
        File v = TestMedia.video("clip.mp4", 3);
        TestMedia.add("video", v, 3000);
        Intent i = tap(R.id.splj, 0);
        assertEquals(TrimVideoActivity.class.getName(), i.getComponent().getClassName());
        TrimVideoActivity a = Robolectric.buildActivity(TrimVideoActivity.class, i).setup().get();
        GlVideoView gl = a.findViewById(R.id.glsurfaceview);
        assertEquals(v.getPath(), gl.getDataSource());
        assertTrue(gl.isPlaying());
        ViewGroup row = a.findViewById(R.id.ll_effect_container);
        List<FilterEntity> all = ConfigExt.getMagicAll();
        // One child per filter, in list order, so child k carries the name of entry k.
        assertEquals(all.size(), row.getChildCount());
        for (int k = 0; k < all.size(); k++)
            assertEquals(all.get(k).getName(), ((TextView) row.getChildAt(k).findViewById(R.id.tv_magic)).getText());
        // Child 3 is the fourth effect, which is expected to set a GlFlashFliter.
        row.getChildAt(3).performClick();
        assertTrue(gl.getFilter() instanceof GlFlashFliter);

        a.findViewById(R.id.tv_toolbar_right).performClick();
        idle();
        // Only the saved output is expected in "video1", so exactly one file proves a single
        // write.
        File[] out = files("video1");
        assertEquals(1, out.length);
        assertTrue(out[0].getName().endsWith(".mp4") && out[0].length() > 0);
        assertTrue(a.isFinishing());
    }
}
