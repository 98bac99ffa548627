/*
 * Draws one date's time slots as a single horizontal row of fixed-size tappable cells, fitting as
 * many as the width allows and adding a "more" button when some are left out. Each renderSlots
 * call rebuilds the row, and taps go to the Callback stored by setListener. Child clipping is
 * turned off so cells may draw past the row.
 */
package ru.evlarex.dorretro.presentation.search.details.maps.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.max
import kotlin.math.min
import ru.evlarex.domain.schedule.model.DateAppointment
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R

class ShortTimeSlotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs, 0) {

    private val slotWidth = resources.getDimensionPixelSize(
        R.dimen.touch_mini_radius_topper,
    )
    private val slotHeight = resources.getDimensionPixelSize(
        R.dimen.time_height,
    )
    private val slotMarginEnd = resources.getDimensionPixelSize(
        R.dimen.padding_small,
    )
    private val moreButtonSize = resources.getDimensionPixelSize(
        R.dimen.touch_mini_radius_sub,
    )

    init {
        orientation = HORIZONTAL
        clipChildren = false
    }

    internal var listener: Callback? = null

    fun renderSlots(
        dateWithSlots: DateAppointment,
        availableWidth: Int?,
    ) {
        val slots = dateWithSlots.timeSlots

        // The !! throws if availableWidth is null; taking the larger of the two lets callers
        // supply a width before this view is measured.
        val maxWidth = max(width, availableWidth!!)

        // Only as many slots as fit next to the "more" button
        val maxSlots = (maxWidth - moreButtonSize) / (slotWidth + slotMarginEnd)

        // E.g. width 500, more button 48, slot 80 plus margin 8: (500 - 48) / 88 = 5 by integer
        // division; a width under the button size gives a negative count and an empty row.
        val maxDisplayableCount = min(dateWithSlots.timeSlots.size, maxSlots)

        val inflater = LayoutInflater.from(context)

        removeAllViews()

        for (i in 0 until maxDisplayableCount) {
            val timeSlot = slots[i]

            val slotTextView = inflater.inflate(
                R.layout.item_short_time_slot,
                null,
            ) as TextView

            slotTextView.text = DateTimeFormatUtils.formatTime(timeSlot.dateTime)
            slotTextView.layoutParams = LayoutParams(slotWidth, slotHeight).apply {
                marginEnd = slotMarginEnd
            }
            slotTextView.setOnClickListener {
                listener?.onSlotClicked(timeSlot)
            }

            addView(slotTextView)
        }

        // The button is added only when at least one slot is shown and some are cut off, e.g. 5 of
        // 7.
        if (maxDisplayableCount in 1..<dateWithSlots.timeSlots.size) {
            val moreButton = inflater.inflate(
                R.layout.item_short_more_slot,
                null,
            )

            moreButton.layoutParams = LayoutParams(
                moreButtonSize,
                moreButtonSize,
            )

            moreButton.setOnClickListener {
                listener?.onMoreClicked()
            }

            addView(moreButton)
        }
    }

    fun setListener(listener: Callback) {
        this.listener = listener
    }

    interface Callback {
        fun onSlotClicked(slot: TimeSlot)
        fun onMoreClicked()
    }
}
