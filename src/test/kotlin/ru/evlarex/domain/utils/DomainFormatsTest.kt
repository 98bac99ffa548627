package ru.evlarex.domain.utils

import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.evlarex.domain.R
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.AppDateTime

/** The domain's date and number formats that the booking and payment screens show and send. */
class DomainFormatsTest {

    /** A slot's day: today, tomorrow and the day after by name, later days by their weekday, each with its dd.MM.yyyy date. */
    @Test
    fun aSlotsDayIsLabelledByItsDistanceFromToday() {
        val today = LocalDate.now()
        val text = { date: LocalDate -> DateTimeFormatUtils.ddMMyyyy.format(date) }
        assertEquals(R.string.today to text(today), getDayLabel(AppDate(today)))
        assertEquals(R.string.tomorrow to text(today.plusDays(1)), getDayLabel(AppDate(today.plusDays(1))))
        assertEquals(R.string.after_tomorrow to text(today.plusDays(2)), getDayLabel(AppDate(today.plusDays(2))))
        val later = today.plusDays(3)
        val weekday = listOf(R.string.next_monday, R.string.next_tuesday, R.string.next_wednesday, R.string.next_thursday,
            R.string.next_friday, R.string.next_saturday, R.string.next_sunday)[later.dayOfWeek.value - 1]
        assertEquals(weekday to text(later), getDayLabel(AppDate(later)))
    }

    /** Dates typed in a form are read as dd.MM.yyyy, anything else gives no date; a slot is shown with its day and time. */
    @Test
    fun datesAreReadAndShownInTheAppsFormats() {
        assertEquals(LocalDate.of(2024, 3, 5), parseDate("05.03.2024").date)
        assertNull(parseDate("2024-03-05").date)
        assertNull(parseDate(null).date)
        assertEquals("05.03.24 в 14:30", DateTimeFormatUtils.formatDateTime(AppDateTime(LocalDateTime.of(2024, 3, 5, 14, 30))))
    }

    /** Sums group their thousands with a space; a code's timer counts minutes past the hour. */
    @Test
    fun numbersAndDurationsAreGrouped() {
        assertEquals("1 234 567", formatInt(1_234_567))
        assertEquals("950", formatInt(950))
        assertEquals("62:05", formatDuration(3725))
        assertEquals("0:09", formatDuration(9))
    }
}
