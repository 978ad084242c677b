// Stand-in for the GL complexion beauty filter (a renderer, not drawn here).
package com.spx.egl;

import android.content.Context;

import com.daasuu.epf.filter.GlFilter;

public class GLImageComplexionBeautyFilter extends GlFilter {
    public GLImageComplexionBeautyFilter(Context context) {
    }
}
