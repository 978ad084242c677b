/*
 * Covers adding background music to a video: choosing the video from the home tab, picking a song
 * in the picker and saving the mix, and also the refusal of a song that is not longer than the
 * video, the error for a missing video, replay after the screen returns, and a picker whose media
 * query fails. setUp registers a generated clip and gives it 3000 ms in both the metadata
 * retriever and media player shadows, so every duration read sees the same value. add presses the
 * add button and returns the started request; save answers that request with a result and then
 * taps the toolbar's right button. The static shadow state set here is reset in tearDown.
 */
package com.callevex.music.ui.mime.video;

import static android.app.Activity.RESULT_OK;
import static com.callevex.music.ui.mime.video.VideoTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BackgroundMusicTest {
    private File video;

    @Before
    public void setUp() throws Exception {
        VideoTestKit.setUp();
        video = TestMedia.video("clip.mp4", 3);
        TestMedia.add("video", video, 3000);
        // Metadata is keyed by path, so only this file reports a 3000 ms duration to
        // MediaMetadataRetriever.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        // Any source a MediaPlayer prepares reports 3000 ms, matching the video's metadata.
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
        // The 4000 ms song is longer than the 3000 ms video, while short.m4a at 2999 ms falls one
        // millisecond short.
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
        // The picker lists both songs, short or not; durations show as whole seconds cut down, so
        // 4000 becomes 4 and 2999 becomes 2.
        assertEquals(2, ry.getChildCount());
        assertEquals("song.m4a 4秒", row(ry.getChildAt(0)));
        assertEquals("short.m4a 2秒", row(ry.getChildAt(1)));
        // Tapping a row finishes the picker with RESULT_OK and the chosen Song under the "music"
        // extra.
        ry.getChildAt(0).performClick();
        assertTrue(m.isFinishing());
        assertEquals(RESULT_OK, shadowOf(m).getResultCode());
        Intent result = shadowOf(m).getResultIntent();
        assertEquals(song.getPath(), ((Song) result.getSerializableExtra("music")).getPath());

        // The picker's own result is handed back to the video screen, the same round trip a device
        // performs.
        save(a, r, result);
        assertEquals("song.m4a", ((TextView) a.findViewById(R.id.tv_name)).getText());
        // One non-empty mp4 lands in "dearxy" and the media store insert carries its file name.
        File[] out = files("dearxy");
        assertEquals(1, out.length);
        assertTrue(out[0].getName().endsWith(".mp4") && out[0].length() > 0);
        assertEquals(out[0].getName(), TestMedia.inserted.get(0).getAsString("_display_name"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void saveWithoutALongEnoughSongIsRefused() {
        VideoMusicActivity a = Robolectric.buildActivity(VideoMusicActivity.class,
                new Intent().putExtra("videoPath", video.getPath())).setup().get();
        // Saving before any song is chosen shows the duration dialog; dismissing it lets the later
        // isShowing check prove that a second dialog appeared.
        a.findViewById(R.id.tv_toolbar_right).performClick();
        assertEquals("请选择的音频时长大于视频时长", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // A 2999 ms song against a 3000 ms video is still refused, and nothing is written.
        save(a, add(a), new Intent().putExtra("music", new Song("short.m4a", TestMedia.file("short.m4a").getPath(), 2999)));
        assertEquals("请选择的音频时长大于视频时长", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals(0, files("dearxy").length);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void missingVideoIsReportedAndItsSaveFails() {
        // This path is never written, so the screen reports a damaged video with a toast as soon
        // as it starts.
        VideoMusicActivity a = Robolectric.buildActivity(VideoMusicActivity.class,
                new Intent().putExtra("videoPath", TestMedia.file("gone.mp4").getPath())).setup().get();
        assertEquals("视频已损坏，请重新选择视频", ShadowToast.getTextOfLatestToast());
        // The song is still accepted and named, but the save ends in an error dialog and the
        // screen stays open.
        save(a, add(a), new Intent().putExtra("music", new Song("song.m4a", TestMedia.file("song.m4a").getPath(), 4000)));
        assertEquals("song.m4a", ((TextView) a.findViewById(R.id.tv_name)).getText());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().startsWith("出错了"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void songPlaysAgainWhenTheScreenComesBack() throws Exception {
        ActivityController<VideoMusicActivity> c = Robolectric.buildActivity(VideoMusicActivity.class,
                new Intent().putExtra("videoPath", video.getPath())).setup();
        VideoMusicActivity a = c.get();
        shadowOf(a).receiveResult(add(a).intent, RESULT_OK,
                new Intent().putExtra("music", new Song("song.m4a", TestMedia.file("song.m4a").getPath(), 4000)));
        // The song player is private, so it is read by reflection to watch its playing state.
        java.lang.reflect.Field f = VideoMusicActivity.class.getDeclaredField("playerM");
        f.setAccessible(true);
        MediaPlayer song = (MediaPlayer) f.get(a);
        // calls in a wrong state throw, as on a device
        shadowOf(song).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // The test calls the video view's prepared listener itself with a real prepared player,
        // since that is what starts the song.
        MediaPlayer.OnPreparedListener videoPrepared = shadowOf((VideoView) a.findViewById(R.id.videoview)).getOnPreparedListener();
        MediaPlayer v = new MediaPlayer();
        v.setDataSource(video.getPath());
        v.prepare();
        videoPrepared.onPrepared(v);
        idle();
        assertTrue(song.isPlaying());
        // Pause then resume stops the song; it plays again only when the video view reports
        // prepared once more.
        c.pause().resume();
        assertFalse(song.isPlaying());
        // back on screen, the video view prepares its player again
        videoPrepared.onPrepared(v);
        idle();
        assertTrue(song.isPlaying());
    }

    @Test
    public void deniedAudioLeavesThePickerEmptyAndNotLoading() {
        // Registers DeniedMedia under the media authority so the picker's query throws.
        Robolectric.setupContentProvider(DeniedMedia.class, "media");
        MusicSelectActivity m = Robolectric.buildActivity(MusicSelectActivity.class).setup().get();
        idle();
        assertEquals(0, ((RecyclerView) m.findViewById(R.id.ry)).getChildCount());
        // The loading dialog must be closed even though the query failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A media store that refuses reads, as when storage access is denied. */
    public static class DeniedMedia extends TestMedia {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            throw new SecurityException("storage access denied");
        }
    }

    private static ShadowActivity.IntentForResult add(VideoMusicActivity a) {
        a.findViewById(R.id.btn_add).performClick();
        // The returned request is what save and receiveResult answer.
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
        // Joins a row's name and duration with a space, as in "song.m4a 4秒".
        return ((TextView) v.findViewById(R.id.tv_name)).getText() + " " + ((TextView) v.findViewById(R.id.tv_durtion)).getText();
    }
}
