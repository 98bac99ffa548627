/*
 * Shows the days of one calendar page as a grid of day cells, diffed by plain LocalDate equality.
 * On creation it registers with the shared CalendarPageAdapter, so each selectDate call there
 * reaches onDateSelected, which rebinds only the cells for the old and new date when they are on
 * this page. Binding asks the page adapter for the date's event day and the current selected date.
 * Event days become clickable and take their style's background. The selected day gets the
 * secondary typography fill, and today's cell also colours the range layer in applyBackground.
 */
package ru.evlarex.dorretro.presentation.schedule.calendar.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import kotlin.LazyThreadSafetyMode
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.resolveAttributeData

internal class CalendarDaysAdapter(private val pageAdapter: CalendarPageAdapter) :
    ListAdapter<LocalDate, CalendarDaysAdapter.DayViewHolder>(
        object : DiffUtil.ItemCallback<LocalDate>() {
            override fun areItemsTheSame(oldItem: LocalDate, newItem: LocalDate): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: LocalDate, newItem: LocalDate): Boolean {
                return oldItem == newItem
            }

        }
    ), CalendarDaysAdapterListener {

    init {
        // Each page holder builds one of these adapters, so every page is listed in the shared
        // listeners and hears every selection change.
        pageAdapter.listeners.add(this)
    }

    override fun onDateSelected(date: LocalDate?) {
        val list = currentList
        // The list holds only non-null dates, so a null date (no earlier selection) or a date from
        // another page gives -1 and nothing is rebound.
        val indexOf = list.indexOf(date)
        if (indexOf != -1) {
            notifyItemChanged(indexOf)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        return DayViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_calendar_day, parent, false),
            pageAdapter
        )
    }

    // The click listener is only set for event days and cleared for other days, so a recycled view
    // keeps no listener from an earlier bind.
    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val date = getItem(position)
        val view = holder.itemView as TextView
        val eventDay = holder.pageAdapter.findEventDay(date)
        if (eventDay != null) {
            view.setOnClickListener { holder.pageAdapter.selectDate(date, true) }
        } else {
            view.setOnClickListener(null)
        }
        view.text = date.dayOfMonth.toString()
        if (eventDay != null) {
            view.setTextAppearance(R.style.Custom_Calendar_Selected_Day_Text)
            // The colour is set after setTextAppearance so that it wins over any colour the style
            // carries.
            view.setTextColor(Color.WHITE)
        } else {
            view.setTextAppearance(holder.textAppearance)
            view.setTextColor(holder.defaultTextColor.value)
        }
        // The selected state is applied last and overrides the event styling. For example, a
        // selected event day keeps white text but gets selectedBackgroundColor instead of its
        // style colour.
        val isSelected = holder.pageAdapter.selectedDate == date
        val today = holder.today
        if (isSelected) {
            holder.applyBackground(view, holder.selectedBackgroundColor.value, holder.today.value == date, true)
            view.setTextColor(Color.WHITE)
        } else {
            // A day with no event, or an event without a style colour, gets a transparent fill.
            val backgroundColor = eventDay?.style?.backgroundColor ?: Color.TRANSPARENT
            holder.applyBackground(view, backgroundColor, today.value == date, false)
        }
    }

    class DayViewHolder(itemView: View, val pageAdapter: CalendarPageAdapter) : RecyclerView.ViewHolder(itemView) {

        val selectedBackgroundColor = lazy(LazyThreadSafetyMode.NONE) {
            itemView.context.resolveAttributeData(R.attr.neutralTypographySecondary)
        }

        val rangeBackgroundColor = lazy(LazyThreadSafetyMode.NONE) {
            itemView.context.resolveAttributeData(R.attr.neutralBackgroundAction)
        }

        // theme attribute holding the text color of a day without events
        val defaultTextColor = lazy(LazyThreadSafetyMode.NONE) {
            itemView.context.resolveAttributeData(R.attr.contentSecondary)
        }
        val textAppearance = R.style.Custom_Calendar_Day_Text

        /**
         * Computed once per holder on first use, so a holder that lives past midnight still marks
         * the earlier date as today.
         */
        val today = lazy { LocalDate.now() }

        /**
         * Fills two layers of the rounded day drawable. The default layer gets backgroundColor.
         * The range layer is white for a selected today, rangeBackgroundColor for an unselected
         * today, and transparent otherwise.
         */
        fun applyBackground(view: View, backgroundColor: Int, today: Boolean, selected: Boolean) {
            val layerDrawable = view.context.getDrawable(R.drawable.item_calendar_rounded_day_background) as LayerDrawable
            val backgroundRangeColor = if (today && selected) {
                Color.WHITE
            } else if (today) {
                rangeBackgroundColor.value
            } else {
                Color.TRANSPARENT
            }
            (layerDrawable.findDrawableByLayerId(R.id.calendar_item_background_range) as GradientDrawable)
                .setColor(backgroundRangeColor)
            (layerDrawable.findDrawableByLayerId(R.id.calendar_item_background_default) as GradientDrawable)
                .setColor(backgroundColor)
            view.background = layerDrawable
        }
    }
}
