/*
 * Holds one history entry's file path and database row id as strings; the id becomes a long only
 * when the entry is deleted.
 */
package app.history;

public class VideoItem {
    String path;
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    String id;
    public VideoItem(){

    }
}
