package ru.dorretro.core.ui.decompose

import timber.log.Timber

/**
 * Logs a lifecycle message at info level.
 */
internal fun logi(message: String) {
    Timber.i(message)
}
