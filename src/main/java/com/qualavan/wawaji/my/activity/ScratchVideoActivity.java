/*
 * Plays a recorded game video from the "video_url" extra, closing at once with a toast when that
 * extra is blank. Playback starts once the VideoView is prepared, pauses with the activity and is
 * stopped on destroy.
 */
package com.qualavan.wawaji.my.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.qualavan.wawaji.R;

import app.base.BaseTitleActivity;
import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * 游戏录像播放，extra "video_url"
 */
public class ScratchVideoActivity extends BaseTitleActivity {

    private VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_video);
        titleBar.setTitleBarText(getString(R.string.scratch_video_title));
        videoView = findViewById(R.id.video_view);

        String videoUrl = getIntent().getStringExtra("video_url");
        if (StringUtils.isBlank(videoUrl)) {
            ToastUtils.showToast("暂无录像");
            finish();
            return;
        }
        videoView.setMediaController(new MediaController(this));
        // start waits for the prepared callback because the stream loads asynchronously after
        // setVideoURI.
        videoView.setOnPreparedListener(mp -> videoView.start());
        videoView.setOnErrorListener((mp, what, extra) -> {
            ToastUtils.showToast("录像播放失败");
            // Returning true marks the error as handled, so VideoView shows no dialog of its own
            // besides this toast.
            return true;
        });
        videoView.setVideoURI(Uri.parse(videoUrl));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
}
