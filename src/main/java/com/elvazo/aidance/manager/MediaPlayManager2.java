/*
 * Shared music player that wraps one ExoPlayer and loops with repeat-all. It plays one of five
 * bundled tracks, chosen at random or set by setIndex. get lazily creates the single instance
 * under a lock. init must build the player before start, stop, resume, close, isPlay or
 * play(boolean) run, since those call exoPlayer without a null check. Buffering, ready and ended
 * states reach the PlayListener as status codes 0, 1 and 2.
 */
package com.elvazo.aidance.manager;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.elvazo.aidance.R;

import java.util.Random;

public final class MediaPlayManager2 {


    private static final Object lock = new Object();
    private static MediaPlayManager2 mediaPlayManager;
    private ExoPlayer exoPlayer;
    private PlayListener playListener;
    private boolean isRandom = true;

    public static MediaPlayManager2 get() {
        if (mediaPlayManager == null) {
            // Double-checked locking: the second null check inside the lock stops two threads that
            // both passed the first check from creating two instances.
            synchronized (lock) {
                if (mediaPlayManager == null) {
                    mediaPlayManager = new MediaPlayManager2();
                }
            }
        }
        return mediaPlayManager;
    }

    private int[] musics = {
            R.raw.music_1,
            R.raw.music_2,
            R.raw.music_3,
            R.raw.music_4,
            R.raw.music_5,
    };

    private int index = 0;


    private MediaPlayManager2() {

    }

    public void play(){

    }

    public void init(Context context) {
        // Repeated calls keep the first player and its listener, and ignore later contexts.
        if (exoPlayer == null) {
            exoPlayer = new ExoPlayer.Builder(context).build();
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
            exoPlayer.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(@Player.State int state) {
                    if (state == Player.STATE_BUFFERING) {
                        if (playListener != null)
                            playListener.status(0, null);
                    } else if (state == Player.STATE_READY) {
                        if (playListener != null)
                            playListener.status(1, null);
                    } else if (state == Player.STATE_ENDED) {
                        if (playListener != null)
                            playListener.status(2, null);
                    }
                }
            });

        }
    }


    public void seekTo(int position) {
        if (exoPlayer != null && exoPlayer.isPlaying())
            exoPlayer.seekTo(position);
    }

    public boolean isRandom() {
        return isRandom;
    }

    public boolean isPlay() {
        return exoPlayer.isPlaying();
    }

    public boolean start() {

        // Toggles playback: returns true when it has just started playing and false when it has
        // just paused.
        if (exoPlayer.isPlaying()) {
            exoPlayer.pause();
            return false;
        } else {
            exoPlayer.play();
            return true;
        }
    }

    public void close() {
        exoPlayer.stop();
    }


    public void stop() {

        if (exoPlayer.isPlaying()) {

            exoPlayer.pause();
        }

    }

    public void resume() {

        if (!exoPlayer.isPlaying()) {

            exoPlayer.play();
        }
    }

    public void setIndex(int index) {
        this.index = index;

    }

    public void play(boolean isRandom) {
        this.isRandom = isRandom;
        if (exoPlayer.isPlaying()) {

            exoPlayer.stop();

        }

        // With isRandom false, the index from setIndex or from the last random pick is reused and
        // must be 0 to 4. For example, nextInt(5) returning 3 selects music_4.
        if (isRandom) {
            Random random = new Random();
            index = random.nextInt(musics.length);
        }


        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse("android.resource://your.package.name/" + musics[index])));
        // The new item must be prepared before play can produce sound.
        exoPlayer.prepare();
        exoPlayer.play();
    }

    public void setListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public interface PlayListener {
        void status(int type, String error);

        void progress(long dur, long time, String error);
    }

}
