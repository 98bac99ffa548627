package ru.dorretro.core.ui.view.tooltip

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Finishes the tooltip's running animation once its lifecycle owner is destroyed.
internal class TooltipLifecycleObserver(private val view: BlockingTooltipView) :
    DefaultLifecycleObserver {
    /**
     * Ending rather than cancelling runs end listeners, so a pending hide still sets the view
     * GONE.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        view.currentAnimator?.end()
    }
}
