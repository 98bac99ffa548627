/*
 * Shows a pager of two-week calendar pages, with a title and previous/next arrows, and passes day
 * selections from the page adapter to an outside listener. The adapter gets one flat list of
 * consecutive dates starting at the current week's Monday. The page titles and setEventDays both
 * work out page positions from that same Monday in steps of 14 days, so the three must stay in
 * step. Page changes retint the arrows and swap the title. setEventDays replaces the adapter's
 * event days, notifies its listeners of the dates that changed and scrolls to the page of the
 * first event.
 */
package ru.evlarex.dorretro.presentation.schedule.calendar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import ru.evlarex.domain.schedule.model.DateAppointment
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewCalendarBinding
import ru.evlarex.dorretro.presentation.schedule.calendar.adapter.CalendarPageAdapter
import ru.evlarex.dorretro.presentation.schedule.calendar.model.EventDay
import ru.evlarex.dorretro.presentation.schedule.calendar.model.EventDayStyle
import ru.dorretro.core.ui.extensions.resolveAttributeData

class CalendarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {
  /**
   * Built anew on every read, so the primary colour is resolved from the current theme each time
   * setEventDays maps days.
   */
  private val dayStyle: EventDayStyle
    get() = EventDayStyle(context.resolveAttributeData(R.attr.colorPrimary))

  /**
   * Number of two-week pages, so the adapter holds 7 × 14 = 98 days.
   */
  private val pageCount = 7

  /**
   * Lazy, so the date is fixed at first use during init. It then stays the anchor for titles,
   * adapter dates and page lookup for the view's whole life, even past midnight.
   */
  private val currentDate: LocalDate by lazy {
    LocalDate.now()
  }

  /**
   * Indexed by pager position in onPageSelected, so it needs one entry per page, filled in init
   * before any page can be selected.
   */
  private val pageTitles = ArrayList<String>()

  /**
   * Created on first access, which is the setAdapter call at the end of init, after currentDate is
   * set.
   */
  private val adapter: CalendarPageAdapter by lazy {
    createPageAdapter()
  }

  private val binding: ViewCalendarBinding

  init {
    val view = LayoutInflater.from(context).inflate(R.layout.view_calendar, this, false)
    addView(view)
    binding = ViewCalendarBinding.bind(view)

    // Each page covers two weeks, starting on a Monday
    for (index in 0 until pageCount) {
      // For index 2 the page starts four weeks after the current week's Monday.
      val monday = currentDate
        .with(DayOfWeek.MONDAY)
        .with(DayOfWeek.MONDAY)
        .plusWeeks(index * 2L)

      // Sunday of the same week plus one week gives the last day of the two-week span.
      val sunday = monday
        .with(DayOfWeek.SUNDAY)
        .plusWeeks(1)

      val dates = listOf(monday, sunday)
      val start = dates.firstOrNull()?.format(DateTimeFormatUtils.getDayMonthYearFormatter()) ?: ""
      val end = dates.lastOrNull()?.format(DateTimeFormatUtils.getDayMonthYearFormatter()) ?: ""
      pageTitles.add("$start \u2013 $end")
    }

    // Dims the previous arrow on the first page and the next arrow on the last page, then shows
    // that page's title.
    binding.pager.registerOnPageChangeCallback(
      {
        object : ViewPager2.OnPageChangeCallback() {
          override fun onPageSelected(position: Int) {
            val count = pageCount
            if (count <= 1) {
              binding.previousArrow.setImageTintList(
                ColorStateList.valueOf(
                  context.resolveAttributeData(R.attr.colorOnSurfaceVariant)
                )
              )
              binding.nextArrow.setImageTintList(
                ColorStateList.valueOf(
                  context.resolveAttributeData(R.attr.colorOnSurfaceVariant)
                )
              )
            } else {
              binding.previousArrow.setImageTintList(
                ColorStateList.valueOf(
                  if (position == 0) {
                    context.resolveAttributeData(R.attr.colorOnSurfaceVariant)
                  } else {
                    context.resolveAttributeData(R.attr.colorOnSurface)
                  }
                )
              )
              binding.nextArrow.setImageTintList(
                ColorStateList.valueOf(
                  if (position == count - 1) {
                    context.resolveAttributeData(R.attr.colorOnSurfaceVariant)
                  } else {
                    context.resolveAttributeData(R.attr.colorOnSurface)
                  }
                )
              )
            }
            // Position indexes pageTitles, which holds pageCount entries.
            binding.periodTitle.text = pageTitles[position]
          }
        }
      }.invoke()
    )

    binding.previousArrow.setOnClickListener(
      object : View.OnClickListener {
        val listener = OnClickListener {
          // Steps back one page and does nothing on the first page.
          val pos = binding.pager.currentItem
          if (pos > 0) {
            binding.pager.currentItem = pos - 1
          }
        }

        override fun onClick(v: View?) {
          listener.onClick(v)
        }
      }
    )

    binding.nextArrow.setOnClickListener(
      object : View.OnClickListener {
        val listener = OnClickListener {
          val pos = binding.pager.currentItem
          // The upper bound comes from the adapter's item count, not from pageCount.
          if (pos < (adapter.itemCount - 1)) {
            binding.pager.currentItem = pos + 1
          }
        }

        override fun onClick(v: View?) {
          listener.onClick(v)
        }
      }
    )

    binding.pager.setAdapter(
      adapter
    )
  }

