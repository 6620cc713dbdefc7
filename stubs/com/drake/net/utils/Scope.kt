// Stands in for the Net library (com.drake.net), which is not served: own code written from how this app calls it.
package com.drake.net.utils

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import com.drake.net.exception.ResponseException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** A scope whose failures are logged instead of crashing the app; the server's error message is shown as a toast. */
internal fun netScope(dispatcher: CoroutineDispatcher): CoroutineScope =
    CoroutineScope(dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, e ->
        Log.e("Net", "Request scope failed", e)
        if (e is ResponseException && !e.message.isNullOrEmpty()) {
            Handler(Looper.getMainLooper()).post { Toast.makeText(NetConfig.app, e.message, Toast.LENGTH_SHORT).show() }
        }
    })

/**
 * Runs [block] in a scope cancelled at [lifeEvent] of this owner, and also when this owner is a
 * View (a popup) that gets detached from its window. Errors are logged.
 */
fun LifecycleOwner.scopeNetLife(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val scope = netScope(dispatcher)
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == lifeEvent) {
                scope.cancel()
                source.lifecycle.removeObserver(this)
            }
        }
    })
    if (this is View) addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            scope.cancel()
            v.removeOnAttachStateChangeListener(this)
        }
    })
    return scope.launch(block = block)
}

/** Runs [block] in a scope bound to nothing. Errors are logged. */
fun scopeNet(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): Job = netScope(dispatcher).launch(block = block)
