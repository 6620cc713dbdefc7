// Stands in for the Net library (com.drake.net), which is not served: own code written from how this app calls it.
package com.drake.net.time

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * Counts on the main thread from [start] to [end] (down when start > end), one step per [period],
 * the first value after [initialDelay]. Each value goes to the subscribe blocks; after [end] the
 * finish blocks run.
 */
class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) {
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<Interval.(Long) -> Unit>()
    private val finishers = mutableListOf<Interval.(Long) -> Unit>()
    private var current = start

    /** The value of the current tick. */
    val count: Long
        @JvmName("countValue") get() = current

    fun getCount(): Long = current

    private val tick = object : Runnable {
        override fun run() {
            subscribers.forEach { it(this@Interval, current) }
            if (current == end) {
                finishers.forEach { it(this@Interval, current) }
                return
            }
            current += if (start > end) -1 else 1
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    /** Adds a block run with each value. */
    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribers += block
        return this
    }

    /** Adds a block run once the last value was reached. */
    fun finish(block: Interval.(Long) -> Unit): Interval {
        finishers += block
        return this
    }

    /** Stops counting (without finishing) at [lifeEvent] of [owner]. */
    fun life(owner: LifecycleOwner, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): Interval {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    handler.removeCallbacks(tick)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
        return this
    }

    /** Stops counting without finishing. */
    fun cancel() {
        handler.removeCallbacks(tick)
    }

    /** Starts counting from [start]. */
    fun start(): Interval {
        handler.removeCallbacks(tick)
        current = start
        handler.postDelayed(tick, unit.toMillis(initialDelay))
        return this
    }
}
