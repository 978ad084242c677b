// Stand-in for the GL effect filter GlHuanJueFliter (a renderer, not drawn here).
package com.daasuu.epf.custfilter;

import android.content.Context;

import com.daasuu.epf.filter.GlFilter;

public class GlHuanJueFliter extends GlFilter {
    public GlHuanJueFliter(Context context) {
    }
}
