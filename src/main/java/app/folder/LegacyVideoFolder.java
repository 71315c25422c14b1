/*
 * Per-directory tally built by loadLegacyFolders: a name, a directory path ending in a slash, the
 * path of the latest video seen, and a count that starts at 0 and rises by one per video.
 */
package app.folder;

public class LegacyVideoFolder {
    private String name;
    private String folderPath, filePath;
    private int count = 0;

    public void incrementCount() {
        this.count++;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }
}
