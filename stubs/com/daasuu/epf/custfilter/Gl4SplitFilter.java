// Stand-in for the GL effect filter Gl4SplitFilter (a renderer, not drawn here).
package com.daasuu.epf.custfilter;

import android.content.Context;

import com.daasuu.epf.filter.GlFilter;

public class Gl4SplitFilter extends GlFilter {
    public Gl4SplitFilter(Context context) {
    }
}
