/*
 * Plays the video at the URL passed in the "imgUrl" extra. It starts playback in onCreate, pauses
 * and resumes with the activity, and releases the player when the back button or back key is used.
 * onDestroy also releases all videos through GSYVideoManager and drops its references.
 */
package com.app.custom;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.databinding.AActivityVideoShowBinding;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoShowActivity extends AppCompatActivity {

    private StandardGSYVideoPlayer player = null;

    private AActivityVideoShowBinding mBinding = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing through the manager stops playback that is still running when the screen is
        // destroyed by another path than the back actions.
        GSYVideoManager.releaseAllVideos();
        this.player = null;
        this.mBinding = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = AActivityVideoShowBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        String imgUrl = getIntent().getStringExtra("imgUrl");
        this.player = mBinding.playerVideo;
        this.player.setUp(imgUrl, true, "视频");
        this.player.startPlayLogic();

        // The player's own back button releases playback before finishing, so audio does not keep
        // playing after the screen closes.
        this.player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.release();
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.onVideoResume();
    }

    @Override
    public void onBackPressed() {
        // The callbacks are cleared first so the player's events no longer reach this activity
        // while it is finishing.
        if (player != null) player.setVideoAllCallBack(null);
        super.onBackPressed();
        player.release();
        finish();
    }
}
