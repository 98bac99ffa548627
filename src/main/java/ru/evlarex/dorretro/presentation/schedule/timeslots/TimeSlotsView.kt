/*
 * Shows the time slots of one appointment date as tappable time labels, either in a four-column
 * grid or in a horizontal row, under an optional title. Init reads showTitle and displayType from
 * XML, lets the displayType setter set up the RecyclerView, and then attaches the adapter.
 * setSlots updates the title and passes the slots to the adapter. A tap goes through the adapter's
 * click lambda to the listener last passed to setCallbackListener.
 */
package ru.evlarex.dorretro.presentation.schedule.timeslots

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.schedule.model.DateAppointment
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewTimeSlotsBinding
import ru.dorretro.core.ui.decorators.SimpleEmptySpaceDecoration
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.DimensUtils

internal class TimeSlotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    interface OnSelectTimeSlotListener {
        fun onSlotSelected(slot: TimeSlot)
    }

    enum class DisplayType {
        GRID, LINE
    }

    /**
     * The initializer does not run this setter, but init always assigns a value from XML, which
     * sets up the RecyclerView before the adapter is created.
     */
    var displayType: DisplayType = DisplayType.LINE
        set(value) {
            field = value
            binding.recyclerSlots.run {
                // Every existing decoration is cleared first, so switching types more than once
                // does not stack spacing decorations on top of each other.
                while (itemDecorationCount > 0)
                    removeItemDecorationAt(0)
                
                itemAnimator = null
                
                when (field) {
                    DisplayType.GRID -> {
                        layoutManager = GridLayoutManager(context, 4)
                    }

                    DisplayType.LINE -> {
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        addItemDecoration(
                            SimpleEmptySpaceDecoration(
                                DimensUtils.dpToPx(context, 8f),
                                DimensUtils.dpToPx(context, 12f)
                            )
                        )
                    }
                }
            }
        }

    /**
     * The adapter is first accessed at the end of init, so it keeps the displayType that was set
     * from XML. The lambda reads listener at tap time, so a listener set later still gets taps,
     * and taps made before that are dropped.
     */
    private val adapter by lazy {
        TimeSlotsAdapter(
            onClickItem = { slot ->
                listener?.onSlotSelected(slot)
            },
            displayType = displayType
        )
    }

    /**
     * Attaches the inflated views to this view. It is declared before init because the displayType
     * setter and setTitleVisible both use it there.
     */
    private val binding: ViewTimeSlotsBinding = ViewTimeSlotsBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    private var listener: OnSelectTimeSlotListener? = null

    init {
        orientation = VERTICAL
        context.obtainStyledAttributes(attrs, R.styleable.TimeSlotsView, 0, 0).run {
            setTitleVisible(getBoolean(R.styleable.TimeSlotsView_showTitle, true))
            // The value is matched by ordinal: 0 gives GRID and 1 gives LINE, while a missing
            // attribute or another number, such as 7, gives GRID.
            val displayTypeOrdinal = getInt(R.styleable.TimeSlotsView_displayType, DisplayType.GRID.ordinal)
            displayType = DisplayType.entries.find { it.ordinal == displayTypeOrdinal }
                ?: DisplayType.GRID
            recycle()
        }
        binding.recyclerSlots.adapter = adapter
    }

    private fun setTitleVisible(value: Boolean) {
        binding.textTitle.visibility = if(value) VISIBLE else GONE
    }

    fun setCallbackListener(listener: OnSelectTimeSlotListener) {
        this.listener = listener
    }

    /**
     * A null argument leaves the previous title text unchanged and submits null, which empties the
     * list.
     */
    fun setSlots(dateAppointment: DateAppointment?) {
        dateAppointment?.let {
            binding.textTitle.text = context.getString(
                R.string.timeslots_header_choose_time_on_date, 
                DateTimeFormatUtils.formatOnDateTime(context, it.date)
            )
        }
        adapter.submitList(dateAppointment?.timeSlots)
    }

    internal class TimeSlotsAdapter(
        private val onClickItem: (TimeSlot) -> Unit,
        private val displayType: DisplayType
    ) : ListAdapter<TimeSlot, TimeSlotsAdapter.SlotViewHolder>(object : DiffUtil.ItemCallback<TimeSlot>() {
        /**
         * Both callbacks return false, so DiffUtil treats each submitted list as all old rows
         * removed and all new rows inserted, and every row is bound again.
         */
        override fun areItemsTheSame(oldItem: TimeSlot, newItem: TimeSlot): Boolean = false
        override fun areContentsTheSame(oldItem: TimeSlot, newItem: TimeSlot): Boolean = false
    }) {

        class SlotViewHolder(view: View, private val onClickItem: (TimeSlot) -> Unit) : RecyclerView.ViewHolder(view) {
            /**
             * Each tint is resolved from the theme once per holder, on first use.
             */
            private val reservedTint by lazy {
                ColorStateList.valueOf(view.context.resolveAttributeData(R.attr.colorGhost))
            }
            private val availableTint by lazy {
                ColorStateList.valueOf(view.context.resolveAttributeData(R.attr.colorSecondaryLabel))
            }

            fun bindView(item: TimeSlot) {
                (itemView as TextView).apply {
                    text = DateTimeFormatUtils.formatTime(item.dateTime)
                    // Reserved slots get the ghost tint with label-colored text, and free slots
                    // get the secondary-label tint with white text. Both stay clickable.
                    if (item.isReserved) {
                        backgroundTintList = reservedTint
                        setTextColor(context.resolveAttributeData(R.attr.colorLabel))
                    } else {
                        backgroundTintList = availableTint
                        setTextColor(Color.WHITE)
                    }
                    // The listener is reset on each bind, so a recycled holder reports the slot it
                    // now shows.
                    setOnClickListener {
                        onClickItem.invoke(item)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // All rows share one layout and one view type, picked from the displayType the adapter
            // was built with.
            val view = when (displayType) {
                DisplayType.GRID -> inflater.inflate(R.layout.adapter_time_slot_item_grid, parent, false)
                DisplayType.LINE -> inflater.inflate(R.layout.adapter_time_slot_item, parent, false)
            }
            return SlotViewHolder(view, onClickItem)
        }

        override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
            holder.bindView(getItem(position))
        }
    }
}
