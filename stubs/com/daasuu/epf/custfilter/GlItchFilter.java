// Stand-in for the GL effect filter GlItchFilter (a renderer, not drawn here).
package com.daasuu.epf.custfilter;

import android.content.Context;

import com.daasuu.epf.filter.GlFilter;

public class GlItchFilter extends GlFilter {
    public GlItchFilter(Context context) {
    }
}
