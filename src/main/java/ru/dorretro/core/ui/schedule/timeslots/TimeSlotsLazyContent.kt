/*
 * Emits one clickable, time-labelled cell per time slot into a lazy grid or a lazy list, chosen by
 * the kind value. The instance is itself a function taking the scope as Any, so the caller must
 * pass a LazyGridScope when kind is 0 and a LazyListScope otherwise, or the cast throws
 * ClassCastException. The grid branch builds each cell inline, while the list branch hands item
 * content to a separate closure given the slots and the click callback. Both branches pass key =
 * null, so items are identified by position, and an empty slot list adds no items.
 */
package ru.dorretro.core.ui.schedule.timeslots

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Adds [slots] as items to a [LazyGridScope] when [kind] is 0, otherwise to a [LazyListScope].
 */
class TimeSlotsLazyContent(
    val kind: Int,
    val slots: List<TimeSlot>,
    val onSlotClick: (TimeSlot) -> Unit,
) : (Any) -> Unit {

    override fun invoke(scope: Any) {
        // Any kind other than 0, including negative values, takes the list branch.
        when (kind) {
            0 -> {
                (scope as LazyGridScope).items(
                    count = slots.size,
                    key = null,
                    contentType = TimeSlotsTimeSlotsLambdaLambdaInlinedItemsIndexedDefaultClosure7x6x3(slots),
                ) { index ->
                    val slot = slots[index]
                    // Remembered against both the callback and the slot, so a recomposition with
                    // the same pair reuses the same click lambda and a change to either builds a
                    // new one.
                    val onClick = remember(onSlotClick, slot) {
                        TimeSlotsTimeSlotsClosure1x1x1x1x1(onSlotClick, slot)
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(SlotHeight)
                            .background(NpTheme.colors.slotBackground, SlotShape)
                            .clip(SlotShape)
                            .clickable(onClick = onClick)
                            .then(
                                // The first and the last slot get test tags
                                when (index) {
                                    // With a single slot, index 0 matches this branch first, so
                                    // that slot gets FirstSlot and never LastSlot.
                                    0 -> Modifier.testTag("FirstSlot")
                                    slots.lastIndex -> Modifier.testTag("LastSlot")
                                    else -> Modifier
                                },
                            ),
                    ) {
                        // Formatting reruns only when the slot's dateTime changes, not on every
                        // recomposition.
                        val time = remember(slot.dateTime) {
                            DateTimeFormatUtils.formatTime(slot.dateTime)
                        }
                        Text(
                            text = time,
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            style = NpTheme.typography.slotText,
                        )
                    }
                }
            }
            else -> {
                (scope as LazyListScope).items(
                    count = slots.size,
                    key = null,
                    contentType = TimeSlotsTimeSlotsLambdaLambdaInlinedItemsIndexedDefaultClosure13x12x2(slots),
                    itemContent = TimeSlotsTimeSlotsLambdaLambdaInlinedItemsIndexedDefaultClosure13x12x3(
                        slots,
                        slots,
                        onSlotClick,
                    ),
                )
            }
        }
    }
}
