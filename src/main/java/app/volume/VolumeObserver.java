/*
 * ContentObserver that, on each change notification, recomputes a music-stream volume through
 * volumeStore. Only when that value differs from the last one does it store it on the i_2
 * component and pass it to h_2.a for each n_2 session listed there.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import k6.n_2;

import m6.c_2;
import m6.h_2;
import m6.i_2;

public final class VolumeObserver extends ContentObserver {

    public final Context context;

    public final AudioManager audioManager;

    public final g.a_2 volumeStore;

    public final a_2 component;

    public float currentVolume;

    /**
     * Reads currentVolume instead of taking a parameter, so onChange must set it first; a null e
     * is replaced with c_2.c once and then kept.
     */
    public final void pushVolume() {
        float volume = currentVolume;
        i_2 delegate = (i_2) component;
        delegate.a = volume;
        if (delegate.e == null) delegate.e = c_2.c;
        for (n_2 session : delegate.e.a()) {
            h_2.a(session.e.g(), "setDeviceVolume", volume);
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        AudioManager manager = audioManager;
        float volume = volumeStore.a(manager.getStreamVolume(AudioManager.STREAM_MUSIC),
                manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        // An exact float comparison; currentVolume starts at 0.0f, so a first computed volume of 0
        // pushes nothing.
        boolean changed = volume != currentVolume;
        if (changed) {
            currentVolume = volume;
            pushVolume();
        }
    }

    public VolumeObserver(Handler handler, Context context, g.a_2 volumeStore, i_2 component) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeStore = volumeStore;
        this.component = component;
    }
}
