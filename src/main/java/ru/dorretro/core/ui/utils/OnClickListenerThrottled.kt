/*
 * Click listener that runs the block only when at least 1000 ms of elapsed realtime have passed
 * since the last accepted click.
 */
package ru.dorretro.core.ui.utils

import android.os.SystemClock
import android.view.View

internal class OnClickListenerThrottled(private val block: () -> Unit) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()

        if (now - lastClickTime < 1000L) return

        lastClickTime = now

        block()
    }

}
