/*
 * One static mutable list; whichever code assigns it last decides what every reader sees.
 */
package media;

import java.util.ArrayList;

/**
 * The list the Video tab shows and the all-videos player plays by index.
 */
public class VideoLibrary {
    public static ArrayList<VideoModel> videos = new ArrayList<>();
}
