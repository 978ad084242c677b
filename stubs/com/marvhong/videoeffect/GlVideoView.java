// Stand-in for the videoeffect GL video view (a renderer): a plain View that keeps its source, playing state and filter.
package com.marvhong.videoeffect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.daasuu.epf.filter.GlFilter;

public class GlVideoView extends View {
    private String dataSource;
    private boolean playing;
    private GlFilter filter;

    public GlVideoView(Context context) {
        super(context);
    }

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataSource(String path) {
        dataSource = path;
    }

    public void start() {
        playing = true;
    }

    public void setFilter(GlFilter filter) {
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
