/*
 * Links video effect names to OpenGL filters. getMagicAll builds the list of entries for display,
 * each an icon with a Chinese label, and getGlFilter turns a chosen label back into a new filter
 * object. The labels are the only link between the two, so a label in the list that matches no
 * case in the switch falls to the default complexion-beauty filter.
 */
package com.callevex.music.ui.mime.video.ext;

import android.content.Context;

import com.daasuu.epf.custfilter.Gl4SplitFilter;
import com.daasuu.epf.custfilter.GlFlashFliter;
import com.daasuu.epf.custfilter.GlHuanJueFliter;
import com.daasuu.epf.custfilter.GlItchFilter;
import com.daasuu.epf.custfilter.GlScaleFilter;
import com.daasuu.epf.custfilter.GlShakeFilter;
import com.daasuu.epf.custfilter.GlSoulOutFilter;
import com.daasuu.epf.filter.GlFilter;
import com.callevex.music.R;
import com.callevex.music.entitys.FilterEntity;
import com.spx.egl.GLImageComplexionBeautyFilter;

import java.util.ArrayList;
import java.util.List;

public class ConfigExt {
    /**
     * A new list is built on each call, in display order, and several entries share the same icon.
     */
    public static List<FilterEntity> getMagicAll(){
        List<FilterEntity> filterEntities =new ArrayList<>();
        filterEntities.add(new FilterEntity(R.mipmap.ic_beauty_no, "无特效"));
        filterEntities.add(new FilterEntity(R.mipmap.ic_filter_langman, "灵魂出窍"));
        filterEntities.add(new FilterEntity(R.mipmap.ic_filter_rixi, "幻觉"));
        filterEntities.add(new FilterEntity(R.mipmap.ic_filter_qingliang, "闪电"));
        filterEntities.add(new FilterEntity(R.mipmap.ic_filter_langman,"毛刺"));
        filterEntities.add(new FilterEntity(R.mipmap.ic_filter_langman, "缩放"));
        filterEntities.add(new FilterEntity(R.mipmap.ic_filter_langman, "抖动"));
        filterEntities.add(new FilterEntity(R.mipmap.ic_filter_langman, "四分镜"));
        return filterEntities;

    }

    public static GlFilter getGlFilter(Context context,String name){
        // A String switch throws NullPointerException for a null name. Each call returns a new
        // filter instance.
        switch (name){
            case "无特效":
                return new GlFilter();
            case "灵魂出窍":
                return new GlSoulOutFilter(context);
            case "幻觉":
                return new GlHuanJueFliter(context);
            case "闪电":
                return new GlFlashFliter(context);
            case "毛刺":
                return new GlItchFilter(context);
            case "缩放":
                return new GlScaleFilter(context);
            case "抖动":
                return new GlShakeFilter(context);
            case "四分镜":
                return new Gl4SplitFilter(context);
            default:
               // Any unlisted name, including a misspelled label, gets this filter instead of an
               // error.
               return new GLImageComplexionBeautyFilter(context);
        }
    }
}
