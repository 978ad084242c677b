// Stand-in for the GL effect filter GlScaleFilter (a renderer, not drawn here).
package com.daasuu.epf.custfilter;

import android.content.Context;

import com.daasuu.epf.filter.GlFilter;

public class GlScaleFilter extends GlFilter {
    public GlScaleFilter(Context context) {
    }
}
