// Stand-in for the GL effect filter GlSoulOutFilter (a renderer, not drawn here).
package com.daasuu.epf.custfilter;

import android.content.Context;

import com.daasuu.epf.filter.GlFilter;

public class GlSoulOutFilter extends GlFilter {
    public GlSoulOutFilter(Context context) {
    }
}
