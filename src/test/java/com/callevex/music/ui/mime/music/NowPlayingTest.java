/*
 * Checks that the play screen titles the current song from the fields its source list uses and
 * that the stop button pauses and resumes the shared player while swapping its icon. The song list
 * and the player are static members of MusicService, so a bound service sets them and tearDown
 * clears the player and Robolectric's media player state between tests. Both bundled JSON lists
 * are run through the same steps in one loop.
 */
package com.callevex.music.ui.mime.music;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.ImageView;
import android.widget.TextView;

import com.callevex.music.R;
import com.callevex.music.entitys.MusicEntity;
import com.callevex.music.utils.VTBStringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ShadowMediaPlayer.resetStaticState();
        // The static player would otherwise outlive this test and reach later ones.
        MusicService.mediaPlayer = null;
    }

    @Test
    public void showsThePlayingSongByItsTypeAndTogglesIt() throws Exception {
        // Every data source reports 1500 ms of duration and no preparation delay, so the player
        // prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        MusicService.MusicBinder binder = (MusicService.MusicBinder) Robolectric.buildService(MusicService.class).create().get().onBind(null);
        // For "jingxuan" the screen is expected to show title and classes; for "zhuanji" it shows
        // title1 and title.
        for (String f : new String[]{"jingxuan", "zhuanji"}) {
            List<MusicEntity> songs = new Gson().fromJson(VTBStringUtils.getJson(app, "json/" + f + ".json"),
                    new TypeToken<List<MusicEntity>>() {}.getType());
            MusicService.setSongList(songs);
            // Plays item 1 of the list just set, which is why the expected text comes from
            // songs.get(1).
            binder.setMediaPlayer(1);
            MusicEntity e = songs.get(1);
            MusicPlayActivity a = Robolectric.setupActivity(MusicPlayActivity.class);
            String want = f.equals("jingxuan") ? e.getTitle() + "/" + e.getClasses() : e.getTitle1() + "/" + e.getTitle();
            assertEquals(want, ((TextView) a.findViewById(R.id.music_name)).getText() + "/"
                    + ((TextView) a.findViewById(R.id.music_songer)).getText());
            ImageView stop = a.findViewById(R.id.iv_stop);
            // The play icon shows while playing; one click pauses and shows the pause icon, a
            // second click resumes and brings the play icon back.
            assertEquals(R.mipmap.play, shadowOf(stop.getDrawable()).getCreatedFromResId());
            stop.performClick();
            assertFalse(MusicService.mediaPlayer.isPlaying());
            assertEquals(R.mipmap.pause, shadowOf(stop.getDrawable()).getCreatedFromResId());
            stop.performClick();
            assertTrue(MusicService.mediaPlayer.isPlaying());
            assertEquals(R.mipmap.play, shadowOf(stop.getDrawable()).getCreatedFromResId());
        }
    }
}
