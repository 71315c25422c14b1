/*
 * A plain field holder with getters and setters. id can be set but has no getter. The fields are
 * package-private, so code in the media package can also read them directly.
 */
package media;

/**
 * One video as read from MediaStore. Every field is kept as the text the cursor gives: duration in
 * milliseconds and size in bytes.
 */
public class VideoModel {
    String id;
    String name;
    String path;
    String size;
    String duration;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
