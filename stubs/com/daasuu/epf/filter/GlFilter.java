// Stand-in for ExoPlayerFilter's GlFilter (a GL renderer, not drawn here): the "no effect" filter.
package com.daasuu.epf.filter;

public class GlFilter {
}
