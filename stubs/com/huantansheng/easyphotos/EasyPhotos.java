// Replacement for the EasyPhotos album: lists MediaStore images (or videos) in a dialog where the user ticks up to count items; no camera.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/** The album builder: createAlbum, then the options, then start. */
public class EasyPhotos {
    private final Activity activity;
    private final ImageEngine engine;
    private boolean onlyVideo;
    private int minSecond, count = 1;

    private EasyPhotos(Activity activity, ImageEngine engine) {
        this.activity = activity;
        this.engine = engine;
    }

    /**
     * showCamera and useWidth are ignored in this stub, so no camera entry appears and no image
     * width or height is read, whereas EasyPhotos adds a camera tile when showCamera is true and
     * reads image sizes when useWidth is true.
     */
    public static EasyPhotos createAlbum(Activity activity, boolean showCamera, boolean useWidth, ImageEngine imageEngine) {
        return new EasyPhotos(activity, imageEngine);
    }

    public EasyPhotos onlyVideo() {
        onlyVideo = true;
        return this;
    }

    public EasyPhotos setVideoMinSecond(int minSecond) {
        this.minSecond = minSecond;
        return this;
    }

    public EasyPhotos setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * The authority is dropped in this stub, which has no camera; EasyPhotos passes it to a
     * FileProvider to share the file that a camera capture writes.
     */
    public EasyPhotos setFileProviderAuthority(String authority) {
        return this;
    }

    /** Shows the dialog. OK with ticked items gives onResult; OK with none, cancel or back gives onCancel. */
    public void start(SelectCallback callback) {
        ArrayList<Photo> photos = query();
        ListView list = new ListView(activity);
        list.setId(android.R.id.list);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        int size = (int) (64 * activity.getResources().getDisplayMetrics().density);
        ArrayAdapter<Photo> adapter = new ArrayAdapter<Photo>(activity, 0, photos) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                LinearLayout row = (LinearLayout) view;
                if (row == null) {
                    row = new LinearLayout(activity);
                    row.addView(new ImageView(activity), size, size);
                    CheckBox box = new CheckBox(activity);
                    box.setClickable(false);
                    box.setFocusable(false);
                    row.addView(box);
                }
                engine.loadPhoto(activity, photos.get(position).uri, (ImageView) row.getChildAt(0));
                CheckBox box = (CheckBox) row.getChildAt(1);
                box.setText(photos.get(position).name);
                box.setChecked(list.isItemChecked(position));
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > count) {
                list.setItemChecked(position, false);
                Toast.makeText(activity, "最多只能选择" + count + "个", Toast.LENGTH_SHORT).show();
            }
            adapter.notifyDataSetChanged();
        });
        new AlertDialog.Builder(activity)
                .setTitle(onlyVideo ? "选择视频" : "选择图片")
                .setView(list)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    ArrayList<Photo> picked = new ArrayList<>();
                    for (int i = 0; i < photos.size(); i++) {
                        if (list.isItemChecked(i)) picked.add(photos.get(i));
                    }
                    if (picked.isEmpty()) callback.onCancel();
                    else callback.onResult(picked, false);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onCancel())
                .setOnCancelListener(dialog -> callback.onCancel())
                .show();
    }

    private ArrayList<Photo> query() {
        Uri base = onlyVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = onlyVideo ? new String[]{"_id", "_data", "_display_name", "duration"} : new String[]{"_id", "_data", "_display_name"};
        ArrayList<Photo> photos = new ArrayList<>();
        try (Cursor c = activity.getContentResolver().query(base, columns, onlyVideo ? "duration >= ?" : null,
                onlyVideo ? new String[]{String.valueOf(minSecond * 1000L)} : null, "_id DESC")) {
            while (c != null && c.moveToNext()) {
                photos.add(new Photo(c.getString(c.getColumnIndexOrThrow("_display_name")),
                        ContentUris.withAppendedId(base, c.getLong(c.getColumnIndexOrThrow("_id"))),
                        c.getString(c.getColumnIndexOrThrow("_data")), onlyVideo ? c.getLong(c.getColumnIndexOrThrow("duration")) : 0));
            }
        }
        return photos;
    }
}
