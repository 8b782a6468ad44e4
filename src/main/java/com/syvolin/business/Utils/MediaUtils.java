/*
 * Plays sound through one MediaPlayer kept in a static field that every method shares, so at most
 * one clip is live at a time. Each start method first stops, resets and releases the current
 * player and then builds a new one. start loops a raw resource at volume 0.6, startURL loops audio
 * from a parsed URI, and startOne and startss play a resource once at 0.7. stop, star and pause
 * act on whichever player was built last, and do nothing when none exists.
 */
package com.syvolin.business.Utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

public class MediaUtils {

    /**
     * Null until the first start call. After that it always points at the player built most
     * recently.
     */
    private static MediaPlayer mediaPlayer;

    public static void start(Context context, int url) {
        if (mediaPlayer != null) {
            // Release frees the native player. Without it the old player's resources would still
            // be held when the field is overwritten.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        mediaPlayer = MediaPlayer.create(context, url);
        mediaPlayer.setVolume(0.6f, 0.6f);
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
    }

    public static void startURL(Context context, String url) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            // A failure here is only printed. prepare below then throws on the player that has no
            // source, that is caught too, and the result is a player that never plays.
            mediaPlayer.setDataSource(context, Uri.parse(url));
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // prepare blocks the calling thread until the source is ready, so a slow URL stalls
            // the caller.
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setLooping(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startOne(Context context, int url) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        mediaPlayer = MediaPlayer.create(context, url);
        mediaPlayer.setVolume(0.7f, 0.7f);
        mediaPlayer.start();
    }

    public static void startss(Context context, int url) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = MediaPlayer.create(context, url);
        mediaPlayer.setVolume(0.7f, 0.7f);
        mediaPlayer.start();
    }

    public static void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    public static void star() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public static void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }
}
