/*
 * Uses reflection on private fields to read state the Android framework does not expose. capture
 * returns the root views listed in WindowManagerGlobal's mViews. The listener getters go through a
 * view's mListenerInfo holder. Each set*Callback method reads a media player's current listener
 * and installs a wrapper built from that listener and the callback. Every field read goes through
 * read, which turns any reflection failure into IllegalStateException. Of the methods here, only
 * capture catches such failures: it logs them and returns whatever it has collected.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.LogUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads what the framework keeps to itself: the root views of the app's windows, the listeners set on views and
 * media players (to wrap them), the media player of a video view.
 */
final class ViewSnapshot {

    private ViewSnapshot() {
    }

    /**
     * @return the root views of the windows the app currently shows
     */
    static List<View> capture() {
        // Created before the try, so a failed lookup still returns a list, empty if nothing was
        // added.
        List<View> roots = new ArrayList<View>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            // getInstance is static, so it is invoked with a null receiver.
            Object instance = global.getMethod("getInstance").invoke(null);
            Object views = read(global, instance, "mViews");
            // Anything other than a List, including null, adds nothing instead of failing the
            // cast.
            if (views instanceof List) {
                roots.addAll((List<View>) views);
            }
        } catch (Exception e) {
            LogUtils.LogError(ViewSnapshot.class.getSimpleName(), String.valueOf(e), e);
        }
        return roots;
    }

    static View.OnClickListener getClickListener(View view) {
        Object info = read(View.class, view, "mListenerInfo");
        // A view whose listener info is null has no listeners, and gets null without a second
        // read. The holder's own runtime class is passed because read only searches the exact
        // class given.
        return info == null ? null : (View.OnClickListener) read(info.getClass(), info, "mOnClickListener");
    }

    static View.OnTouchListener getTouchListener(View view) {
        Object info = read(View.class, view, "mListenerInfo");
        return info == null ? null : (View.OnTouchListener) read(info.getClass(), info, "mOnTouchListener");
    }

    static MediaPlayer getMediaPlayer(VideoView videoView) {
        return (MediaPlayer) read(VideoView.class, videoView, "mMediaPlayer");
    }

    static void setCompletionCallback(MediaPlayer player, CompletionWrapper.CompletionCallback callback) {
        MediaPlayer.OnCompletionListener listener =
                (MediaPlayer.OnCompletionListener) read(MediaPlayer.class, player, "mOnCompletionListener");
        player.setOnCompletionListener(new CompletionWrapper(listener, callback));
    }

    static void setPreparedCallback(MediaPlayer player, PreparedWrapper.PreparedCallback callback) {
        MediaPlayer.OnPreparedListener listener =
                (MediaPlayer.OnPreparedListener) read(MediaPlayer.class, player, "mOnPreparedListener");
        player.setOnPreparedListener(new PreparedWrapper(listener, callback));
    }

    static void setInfoCallback(MediaPlayer player, InfoWrapper.InfoCallback callback) {
        MediaPlayer.OnInfoListener listener =
                (MediaPlayer.OnInfoListener) read(MediaPlayer.class, player, "mOnInfoListener");
        player.setOnInfoListener(new InfoWrapper(listener, callback));
    }

    static void setSeekCallback(MediaPlayer player, SeekWrapper.SeekCallback callback) {
        MediaPlayer.OnSeekCompleteListener listener =
                (MediaPlayer.OnSeekCompleteListener) read(MediaPlayer.class, player, "mOnSeekCompleteListener");
        player.setOnSeekCompleteListener(new SeekWrapper(listener, callback));
    }

    // Reads the declared field of the class from the target.
    private static Object read(Class<?> cls, Object target, String name) {
        try {
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (Exception e) {
            // Unchecked, so callers other than capture see any missing field or access failure as
            // an exception.
            throw new IllegalStateException(e);
        }
    }
}
