// Stand-in for mp4compose's FillMode (how the picture fits the frame; the ffmpeg replacement keeps the source size).
package com.daasuu.mp4compose;

public enum FillMode {
    PRESERVE_ASPECT_FIT
}
