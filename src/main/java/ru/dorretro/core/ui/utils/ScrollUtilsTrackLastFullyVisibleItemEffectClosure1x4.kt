/*
 * Implements a collector of integers whose emit throws NullPointerException for any value.
 */
package ru.dorretro.core.ui.utils

import kotlinx.coroutines.flow.FlowCollector

class ScrollUtilsTrackLastFullyVisibleItemEffectClosure1x4 : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        throw NullPointerException()
    }
}
