package com.nordario.store;

import android.content.Context;
import android.media.SoundPool;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

/** Remembers the last SoundPool that loaded a sound, which the module keeps private. */
@Implements(SoundPool.class)
public class LastSoundPoolShadow extends ShadowSoundPool {

    public static LastSoundPoolShadow last;

    @Implementation
    @Override
    protected int load(Context context, int resId, int priority) {
        last = this;
        return super.load(context, resId, priority);
    }
}
