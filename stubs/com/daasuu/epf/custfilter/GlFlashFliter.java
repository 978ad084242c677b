// Stand-in for the GL effect filter GlFlashFliter (a renderer, not drawn here).
package com.daasuu.epf.custfilter;

import android.content.Context;

import com.daasuu.epf.filter.GlFilter;

public class GlFlashFliter extends GlFilter {
    public GlFlashFliter(Context context) {
    }
}
