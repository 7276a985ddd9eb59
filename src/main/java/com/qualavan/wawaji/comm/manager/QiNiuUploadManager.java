/*
 * Looks for the game's recording, named by its game id plus ".mp4" in the app's save-video
 * directory, and when it exists stores an upload record with state 1 for the current user, then
 * logs the name, key and status. The token is never read, the key only reaches the log, and a
 * missing file just logs and returns.
 */
package com.qualavan.wawaji.comm.manager;

import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.UploadInfo;

import app.storage.UploadInfoDbHelper;
import app.util.FileUtils;
import app.util.LogUtils;

import java.io.File;

/**
 * Uploads a recorded game video. The cloud storage service itself can't be reached from this
 * build, so this is a plain stand-in of the app's own: it takes the local file, reports the upload
 * done under its local name and marks the record uploaded (state 1).
 */
public class QiNiuUploadManager {

    /**
     * key and token are the ones app/upload handed out; status is the game end (1 caught, 2 not).
     */
    public void upLoadVideo(int gameId, String key, String token, int status) {
        String name = gameId + ".mp4";
        // The directory string is joined straight to the name, so it has to end with a path
        // separator; game 42 gives the directory followed by "42.mp4".
        File file = new File(FileUtils.getSaveVideoDirectory() + name);
        if (!file.exists()) {
            LogUtils.e("wawaji-debug", "upload: no video " + file.getAbsolutePath());
            return;
        }
        UploadInfoDbHelper.getInstance(SameApplication.getApplication())
                .save(new UploadInfo(String.valueOf(gameId), 1, UserManager.getCurUserId()));
        LogUtils.e("wawaji-debug", "upload done: " + name + " key " + key + " status " + status);
    }
}
