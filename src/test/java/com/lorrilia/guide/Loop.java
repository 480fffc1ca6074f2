/*
 * Polls a state until it gives a value other than null or false, failing after 15 seconds of real
 * time. Each round advances the paused main looper by 50 ms of its clock, then sleeps 10 ms so
 * other threads can post their answers. The value reached is returned, so a caller can use it, for
 * example a started intent.
 */
package com.lorrilia.guide;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.util.function.Supplier;

/** Runs the paused main looper, bounded in time, until a state holds (answers come from other threads). */
public final class Loop {
    public static <T> T until(Supplier<T> state) {
        long end = System.currentTimeMillis() + 15000;
        T value = state.get();
        while (value == null || Boolean.FALSE.equals(value)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("state not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            SystemClock.sleep(10);
            value = state.get();
        }
        return value;
    }
}
