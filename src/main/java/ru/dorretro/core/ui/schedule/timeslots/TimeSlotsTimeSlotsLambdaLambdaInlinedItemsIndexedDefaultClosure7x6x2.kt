package ru.dorretro.core.ui.schedule.timeslots

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Item span for a grid indexed without spans; it has no span to call and throws.
class TimeSlotsTimeSlotsLambdaLambdaInlinedItemsIndexedDefaultClosure7x6x2 protected constructor() :
    (LazyGridItemSpanScope, Int) -> GridItemSpan {

    /**
     * Never returns a span. Any caller that asks this object for a span gets a
     * NullPointerException instead of a GridItemSpan.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        throw NullPointerException()
    }
}
