// Stand-in for GSYVideoPlayer (a plain frame with a back button; it takes the video but plays nothing).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final ImageView backButton;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(size, size));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return true;
    }

    /**
     * Empty here; in GSYVideoPlayer this starts playback of the video given to setUp.
     */
    public void startPlayLogic() {
    }

    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    public void setVideoAllCallBack(Object callBack) {
    }

    public void release() {
    }

    public ImageView getBackButton() {
        return backButton;
    }
}
