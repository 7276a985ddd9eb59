/*
 * Lists the Android runtime permissions that are requested together, as one array.
 */
package app.analytics;

import android.Manifest;

/**
 * The runtime permissions the app asks for at start-up, before sign-in and in the game room: the
 * device id, saving images and recorded videos, and the room's camera and microphone.
 */
public class Permissions {

    /**
     * A request for these permissions returns its grant results in this same order, so index i of
     * the results matches entry i here.
     */
    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };
}
