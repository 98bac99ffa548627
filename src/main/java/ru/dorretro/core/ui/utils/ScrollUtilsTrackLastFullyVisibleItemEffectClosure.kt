/*
 * Implements a suspend function of a CoroutineScope; invoking it throws NullPointerException and
 * never uses the scope.
 */
package ru.dorretro.core.ui.utils

import kotlinx.coroutines.CoroutineScope

class ScrollUtilsTrackLastFullyVisibleItemEffectClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
