/*
 * Splits a flat list of days into pages of 14, shown in a 7-column grid, so each page is two rows.
 * Each page is a nested CalendarDaysAdapter. This class holds the selection and event-day state
 * that all pages read. selectDate stores the new date and tells every registered day adapter about
 * the old date and then the new one, so both cells redraw. It then passes the matching event day,
 * if any, to onClickItem.
 */
package ru.evlarex.dorretro.presentation.schedule.calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import ru.evlarex.dorretro.databinding.ItemCalendarPageBinding
import ru.evlarex.dorretro.presentation.schedule.calendar.model.EventDay

internal class CalendarPageAdapter(
    val days: ArrayList<LocalDate>,
    private val onClickItem: (EventDay, isFirstSelectedDayOfFirstAppointment: Boolean) -> Unit
) : RecyclerView.Adapter<CalendarPageAdapter.CalendarPageViewHolder>() {

    val listeners = ArrayList<CalendarDaysAdapterListener>()

    var selectedDate: LocalDate? = null

    private val pageSize = 14

    val eventDays = ArrayList<EventDay>()

    fun findEventDay(day: LocalDate) = eventDays.find { it.date.date == day }

    fun selectDate(day: LocalDate, isUserInitiateAction: Boolean) {
        // Keeps the previous date before it is overwritten. It is null on the first selection.
        val oldSelectedDate = selectedDate?.let { LocalDate.parse(it.toString()) }
        selectedDate = day
        listeners.forEach {
            it.onDateSelected(oldSelectedDate)
            it.onDateSelected(selectedDate)
        }
        // Dates with no event day change the selection but do not call onClickItem.
        findEventDay(day)?.let {
            onClickItem(
                it,
                isUserInitiateAction
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarPageViewHolder {
        return CalendarPageViewHolder(
            binding = ItemCalendarPageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            this
        )
    }

    override fun onBindViewHolder(holder: CalendarPageViewHolder, position: Int) {
        holder.binding.secondList.adapter.let {
            (it as? CalendarDaysAdapter)?.submitList(days.chunked(pageSize)[position])
        }
    }

    override fun getItemCount(): Int {
        // Integer division counts only full pages. For example, 30 days give 2 pages, and the last
        // 2 days get no page.
        return days.size / pageSize
    }

    class CalendarPageViewHolder(val binding: ItemCalendarPageBinding, adapter: CalendarPageAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val pageAdapter = CalendarDaysAdapter(adapter)
            binding.secondList.apply {
                this.adapter = pageAdapter
                layoutManager = GridLayoutManager(binding.root.context, 7)
                // With no animator, notifyItemChanged redraws cells without a change animation.
                itemAnimator = null
                setHasFixedSize(true)
            }
        }
    }
}
