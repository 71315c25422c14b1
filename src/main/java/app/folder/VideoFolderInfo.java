/*
 * Per-bucket record built by loadVideoFolders: a name, first and last video paths, a count raised
 * once per video, and paths, the text form of a list. getPathList wraps that text as a single
 * element, so each rebuild nests the previous text inside the new list.
 */
package app.folder;

import java.util.Collection;
import java.util.Collections;

public class VideoFolderInfo {
    String name,firstPath,lastPath,paths;
    private int count = 0;
    public void incrementCount()
    {
        this.count++;
    }
    public Collection<? extends String> getPathList() {
        return Collections.singleton(paths);
    }

    public String getName() {
        return this.name;
    }

    public int getCount() {
        return count;
    }

    public String getFirstPath() {
        return this.firstPath;
    }
    public void setPaths(String path){
        this.paths = path;
    }
    public void setLastPath(String path){
        this.lastPath = path;
    }
    public void setName(String name){
        this.name = name;
    }
    public void setFirstPath(String firstPath){
        this.firstPath = firstPath;
    }

}
