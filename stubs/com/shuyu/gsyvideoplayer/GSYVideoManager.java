// Stand-in for GSYVideoPlayer (its player manager; nothing plays, so nothing to release).
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    public static void releaseAllVideos() {
    }
}
