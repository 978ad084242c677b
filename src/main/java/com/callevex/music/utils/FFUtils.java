package com.callevex.music.utils;

public class FFUtils {

    /**
     * The ffmpeg command that turns imageFolder/image0.jpg, image1.jpg… into outFolder/name.mp4:
     * two seconds per photo, each scaled and padded to 720x1280, 25 fps H.264.
     */
    public static String[] mergeImages(String imageFolder, String name, String outFolder) {
        return new String[]{"ffmpeg", "-y", "-framerate", "1/2", "-i", imageFolder + "/image%d.jpg",
                "-vf", "scale=720:1280:force_original_aspect_ratio=decrease,pad=720:1280:(ow-iw)/2:(oh-ih)/2,format=yuv420p",
                "-r", "25", "-c:v", "libx264", outFolder + "/" + name + ".mp4"};
    }
}
