/*
 * Maps layout resource ids and root-view tags to generated binding classes for sixteen layouts.
 * getDataBinder first translates a layout id through INTERNAL_LAYOUT_ID_LOOKUP to a private code
 * from 1 to 16. It then requires the root view's tag to match that layout's expected string before
 * it builds the matching binding class. getLayoutId goes the other way, from tag back to layout
 * id, through InnerLayoutIdLookup, and convertBrIdToString turns the ids declared in BR into their
 * names. Each table is filled once in a static initializer, and the methods here only read it.
 */
package com.callevex.music;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevex.music.databinding.ActivityLauncherBindingImpl;
import com.callevex.music.databinding.ActivityMainBindingImpl;
import com.callevex.music.databinding.ActivityMediaShowBindingImpl;
import com.callevex.music.databinding.ActivityMusicPlayBindingImpl;
import com.callevex.music.databinding.ActivityMusicSelectBindingImpl;
import com.callevex.music.databinding.ActivityPhotoPlayBindingImpl;
import com.callevex.music.databinding.ActivityTrimVideoBindingImpl;
import com.callevex.music.databinding.ActivityVideoMagicBindingImpl;
import com.callevex.music.databinding.ActivityVideoMusicBindingImpl;
import com.callevex.music.databinding.ActivityVipBindingImpl;
import com.callevex.music.databinding.ActivityVipPayBindingImpl;
import com.callevex.music.databinding.FraMainMyBindingImpl;
import com.callevex.music.databinding.FraMainOneBindingImpl;
import com.callevex.music.databinding.FraMainThreeBindingImpl;
import com.callevex.music.databinding.FraMainTwoBindingImpl;
import com.callevex.music.databinding.FraMusicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1, so 0 can mean "not one of these layouts", which is what SparseIntArray.get
   * returns for a missing key.
   */
  private static final int LAYOUT_ACTIVITYLAUNCHER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMEDIASHOW = 3;

  private static final int LAYOUT_ACTIVITYMUSICPLAY = 4;

  private static final int LAYOUT_ACTIVITYMUSICSELECT = 5;

  private static final int LAYOUT_ACTIVITYPHOTOPLAY = 6;

  private static final int LAYOUT_ACTIVITYTRIMVIDEO = 7;

  private static final int LAYOUT_ACTIVITYVIDEOMAGIC = 8;

  private static final int LAYOUT_ACTIVITYVIDEOMUSIC = 9;

  private static final int LAYOUT_ACTIVITYVIP = 10;

  private static final int LAYOUT_ACTIVITYVIPPAY = 11;

  private static final int LAYOUT_FRAMAINMY = 12;

  private static final int LAYOUT_FRAMAINONE = 13;

  private static final int LAYOUT_FRAMAINTHREE = 14;

  private static final int LAYOUT_FRAMAINTWO = 15;

  private static final int LAYOUT_FRAMUSIC = 16;

  /**
   * Keyed by R.layout id and valued by the private code, with the initial capacity set to the
   * sixteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Adding a layout takes four steps: a new constant, a put here, a case in getDataBinder and a
    // tag entry in InnerLayoutIdLookup. Without the put, the layout's id misses this table and
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevex.music.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevex.music.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevex.music.R.layout.activity_media_show, LAYOUT_ACTIVITYMEDIASHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevex.music.R.layout.activity_music_play, LAYOUT_ACTIVITYMUSICPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevex.music.R.layout.activity_music_select, LAYOUT_ACTIVITYMUSICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevex.music.R.layout.activity_photo_play, LAYOUT_ACTIVITYPHOTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevex.music.R.layout.activity_trim_video, LAYOUT_ACTIVITYTRIMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevex.music.R.layout.activity_video_magic, LAYOUT_ACTIVITYVIDEOMAGIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevex.music.R.layout.activity_video_music, LAYOUT_ACTIVITYVIDEOMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevex.music.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevex.music.R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevex.music.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevex.music.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevex.music.R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevex.music.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevex.music.R.layout.fra_music, LAYOUT_FRAMUSIC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the lookup missed, so the method goes straight to returning null without reading
    // the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A known layout whose root has no tag stops with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own exact tag, compared with equals. A tag from another layout,
      // or with another suffix such as "layout/activity_vip_1", throws IllegalArgumentException
      // with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIASHOW: {
          if ("layout/activity_media_show_0".equals(tag)) {
            return new ActivityMediaShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICPLAY: {
          if ("layout/activity_music_play_0".equals(tag)) {
            return new ActivityMusicPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICSELECT: {
          if ("layout/activity_music_select_0".equals(tag)) {
            return new ActivityMusicSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOPLAY: {
          if ("layout/activity_photo_play_0".equals(tag)) {
            return new ActivityPhotoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIMVIDEO: {
          if ("layout/activity_trim_video_0".equals(tag)) {
            return new ActivityTrimVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trim_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMAGIC: {
          if ("layout/activity_video_magic_0".equals(tag)) {
            return new ActivityVideoMagicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_magic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMUSIC: {
          if ("layout/activity_video_music_0".equals(tag)) {
            return new ActivityVideoMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMUSIC: {
          if ("layout/fra_music_0".equals(tag)) {
            return new FraMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_music is invalid. Received: " + tag);
        }
      }
    }
    // Only an unknown layout id reaches this line, because every case in the switch either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; later entries in views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, which keeps the HashMap lookup away from a
    // null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag makes get return null, which the ternary turns into 0. For example,
    // "layout/fra_music_0" gives R.layout.fra_music, while "layout/fra_music_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all" and 1 gives "OnClickListener". Any other id gives null, because
    // SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding new mapper instances is built on every call. The base-adapters mapper
    // from the data binding library comes first, followed by the mapper from the common package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this is a nested class, its table is built only when convertBrIdToString first reads
   * it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These pairs must stay in step with the constants in BR, or ids and names will disagree.
      sKeys.put(1, "OnClickListener");
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder, mapping each expected tag string back to
   * its R.layout id. Like InnerBrLookup, it is initialized when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key must equal the string that the matching case in getDataBinder compares against,
      // so a tag accepted there maps back to the same layout here.
      sKeys.put("layout/activity_launcher_0", com.callevex.music.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.callevex.music.R.layout.activity_main);
      sKeys.put("layout/activity_media_show_0", com.callevex.music.R.layout.activity_media_show);
      sKeys.put("layout/activity_music_play_0", com.callevex.music.R.layout.activity_music_play);
      sKeys.put("layout/activity_music_select_0", com.callevex.music.R.layout.activity_music_select);
      sKeys.put("layout/activity_photo_play_0", com.callevex.music.R.layout.activity_photo_play);
      sKeys.put("layout/activity_trim_video_0", com.callevex.music.R.layout.activity_trim_video);
      sKeys.put("layout/activity_video_magic_0", com.callevex.music.R.layout.activity_video_magic);
      sKeys.put("layout/activity_video_music_0", com.callevex.music.R.layout.activity_video_music);
      sKeys.put("layout/activity_vip_0", com.callevex.music.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", com.callevex.music.R.layout.activity_vip_pay);
      sKeys.put("layout/fra_main_my_0", com.callevex.music.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.callevex.music.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", com.callevex.music.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", com.callevex.music.R.layout.fra_main_two);
      sKeys.put("layout/fra_music_0", com.callevex.music.R.layout.fra_music);
    }
  }
}
