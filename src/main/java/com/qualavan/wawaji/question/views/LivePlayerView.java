/*
 * Wraps a TXLivePlayer that draws a live stream into the layout's TXCloudVideoView and reports
 * buffering to a PlayerStatusListener. initView builds the player and a play config, then applies
 * the smooth cache strategy. startLivePlay stores the URL and type, and startPlayInternal checks
 * the URL, configures the player and starts it; its result becomes the playing flag. The player
 * calls back into onPlayEvent, which turns events into loading callbacks or stops playback.
 * pauseLivePlay, resumeLivePlay and stopLivePlay keep that flag in step, and destroy releases the
 * player, the view and the config.
 */
package com.qualavan.wawaji.question.views;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.qualavan.wawaji.R;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import app.util.ToastUtils;

public class LivePlayerView extends LinearLayout implements ITXLivePlayListener, View.OnClickListener {
    private static final int CACHE_FAST = 1;//快速
    private static final int CACHE_SMOOTH = 2;//流畅
    private static final int CACHE_AUTO = 3;
    private static final float MIN_CACHE_TIME = 1.0f;
    private static final float MAX_CACHE_TIME = 5.0f;
    /**
     * Static, so all instances share it; every startLivePlay call overwrites it before
     * startPlayInternal reads it.
     */
    private static String playUrl = "rtmp://live.hkstv.hk.lxdns.com/live/hks";//直播链接

    private final boolean autoPlay = false;//是否自动播放，默认false
    private PlayerStatusListener statusListener;
    private Context context;
    private TXLivePlayer livePlayer = null;
    private TXCloudVideoView videoView;

    /**
     * Takes the result of startPlayInternal, is cleared by stopPlayInternal and pauseLivePlay, and
     * is set again by resumeLivePlay.
     */
    private boolean playing; //用于标识是否开始播放
    private int playType = 0;//播放类型
    private int renderMode;

    private TXLivePlayConfig playConfig;
    private int renderRotation;

    /**
     * Starts at 0, which matches no strategy, so the first setCacheStrategy call from initView is
     * never skipped.
     */
    private int cacheStrategy = 0;



