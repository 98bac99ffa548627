package ru.dorretro.core.ui.compose.component.pullrefresh

/**
 * Default pull-to-refresh parameters values.
 */
object PullRefreshDefaults {
    /** Threshold after which refresh will be triggered. */
    val refreshThreshold = 80.0F

    /** Indent at which indicator will be fixed during the refresh process. */
    val refreshingOffset = 56.0f
}
