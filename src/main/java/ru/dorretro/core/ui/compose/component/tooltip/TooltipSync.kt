package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.foundation.MutatorMutex
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Stable

/**
 * Singleton object to ensure only one tooltip is displayed at a time.
 */
@ExperimentalMaterial3Api
@Stable
internal object TooltipSync {

    /**
     * Mutex to sync between visible tooltips.
     */
    val mutex = MutatorMutex()

    /**
     * Holds a ref to the [TooltipStateImpl] currently visible if any.
     * Must only be mutated immediately after acquiring mutex.
     */
    var currentTooltip: TooltipStateImpl? = null

}
