/*
 * Implements an integer flow whose collect throws NullPointerException at once, so the passed
 * collector receives no values.
 */
package ru.dorretro.core.ui.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScrollUtilsTrackLastFullyVisibleItemEffectInvokeSuspendInlinedMapNotNullClosure1x1 : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        throw NullPointerException()
    }
}
