// Stand-in for ExoPlayerFilter's GL player view (a renderer): a plain View that keeps its source, playing state and filter.
package com.daasuu.epf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.daasuu.epf.filter.GlFilter;

public class GlPlayerView2 extends View {
    private String dataSource;
    private boolean playing;
    private GlFilter filter;

    public GlPlayerView2(Context context) {
        super(context);
    }

    public GlPlayerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataSource(String path) {
        dataSource = path;
    }

    public void start() {
        playing = true;
    }

    public void setFiler(long startTimeMs, long endTimeMs, GlFilter filter) {
        this.filter = filter;
    }

    public String getDataSource() {
        return dataSource;
    }

    public boolean isPlaying() {
        return playing;
    }

    public GlFilter getFilter() {
        return filter;
    }
}