  /**
   * Stays null until setCallbackListener is called, so selections made before then reach no one.
   */
  private var listener: OnSelectDayListener? = null

  companion object {}

  /**
   * Dates run day by day from the current Monday, so page p holds indices 14p to 14p + 13.
   */
  private fun createPageAdapter(): CalendarPageAdapter {
    val pageN = pageCount
    return CalendarPageAdapter(
      arrayListOf(
        *Array<LocalDate>(pageN * 14) { index ->
          val monday = currentDate.with(DayOfWeek.MONDAY)
          val day = monday.plusDays(index.toLong())
          day
        }
      ),
      ::onSelectDay
    )
  }

  /**
   * Forwards adapter selections together with the event's appointment.
   */
  private fun onSelectDay(eventDay: EventDay, isSelected: Boolean) {
    listener?.onDaySelected(eventDay.dateAppointment, isSelected)
  }

  fun setCallbackListener(listener: OnSelectDayListener) {
    this@CalendarView.listener = listener
  }

  fun setEventDays(list: List<DateAppointment>) {
    // Appointments without time slots are not shown as event days.
    val days = list.filter { it.timeSlots.isNotEmpty() }.map {
      EventDay(it.date, it, dayStyle)
    }
    // Dates whose state changes: the previously shown event days plus the new ones
    val selectDays = adapter.eventDays.takeIf {
      // If the adapter has no event days yet, only the new dates are used.
      it.isNotEmpty() == true
    }?.map { it.date }?.toMutableSet()?.let {
      it.addAll(days.map { it.date })
      it.toList()
    } ?: days.map { it.date }
    adapter.eventDays.clear()
    adapter.eventDays.addAll(days)
    // Every adapter listener is told about every changed date.
    adapter.listeners.forEach { daysListener ->
      selectDays.forEach {
        daysListener.onDateSelected(it.date)
      }
    }
    // Selects the first new event day when its date is not null.
    if (days.isNotEmpty()) {
      days.first().date.date?.let {
        adapter.selectDate(it, false)
      }
    }
    val date = days.firstOrNull()?.date?.date ?: return
    // The page index is the number of whole days from the current Monday divided by 14. For
    // example, a date 20 days later gives 20 / 14 = 1, the second page. Earlier dates give zero or
    // less, and the pager does not scroll.
    val currentPage = (
      ChronoUnit.DAYS.between(
        this@CalendarView.currentDate.with(DayOfWeek.MONDAY),
        date
      ) / 14
      ).toInt()
    if (currentPage > 0) {
      // Before layout, the scroll waits for the next layout pass through a listener that removes
      // itself after one call.
      if (!isLaidOut || isLayoutRequested) {
        addOnLayoutChangeListener(
          object : OnLayoutChangeListener {
            override fun onLayoutChange(
              view: View?,
              left: Int,
              top: Int,
              right: Int,
              bottom: Int,
              oldLeft: Int,
              oldTop: Int,
              oldRight: Int,
              oldBottom: Int
            ) {
              view?.removeOnLayoutChangeListener(this)
              this@CalendarView.binding.pager.setCurrentItem(currentPage, true)
            }
          }
        )
        return
      }
      binding.pager.setCurrentItem(currentPage, true)
    }
  }

  interface OnSelectDayListener {
    fun onDaySelected(dateAppointment: DateAppointment, isSelected: Boolean)
  }
}
