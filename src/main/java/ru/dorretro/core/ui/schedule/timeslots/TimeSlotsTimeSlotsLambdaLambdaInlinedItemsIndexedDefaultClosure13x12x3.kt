/*
 * Draws the row chip for the item at a given index and sends a tap on it to onClick with that
 * slot. The chip is a rounded box of fixed height and minimum width with the formatted time
 * centred inside. slots supplies the chip's data, and slotList's last index decides the "LastSlot"
 * tag; TimeSlotsLayout passes the same list for both.
 */
package ru.dorretro.core.ui.schedule.timeslots

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

class TimeSlotsTimeSlotsLambdaLambdaInlinedItemsIndexedDefaultClosure13x12x3(
    private val slots: List<TimeSlot>,
    private val slotList: List<TimeSlot>,
    private val onClick: (TimeSlot) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Suppress("LongMethod")
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {

        // LazyRow passes indices from 0 until slots.size, so this read stays in range while both
        // lists match that count.
        val slot = slots[index]

        Box(
            modifier = Modifier
                .widthIn(min = SlotWidth)
                .height(SlotHeight)
                .background(color = NpTheme.colors.slotBackground, shape = SlotShape)
                .clip(shape = SlotShape)
                .clickable(onClick = { onClick(slot) })
            .run {
                // With 5 slots, index 0 gets "FirstSlot", index 4 gets "LastSlot", and indices 1–3
                // stay untagged; a single slot gets only "FirstSlot".
                when (index) {
                    0 -> testTag("FirstSlot")
                    slotList.lastIndex -> testTag("LastSlot")
                    else -> this
                }
            }
        ) {
            // remember keyed on dateTime reruns formatTime only when the slot's time changes, not
            // on every recomposition.
            Text(
                modifier = Modifier.align(alignment = Alignment.Center),
                text = remember(slot.dateTime) { DateTimeFormatUtils.formatTime(slot.dateTime) },
                color = Color.White,
                textAlign = TextAlign.Center,
                style = NpTheme.typography.slotLabel
            )
        }
    }
}
