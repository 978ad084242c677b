// Stand-in for the GL filter list handed to the composer: the filter periods of one video.
package com.spx.egl;

import java.util.ArrayList;
import java.util.List;

public class GlFilterList {
    public final List<GlFilterPeriod> periods = new ArrayList<>();

    public void putGlFilter(GlFilterPeriod period) {
        periods.add(period);
    }
}
