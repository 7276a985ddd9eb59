/*
 * Holds one product media entry: either an image (type 0, with only image set) or a video (type 1,
 * with url, name, cover and a duration string). A video with no cover gets one built from its URL
 * the first time the cover is asked for.
 */
package game.media;

import android.text.TextUtils;

import app.util.TimeFormatUtils;

/**
 * 视频或者图片的对象
 */
public class MediaItem {

    private int type = 0;
    private String url;
    private String cover;
    private String image;
    private String duration;
    private String name;

    private static final String VIDEO_FRAME_URL_FORMAT = "%s?vframe/jpg/offset/1/w/1920/h/1080";
    private static final String IMAGE_THUMBNAIL_FORMAT = "%s?imageView2/1";

    public MediaItem(String image) {
        this.image = image;
        type = 0;
    }

    public MediaItem(String url, String name, String cover, int duration) {
        this.url = url;
        this.name = name;
        this.cover = cover;
        // The duration is stored already formatted, so getVideoDuration returns the text from
        // TimeFormatUtils and not the raw seconds.
        this.duration = TimeFormatUtils.formatSeconds(duration).toString();
        type = 1;
    }

    public String getImage() {
        return image;
    }


    public int getType() {
        return type;
    }

    /**
     * Builds the cover lazily and keeps it in cover, so later calls skip the format; for a url of
     * a.mp4 the result is a.mp4?vframe/jpg/offset/1/w/1920/h/1080.
     */
    public String getVideoCover() {
        if (TextUtils.isEmpty(cover)) {
            cover = String.format(VIDEO_FRAME_URL_FORMAT, url);
        }
        return cover;
    }

    public String getVideoDuration() {
        return duration;
    }

    public String getVideoName() {
        return name;
    }

    public String getVideoUrl() {
        return url;
    }
}
