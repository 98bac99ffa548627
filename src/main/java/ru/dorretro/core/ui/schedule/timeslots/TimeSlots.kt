/*
 * Shows a list of TimeSlot values as tappable rounded chips, each labelled with its formatted
 * time. The chips sit either in a horizontally scrolling row (TimeSlots) or in a four-column
 * vertical grid (TimeSlotsGrid). Both public functions forward to TimeSlotsLayout, and they differ
 * only in the isGrid flag and their default spacing and padding. The row builds each chip through
 * TimeSlotsTimeSlotsLambdaLambdaInlinedItemsIndexedDefaultClosure13x12x3, while the grid builds
 * the same chip inline from the shared size and shape constants. A tap passes that chip's own
 * TimeSlot to onClick, and the test tags "Slots", "FirstSlot" and "LastSlot" mark the container
 * and the end chips.
 */
package ru.dorretro.core.ui.schedule.timeslots

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Row variant: verticalAlignment places chips inside the row's height, and userScrollEnabled =
 * false keeps the row fixed while chips stay clickable.
 */
@Suppress("LongParameterList", "LongMethod", "CyclomaticComplexMethod")
@Composable
fun TimeSlots(
    slots: List<TimeSlot>,
    onClick: (TimeSlot) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    userScrollEnabled: Boolean = true
) {
    // verticalArrangement is not passed; the row path of TimeSlotsLayout never reads it.
    TimeSlotsLayout(
        slots = slots,
        onClick = onClick,
        isGrid = false,
        contentPadding = contentPadding,
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        userScrollEnabled = userScrollEnabled
    )
}

/**
 * SlotWidth is only a minimum, so a longer label widens its chip; the row and the grid share these
 * values so their chips match.
 */
internal val SlotWidth = 80.dp
internal val SlotHeight = 40.dp
/**
 * A 20.dp radius is half of SlotHeight (40.dp), which makes both chip ends full semicircles.
 */
internal val SlotShape = RoundedCornerShape(20.dp)

/**
 * isGrid picks the container; verticalArrangement is used only by the grid and verticalAlignment
 * only by the row.
 */
@Composable
private fun TimeSlotsLayout(
    slots: List<TimeSlot>,
    onClick: (TimeSlot) -> Unit,
    isGrid: Boolean,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    userScrollEnabled: Boolean = true
) {
    if (!isGrid) {
        // Items have no key, so identity follows position. The content type callback reads
        // slots[index] and returns null for every index, so all chips share one type.
        LazyRow(
            modifier = modifier.testTag(tag = "Slots"),
            contentPadding = contentPadding,
            verticalAlignment = verticalAlignment,
            horizontalArrangement = horizontalArrangement,
            userScrollEnabled = userScrollEnabled,
            content = {
                items(
                    count = slots.size,
                    contentType = TimeSlotsTimeSlotsLambdaLambdaInlinedItemsIndexedDefaultClosure13x12x2(slots),
                    itemContent = TimeSlotsTimeSlotsLambdaLambdaInlinedItemsIndexedDefaultClosure13x12x3(
                        slots,
                        slots,
                        onClick
                    )
                )
            }
        )
    } else {
        // Fixed(4) splits the width into four equal columns; for example 10 slots lay out as rows
        // of 4, 4 and 2.
        LazyVerticalGrid(
            modifier = modifier.testTag(tag = "Slots"),
            columns = GridCells.Fixed(4),
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement,
            userScrollEnabled = userScrollEnabled,
            content = {
                items(
                    count = slots.size,
                    contentType = TimeSlotsTimeSlotsLambdaLambdaInlinedItemsIndexedDefaultClosure7x6x3(slots)
                ) { index ->
                    val slot = slots[index]
                    // The background is drawn with SlotShape, and clip comes before clickable so
                    // the press ripple stays inside the rounded chip.
                    Box(
                        modifier = Modifier
                            .widthIn(min = SlotWidth)
                            .height(SlotHeight)
                            .background(color = NpTheme.colors.slotBackground, shape = SlotShape)
                            .clip(shape = SlotShape)
                            .clickable(
                                onClick = remember(onClick, slot) {
                                    // Keyed on onClick and slot, so the same click callback is
                                    // reused across recompositions until either one changes.
                                    TimeSlotsTimeSlotsClosure1x1x1x1x1(onClick, slot)
                                }
                            )
                            .run {
                                // The first matching branch wins: with one slot, index 0 is also
                                // lastIndex but gets only "FirstSlot"; an empty list creates no
                                // items.
                                when (index) {
                                    0 -> testTag("FirstSlot")
                                    slots.lastIndex -> testTag("LastSlot")
                                    else -> this
                                }
                            }
                    ) {
                        // The label is re-formatted only when slot.dateTime changes.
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
        )
    }
}

/**
 * The default padding has no bottom value, so the grid's last row has 0.dp below it.
 */
@Suppress("MagicNumber")
@Composable
fun TimeSlotsGrid(
    slots: List<TimeSlot>,
    onClick: (TimeSlot) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(
        top = 16.dp,
        start = 16.dp,
        end = 16.dp
    ),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(8.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    userScrollEnabled: Boolean = true
) {
    // verticalAlignment is not passed; the grid path uses verticalArrangement instead.
    TimeSlotsLayout(
        slots = slots,
        onClick = onClick,
        isGrid = true,
        contentPadding = contentPadding,
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        userScrollEnabled = userScrollEnabled
    )
}
