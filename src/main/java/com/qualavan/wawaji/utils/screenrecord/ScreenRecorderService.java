/*
 * Bound service that records the screen. A client binds and takes the instance from the binder. It
 * then passes size, density and file name through setConfig and a granted MediaProjection through
 * setMediaProject, and calls startRecord and stopRecord. startRecord builds and prepares a
 * MediaRecorder, points a mirrored VirtualDisplay at its input surface and starts it; stopRecord
 * stops it, and release frees both. The running flag is the only guard between these calls, and
 * onDestroy stops any recording still in progress.
 */
package com.qualavan.wawaji.utils.screenrecord;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import app.util.FileUtils;
import app.util.LogUtils;

/**
 * Records the screen of a game room into <save folder>/<file name>.mp4 through MediaProjection:
 * a VirtualDisplay draws into the MediaRecorder's surface.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ScreenRecorderService extends Service {

    private MediaProjection mediaProjection;
    private MediaRecorder mediaRecorder;
    private VirtualDisplay virtualDisplay;

    private boolean running;
    private int width = 720;
    private int height = 1280;
    /**
     * Passed straight to createVirtualDisplay as the display density; setConfig replaces it.
     */
    private int dpi = 1;
    private String fileName;

    public class ScreenRecorderBinder extends Binder {
        public ScreenRecorderService getRecordService() {
            return ScreenRecorderService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ScreenRecorderBinder();
    }

    @Override
    public void onDestroy() {
        stopRecord();
        super.onDestroy();
    }

    public boolean isRunning() {
        return running;
    }

    public void setConfig(int width, int height, int dpi, String fileName) {
        this.width = width;
        this.height = height;
        this.dpi = dpi;
        this.fileName = fileName;
    }

    public void setMediaProject(MediaProjection projection) {
        mediaProjection = projection;
    }

    public boolean startRecord() {
        // Returns false without side effects when no projection has been set or a recording is
        // already running.
        if (mediaProjection == null || running) {
            return false;
        }
        try {
            // The recorder is prepared first because its input surface, which the virtual display
            // draws into, only exists after prepare; start comes last so recording begins once
            // frames can arrive.
            initRecorder();
            virtualDisplay = mediaProjection.createVirtualDisplay("screen-recorder", width, height, dpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
            mediaRecorder.start();
            running = true;
        } catch (Exception e) {
            LogUtils.e("wawaji-debug", "startRecord " + e.toString());
            // Frees whatever was created before the failure so a later startRecord begins fresh;
            // running stays false.
            release();
            return false;
        }
        return true;
    }

    public boolean stopRecord() {
        if (!running) {
            return false;
        }
        // Cleared before stopping, so a second call, such as the one from onDestroy, returns false
        // instead of touching the released recorder.
        running = false;
        try {
            mediaRecorder.stop();
        } catch (Exception e) {
            // stop() right after start() has no data and throws; the file is then unusable.
            LogUtils.e("wawaji-debug", "stopRecord " + e.toString());
        }
        release();
        return true;
    }

    private void initRecorder() throws Exception {
        mediaRecorder = new MediaRecorder();
        // MediaRecorder needs this order: sources, then output format, then file, size and
        // encoders, then prepare.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setOutputFile(FileUtils.getSaveVideoDirectory() + fileName + ".mp4");
        mediaRecorder.setVideoSize(width, height);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // 5 * 1024 * 1024 = 5,242,880 bits per second.
        mediaRecorder.setVideoEncodingBitRate(5 * 1024 * 1024);
        mediaRecorder.setVideoFrameRate(30);
        mediaRecorder.prepare();
    }

    private void release() {
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}
