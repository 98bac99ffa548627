/*
 * Gives AndroidViewModel subclasses the Application without a cast and resolves plain or formatted
 * string resources through it, so a view model needs no Context of its own.
 */
package ru.dorretro.core.ui.extensions

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

val AndroidViewModel.application: Application
    get() = getApplication()

fun AndroidViewModel.getStringRes(@StringRes stringResId: Int): String {
    return application.getString(stringResId)
}

fun AndroidViewModel.getFormattedString(@StringRes stringResId: Int, vararg formatArgs: Any): String {
    return application.getString(stringResId, *formatArgs)
}
