package com.callevex.music.ui.mime.video;

import static android.app.Activity.RESULT_OK;
import static com.callevex.music.ui.mime.video.VideoTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.music.R;
import com.callevex.music.TestMedia;
import com.callevex.music.entitys.Song;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BackgroundMusicTest {
    private File video;

    @Before
    public void setUp() throws Exception {
        VideoTestKit.setUp();
        video = TestMedia.video("clip.mp4", 3);
        TestMedia.add("video", video, 3000);
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @After
    public void tearDown() throws Exception {
        VideoTestKit.tearDown();
        ShadowMediaMetadataRetriever.reset();
        ShadowMediaPlayer.resetStaticState();
    }

    @Test
    public void bjyyPicksSongAndSavesTheMix() throws Exception {
        File song = TestMedia.audio("song.m4a", 4);
        TestMedia.add("audio", song, 4000);
        TestMedia.add("audio", TestMedia.file("short.m4a"), 2999);
        Intent i = tap(R.id.bjyy, 0);
        assertEquals(VideoMusicActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(video.getPath(), i.getStringExtra("videoPath"));
        VideoMusicActivity a = Robolectric.buildActivity(VideoMusicActivity.class, i).setup().get();
        ShadowActivity.IntentForResult r = add(a);
        assertEquals(MusicSelectActivity.class.getName(), r.intent.getComponent().getClassName());

        MusicSelectActivity m = Robolectric.buildActivity(MusicSelectActivity.class, r.intent).setup().get();
        idle();
        RecyclerView ry = m.findViewById(R.id.ry);
        assertEquals(2, ry.getChildCount());
        assertEquals("song.m4a 4秒", row(ry.getChildAt(0)));
        assertEquals("short.m4a 2秒", row(ry.getChildAt(1)));
        ry.getChildAt(0).performClick();
        assertTrue(m.isFinishing());
        assertEquals(RESULT_OK, shadowOf(m).getResultCode());
        Intent result = shadowOf(m).getResultIntent();
        assertEquals(song.getPath(), ((Song) result.getSerializableExtra("music")).getPath());

        save(a, r, result);
        assertEquals("song.m4a", ((TextView) a.findViewById(R.id.tv_name)).getText());
        File[] out = files("dearxy");
        assertEquals(1, out.length);
        assertTrue(out[0].getName().endsWith(".mp4") && out[0].length() > 0);
        assertEquals(out[0].getName(), TestMedia.inserted.get(0).getAsString("_display_name"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void shorterSongIsRefused() {
        VideoMusicActivity a = Robolectric.buildActivity(VideoMusicActivity.class,
                new Intent().putExtra("videoPath", video.getPath())).setup().get();
        save(a, add(a), new Intent().putExtra("music", new Song("short.m4a", TestMedia.file("short.m4a").getPath(), 2999)));
        assertEquals("请选择的音频时长大于视频时长", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals(0, files("dearxy").length);
        assertFalse(a.isFinishing());
    }

    private static ShadowActivity.IntentForResult add(VideoMusicActivity a) {
        a.findViewById(R.id.btn_add).performClick();
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /** Delivers the picked song to the screen, then taps 保存. */
    private static void save(VideoMusicActivity a, ShadowActivity.IntentForResult r, Intent result) {
        shadowOf(a).receiveResult(r.intent, RESULT_OK, result);
        idle();
        a.findViewById(R.id.tv_toolbar_right).performClick();
        idle();
    }

    private static String row(View v) {
        return ((TextView) v.findViewById(R.id.tv_name)).getText() + " " + ((TextView) v.findViewById(R.id.tv_durtion)).getText();
    }
}
