// Stand-in for the GL effect filter GlShakeFilter (a renderer, not drawn here).
package com.daasuu.epf.custfilter;

import android.content.Context;

import com.daasuu.epf.filter.GlFilter;

public class GlShakeFilter extends GlFilter {
    public GlShakeFilter(Context context) {
    }
}
