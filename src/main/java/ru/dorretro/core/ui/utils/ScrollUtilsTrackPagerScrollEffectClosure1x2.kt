/*
 * Implements an integer collector whose emit throws NullPointerException for every value it
 * receives.
 */
package ru.dorretro.core.ui.utils

import kotlinx.coroutines.flow.FlowCollector

class ScrollUtilsTrackPagerScrollEffectClosure1x2 : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        throw NullPointerException()
    }
}