    /**
     * 构造函数
     */
    public LivePlayerView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * 带属性
     */
    public LivePlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 设置style
     */
    public LivePlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化操作
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_live_player, this);
        renderMode = 1;
        renderRotation = 0;

        this.context = context;

        if (livePlayer == null) {
            livePlayer = new TXLivePlayer(context);
        }
        //构建播放参数，之后会传给 TXLivePlayer
        playConfig = new TXLivePlayConfig();

        videoView = findViewById(R.id.video_view);
        // Must run after the player and config exist, since each strategy branch writes playConfig
        // and then calls livePlayer.setConfig.
        setCacheStrategy(CACHE_SMOOTH);

    }

    /**
     * 重设渲染模式
     */
    private void resetRenderMode() {
        if (livePlayer == null) {
            return;
        }
        // Overwrites the initial renderMode of 1 from initView, so every start uses mode 0.
        renderMode = 0;
        livePlayer.setRenderMode(0);
    }


    /**
     * 检查播放连接
     */
    private boolean checkUrl(final String url) {
        //流连接为空，检查不通过
        if (!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("rtmp://") || url.startsWith("/"))) {
            return true;
        }
        ToastUtils.showToast("播放地址不合法，直播目前仅支持rtmp,flv播放方式!");
        return false;
    }

    /**
     * 开始播放
     */
    private boolean startPlayInternal() {
        String playUrlTmp = playUrl;
        if (!checkUrl(playUrlTmp)) {
            return false;
        }

        // Runs before the player is configured, so setRenderMode below applies the reset value.
        resetRenderMode();

        // Recreates the player if destroy has cleared it.
        if (livePlayer == null) {
            livePlayer = new TXLivePlayer(context);
        }

        livePlayer.setPlayerView(videoView);
        livePlayer.setPlayListener(this);
        livePlayer.enableHardwareDecode(false);
        livePlayer.setRenderRotation(renderRotation);
        livePlayer.setRenderMode(renderMode);
        livePlayer.setConfig(playConfig);
        int r;

        // Any non-zero result is treated as failure, so the caller leaves playing false.
        r = livePlayer.startPlay(playUrlTmp, playType);
        if (r != 0) {
            return false;
        }
        Log.w("video render", "timetrack start play");

        return true;
    }

    /**
     * 停止播放
     */
    private void stopPlayInternal() {
        // The listener receives onStopLoading on every stop, so a loading state shown for
        // buffering ends.
        if (statusListener != null) {
            statusListener.onStopLoading();
        }

        if (livePlayer != null) {
            livePlayer.stopRecord();
            // Detached before stopPlay so onPlayEvent receives no further events from this player.
            livePlayer.setPlayListener(null);
            livePlayer.stopPlay(true);
        }

        playing = false;
    }

    /**
     * 释放播放器和视图资源
     */
    public void destroy() {

        // Unlike stopPlayInternal, this neither notifies the listener nor clears playing.
        if (livePlayer != null) {
            livePlayer.stopPlay(true);
            livePlayer = null;
        }

        if (videoView != null) {
            videoView.onDestroy();
            videoView = null;
        }

        playConfig = null;

    }


    /**
     * 是否正在播放
     */
    public boolean ismIsPlaying() {
        return playing;
    }

    @Override
    public void onPlayEvent(int evt, Bundle bundle) {
        if (evt == 2004) {
            //开始播放
            if (statusListener != null) {
                statusListener.onStopLoading();
            }
        } else if (evt == -2301 || evt == 2006) {
            //断网或者播放结束，调用stop
            stopPlayInternal();
        } else if (evt == 2007) {
            //缓冲提示
            if (statusListener != null) {
                statusListener.onStartLoading();
            }
        } else if (evt == 2003) {
            if (statusListener != null) {
                statusListener.onStopLoading();
            }
        }

        // Each negative event also shows the message the bundle holds under EVT_MSG, on top of any
        // handling above. -2301 therefore both stops playback and shows its message.
        if (evt < 0) {
            ToastUtils.showToast(bundle.getString("EVT_MSG"));
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    /**
     * 暂停播放
     */
    public void pauseLivePlay() {
        // Pauses only while playing, and clears the flag before pausing.
        if (playing) {
            if (livePlayer != null) {
                playing = false;
                livePlayer.pause();
            }
        }
    }

    /**
     * 恢复播放
     */
    public void resumeLivePlay() {
        // Resumes whenever a player exists, whether or not it was paused, and marks it as playing.
        if (livePlayer != null) {
            playing = true;
            livePlayer.resume();
        }
    }


    /**
     * 设置缓存的策略
     */
    public void setCacheStrategy(int nCacheStrategy) {
        // Asking again for the current strategy does nothing, so the config is not rewritten.
        if(cacheStrategy == nCacheStrategy) return ;

        cacheStrategy = nCacheStrategy;
        // Auto lets the cache float between 1 and 5 and starts at 5. Fast pins all three values at
        // 1. Smooth turns automatic adjustment off and holds the cache at 5.
        switch (nCacheStrategy)
        {
            case CACHE_AUTO:
                //   自动调整
                playConfig.setAutoAdjustCacheTime(true);
                playConfig.setCacheTime(5);
                playConfig.setMaxAutoAdjustCacheTime(5);
                playConfig.setMinAutoAdjustCacheTime(1);
                livePlayer.setConfig(playConfig);
                break;
            case CACHE_FAST:
                //  极速
                playConfig.setAutoAdjustCacheTime(true);
                playConfig.setCacheTime(MIN_CACHE_TIME);
                playConfig.setMaxAutoAdjustCacheTime(MIN_CACHE_TIME);
                playConfig.setMinAutoAdjustCacheTime(MIN_CACHE_TIME);
                livePlayer.setConfig(playConfig);
                break;
            case CACHE_SMOOTH:
                //  流畅
                playConfig.setAutoAdjustCacheTime(false);
                playConfig.setCacheTime(MAX_CACHE_TIME);
                playConfig.setMaxAutoAdjustCacheTime(MAX_CACHE_TIME);
                playConfig.setMinAutoAdjustCacheTime(MIN_CACHE_TIME);
                livePlayer.setConfig(playConfig);
                break;
            // Any other value is still stored in cacheStrategy but leaves the config unchanged.
            default:
                break;
        }
    }

    public void setLivePlayerStatusListener(PlayerStatusListener livePlayerStatusListener) {
        this.statusListener = livePlayerStatusListener;
    }

    /**
     * Plays with the given type.
     */
    public void startLivePlay(String playUrlStr,int playType) {
        // Writes the shared static URL, and playing takes the outcome of this start attempt.
        this.playUrl = playUrlStr;
        this.playType = playType;
        playing = startPlayInternal();
    }

    public void stopLivePlay(){
        if(playing){
            stopPlayInternal();
        }
    }
    /**
     * Plays an rtmp stream in the accelerated mode (5) and any other as live FLV (1).
     */
    public void startLivePlay(String playUrlStr) {
        this.playUrl = playUrlStr;
        this.playType = playUrlStr != null && playUrlStr.startsWith("rtmp://") ? 5 : 1;
        playing = startPlayInternal();
    }

    public interface PlayerStatusListener {
        /**
         * 开始加载
         */
        void onStartLoading();
        /**
         * 停止加载
         */
        void onStopLoading();
    }

    @Override
    public void onClick(View view) {

    }

}
