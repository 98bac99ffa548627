package ru.evlarex.domain.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Format
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Month
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlin.time.Duration.Companion.seconds
import ru.evlarex.domain.R
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.search.model.TimeOptions

/**
 * The quoted word is printed verbatim between date and time, e.g. "05.03.24 в 14:30".
 */
private val dateTimeFormat by lazy { DateTimeFormatter.ofPattern("dd.MM.yy 'в' HH:mm") }

private val dateTimeDisplayFormat by lazy { DateTimeFormatter.ofPattern("dd.MM.yy 'в' HH:mm") }

private val localDateFormat by lazy { DateTimeFormatter.ISO_LOCAL_DATE }

private val periodFormat by lazy { DateTimeFormatter.ofPattern("HH:mm") }

/**
 * This is a Lazy object rather than a delegate, so readers go through .value.
 */
private val monthNameFormat = lazy { DateTimeFormatter.ofPattern("d MMMM yyyy, HH:mm") }

private val weekdayFormat = lazy { DateTimeFormatter.ofPattern("EEEE, d MMMM") }

private val parseDateFormat by lazy { DateTimeFormatter.ofPattern("dd.MM.yyyy") }

private val dayMonthYearFormat by lazy { DateTimeFormatter.ofPattern("dd.MM.yyyy") }

private val dateFormat by lazy { DateTimeFormatter.ofPattern("dd.MM.yyyy") }

private val shortDateFormat by lazy { DateTimeFormatter.ofPattern("dd.MM", LocaleUtils.getDefaultLocale()) }

fun getFullDateFormat(): DateTimeFormatter = monthNameFormat.value

private fun getParseDateFormatter(): DateTimeFormatter = parseDateFormat

private fun getDayMonthYearFormatter(): DateTimeFormatter = dayMonthYearFormat

fun getDateTimeFormat(): DateTimeFormatter = dateTimeDisplayFormat

fun getDaysFromNow(dateTime: LocalDateTime): Int {
    // Adding 1 counts today itself, and anything earlier is clamped to 1. So today gives 1,
    // tomorrow gives 2, and yesterday gives 0, which becomes 1.
    val days = ChronoUnit.DAYS.between(LocalDate.now(), dateTime.toLocalDate()) + 1
    return (if (days >= 1) days else 1L).toInt()
}

fun formatDaysAgo(context: Context, dateTime: AppDateTime?): String =
    dateTime?.let { value ->
        val daysAgo = getDaysFromNow(value.dateTime)
        if (daysAgo == 1) {
            context.getString(R.string.str_day)
        } else {
            // The count is passed both to pick the plural form and as its format argument. A null
            // dateTime gives "".
            context.resources.getQuantityString(R.plurals.records_age_days_ago, daysAgo, daysAgo)
        }
    }.orEmpty()

fun formatDayLabel(context: Context, onDateTime: AppDate): String {
    val now = LocalDateTime.now()
    // Dates are compared as dd.MM.yyyy text with the dots removed, so 05.03.2024 becomes
    // "05032024". The same dotless text is passed into the label strings.
    val onDate  = onDateTime.date?.format(dateFormat)?.replace(".","")
    val today = now.format(dateFormat).replace(".","")
    val tomorrow = now.plusDays(1).format(dateFormat).replace(".","")
    return when (onDate) {
        today -> context.getString(R.string.slot_today, today)
        tomorrow -> context.getString(R.string.slot_tomorrow, tomorrow)
        else -> context.getString(
            when (onDateTime.date?.dayOfWeek) {
                DayOfWeek.MONDAY -> R.string.slot_monday
                DayOfWeek.TUESDAY -> R.string.slot_tuesday
                DayOfWeek.WEDNESDAY -> R.string.slot_wednesday
                DayOfWeek.THURSDAY -> R.string.slot_thursday
                DayOfWeek.FRIDAY -> R.string.slot_friday
                DayOfWeek.SATURDAY -> R.string.slot_saturday
                DayOfWeek.SUNDAY -> R.string.slot_sunday
                else -> R.string.empty_string // Default case
            },
            onDate ?: ""
        )
    }
}

fun getDayLabel(onDateTime: AppDate): Pair<Int, String> {
    val today = LocalDate.now()
    val onDate  = onDateTime.date?.format(getDayMonthYearFormatter())
    val todayText = today.format(getDayMonthYearFormatter())
    val tomorrowText = today.plusDays(1).format(getDayMonthYearFormatter())
    val dayAfterTomorrowText = today.plusDays(2).format(getDayMonthYearFormatter())
    // Returns a string resource id plus the dd.MM.yyyy text. Dates beyond the day after tomorrow
    // are labelled only by their weekday.
    return when (onDate) {
        todayText -> Pair(R.string.today, todayText)
        tomorrowText -> Pair(R.string.tomorrow, tomorrowText)
        dayAfterTomorrowText -> Pair(R.string.after_tomorrow, dayAfterTomorrowText)
        else ->
            Pair(when (onDateTime.date?.dayOfWeek) {
                DayOfWeek.MONDAY ->R.string.next_monday
                DayOfWeek.TUESDAY -> R.string.next_tuesday
                DayOfWeek.WEDNESDAY -> R.string.next_wednesday
                DayOfWeek.THURSDAY -> R.string.next_thursday
                DayOfWeek.FRIDAY -> R.string.next_friday
                DayOfWeek.SATURDAY -> R.string.next_saturday
                DayOfWeek.SUNDAY -> R.string.next_sunday
                else -> R.string.empty_string // Default case
            },onDate?:"")
    }
}

fun formatDateCompact(context: Context, date: AppDate): String {
    // Every dot in the result is removed, including any inside the month text.
    return date.date?.format(createMonthYearFormatter(context))?.replace(".", "") ?: ""
 }

fun formatDateTimeCompact(dateTime: AppDateTime?): String {
    // Every dot in the output, for example one after an abbreviated month, is removed.
    return dateTime?.dateTime?.format(compactDateTimeFormat)?.replace(".", "") ?: ""
}

fun toRelativeEpochSeconds(epochSeconds: Long): Long {
    val instant = Instant.ofEpochSecond(epochSeconds)
    val now = Instant.now()
    // Gives the signed distance from now: positive for the future, negative for the past. With now
    // at 1000 and an input of 1300, the result is 300.
    return instant.minusSeconds(now.epochSecond).epochSecond
}
fun formatDuration(secondsValue: Long): String {
    val totalSeconds = secondsValue.seconds.inWholeSeconds
    // Minutes are not wrapped into hours, so 3725 seconds gives "62:05".
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return "$minutes:${String.format("%02d", seconds)}"
}

fun formatInt(value: Int): String {
    return try {
        val decimalFormat = createDecimalFormat(' ', true)
        decimalFormat.format(value)
    } catch (_: IllegalArgumentException) {
        value.toString()
    }
}
fun formatFloat(value: Float): String {
    return try {
        val decimalFormat = createDecimalFormat(' ', true)
        decimalFormat.format(value)
    } catch (_: IllegalArgumentException) {
        value.toString()
    }
}

/**
 * Despite its name, the character argument becomes the grouping separator. The decimal separator
 * is always '.'. For example, formatInt(1234567) gives "1 234 567".
 */
private fun createDecimalFormat(decimalSeparator: Char, isGroupingUsed: Boolean): DecimalFormat {
    val decimalSymbols = DecimalFormatSymbols().apply {
        if (isGroupingUsed)
            groupingSeparator = decimalSeparator
        this.decimalSeparator = '.'
    }
    return DecimalFormat().apply {
        if (isGroupingUsed)
            groupingSize = 3
        this.isGroupingUsed = isGroupingUsed
        decimalFormatSymbols = decimalSymbols
    }
}

fun formatZonedDateTime(formattedDate: ZonedDateTime?): String? {
    // The instant is shifted into the device zone, so the wall-clock time shown is local rather
    // than the offset the value carries.
    val localZone = ZoneId.systemDefault()

    return formattedDate?.let {
        return ZonedDateTime
            .ofInstant(it.toInstant(), localZone)
            .format(getDateTimeFormat())
    }
}

/**
 * Unlike formatZonedDateTime, no zone conversion happens here; the value's own wall-clock time is
 * printed.
 */
fun formatZonedTime(formattedDate: ZonedDateTime?): String? =
    formattedDate?.format(zonedDateTimeFormat)

fun formatZonedDayMonth(dateTime: ZonedDateTime): String =
    createFormat("d MMMM").format(Date.from(dateTime.toInstant()))

fun formatDateTimeDayMonth(dateTime: AppDateTime): String {
    // The local date-time is read as device-zone time before it becomes a Date.
    val zonedDateTime = dateTime.dateTime.atZone(ZoneId.systemDefault())
    return createFormat("d MMMM").format(Date.from(zonedDateTime.toInstant()))
}

fun formatDateTime(dateTime: AppDateTime): String =
    dateTime.dateTime.format(getDateTimeFormat())

fun formatDate(date: AppDate?): String? {
    return date?.date?.format(dateFormat)
}

fun formatDateTimeFull(formattedDate: AppDateTime?): String? =
    formattedDate?.dateTime?.format(dateTimeFormat)

fun formatDateTimeOrEmpty(formattedDate: AppDateTime?): String =
    formattedDate?.dateTime?.format(getParseDateFormatter()).orEmpty()

fun formatDateOrEmpty(date: AppDate): String =
    date.date?.format(getParseDateFormatter()).orEmpty()

fun formatLocalDate(formattedDate: LocalDate?): String? =
    formattedDate?.format(localDateFormat)

fun formatLocalDateTime(localDate: LocalDateTime): String {
    return localDate.format(localDateTimeShortFormat)
}

fun formatDate(date: LocalDate): String {
    return date.format(dateFormat)
}

fun formatDateWithMonthName(context: Context, formattedDate: LocalDate?): String? {
    return formattedDate?.let {
        DateTimeFormatterBuilder()
            .appendValue(ChronoField.DAY_OF_MONTH)
            .appendLiteral(' ')
            .appendText(ChronoField.MONTH_OF_YEAR, getMonthNames(context))
            .toFormatter(LocaleUtils.getDefaultLocale())
            .let { formatter -> it.format(formatter) }
    }
}

fun parseDate(dateString: String?): AppDate {
    // Expects dd.MM.yyyy, e.g. "05.03.2024". Null, blank or otherwise malformed input yields
    // AppDate(null) instead of an exception.
    return try {
        AppDate(LocalDate.parse(dateString, getParseDateFormatter()))
    } catch (_: Exception) {
        AppDate(null)
    }
}

fun formatRelativeDateTime(context: Context, formattedDate: ZonedDateTime?): String {
    val today = LocalDate.now()
    val date = formattedDate?.toLocalDate()
    val zonedDateTime = ZonedDateTime.ofInstant(formattedDate?.toInstant(), ZoneId.systemDefault())

    // The day difference uses the value's own local date, not a device-zone conversion. 0 means
    // today and 1 means yesterday; anything else, including future dates, gets the full date
    // format.
    return when (ChronoUnit.DAYS.between(date, today)) {
        0L -> {
            context.getString(R.string.dialog_today, zonedDateTime.format(getDateTimeFormat()))
        }
        1L -> {
            context.getString(R.string.dialog_yesterday, zonedDateTime.format(getDateTimeFormat()))
        }
        else -> {
            createFormat("d MMMM yyyy, HH:mm").format(Date.from(formattedDate?.toInstant()))
        }
    }
}

fun formatAge(resources: Resources, birthday: LocalDate): String {
    val currentDate = LocalDateTime.now()
    // The lazies run only until the first unit above zero is found, so the largest non-zero unit
    // wins. A child born 40 days ago gets 1 month. A birthday today or in the future yields "".
    val age by lazy(LazyThreadSafetyMode.NONE) { birthday.until(currentDate, ChronoUnit.YEARS).takeIf { it > 0 } }
    val months by lazy(LazyThreadSafetyMode.NONE) { birthday.until(currentDate, ChronoUnit.MONTHS).takeIf { it > 0 } }
    val weeks by lazy(LazyThreadSafetyMode.NONE) { birthday.until(currentDate, ChronoUnit.WEEKS).takeIf { it > 0 } }
    val days by lazy(LazyThreadSafetyMode.NONE) { birthday.until(currentDate, ChronoUnit.DAYS).takeIf { it > 0 } }

    return when {
        age != null -> resources.getQuantityString(
            R.plurals.age_in_years, age?.toInt() ?: 0, age?.toInt()
        )
        months != null -> resources.getQuantityString(
            R.plurals.age_in_months, months?.toInt() ?: 0, months?.toInt()
        )
        weeks != null -> resources.getQuantityString(
            R.plurals.age_in_weeks, weeks?.toInt() ?: 0, weeks?.toInt()
        )
        days != null -> resources.getQuantityString(
            R.plurals.age_in_days, days?.toInt() ?: 0, days?.toInt()
        )
        else -> ""
    }
}

/**
 * Keys must be Long month-of-year values 1 to 12, as appendText expects. Genitive forms are used
 * because the month follows a day number.
 */
private fun getMonthNames(context: Context) = mapOf(
    1L to context.getString(R.string.month_genitive_january),
    2L to context.getString(R.string.month_genitive_february),
    3L to context.getString(R.string.month_genitive_march),
    4L to context.getString(R.string.month_genitive_april),
    5L to context.getString(R.string.month_genitive_may),
    6L to context.getString(R.string.month_genitive_june),
    7L to context.getString(R.string.month_genitive_july),
    8L to context.getString(R.string.month_genitive_august),
    9L to context.getString(R.string.month_genitive_september),
    10L to context.getString(R.string.month_genitive_october),
    11L to context.getString(R.string.month_genitive_november),
    12L to context.getString(R.string.month_genitive_december)
)

/**
 * Built on every call because the month texts come from the given Context's resources.
 */
private fun createMonthYearFormatter(context: Context) = DateTimeFormatterBuilder()
        .appendValue(ChronoField.DAY_OF_MONTH)
        .appendLiteral(' ')
        .appendText(
            ChronoField.MONTH_OF_YEAR,
            mapOf(
                1L to context.getString(R.string.month_jan),
                2L to context.getString(R.string.month_feb),
                3L to context.getString(R.string.month_mar),
                4L to context.getString(R.string.month_apr),
                5L to context.getString(R.string.month_may2),
                6L to context.getString(R.string.month_jun),
                7L to context.getString(R.string.month_jul),
                8L to context.getString(R.string.month_aug),
                9L to context.getString(R.string.month_sep),
                10L to context.getString(R.string.month_oct),
                11L to context.getString(R.string.month_nov),
                12L to context.getString(R.string.month_dec)
            )
        )
        .appendLiteral(' ')
        .appendValue(ChronoField.YEAR)
        .toFormatter(LocaleUtils.getDefaultLocale())

fun formatYearMonth(context: Context, yearMonth: YearMonth): String {
    // This when is exhaustive over Month, so it needs no else branch.
    val monthResId = when (yearMonth.month) {
        Month.JANUARY -> R.string.month_january
        Month.FEBRUARY -> R.string.month_february
        Month.MARCH -> R.string.month_march
        Month.APRIL -> R.string.month_april
        Month.MAY -> R.string.month_may
        Month.JUNE -> R.string.month_june
        Month.JULY -> R.string.month_july
        Month.AUGUST -> R.string.month_august
        Month.SEPTEMBER -> R.string.month_september
        Month.OCTOBER -> R.string.month_october
        Month.NOVEMBER -> R.string.month_november
        Month.DECEMBER -> R.string.month_december
    }
    return "${context.getString(monthResId)} ${yearMonth.year}"
}

internal fun createFormat(pattern: String): Format {
    // On API 24 and above the ICU formatter is used, otherwise java.text. Both are returned as
    // Format, so callers pass a Date.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        android.icu.text.SimpleDateFormat(pattern, LocaleUtils.getDefaultLocale())
    } else {
        java.text.SimpleDateFormat(pattern, LocaleUtils.getDefaultLocale())
    }
}
private fun createFormatter(pattern: String): DateTimeFormatter =
    DateTimeFormatter.ofPattern(pattern).withLocale(LocaleUtils.getDefaultLocale())

private val zonedDayMonthFormat by lazy { createFormatter("d MMMM") }
private val zonedDateTimeFormat by lazy { createFormatter("HH:mm") }

fun isInTimeRange(
    timeSlot: TimeSlot,
    startTime: LocalTime,
    endTime: LocalTime
): Boolean {
    val slotDateTime = timeSlot.dateTime.dateTime
    val slotDate = slotDateTime.toLocalDate()

    val rangeStart = slotDate.atTime(startTime)

    // Handle evening case that goes past midnight
    val rangeEnd = if (endTime == EVENING_PERIOD_END) {
        // Create next day at the end time
        slotDate.plusDays(1).atTime(endTime)
    } else {
        // Normal case: same day
        slotDate.atTime(endTime)
    }

    // Both bounds are inclusive, so a slot at exactly 12:00 still counts as morning.
    return slotDateTime >= rangeStart && slotDateTime <= rangeEnd
}

fun matchesTimeOptions(timeSlot: TimeSlot, timeOptions: Set<TimeOptions>?): Boolean {
    // A null set means no filter, so every slot matches. An empty set matches nothing.
    if (timeOptions == null) return true

    var matches = false

    // The options are OR-ed. Once one range matches, the remaining range checks are skipped.
    for (timeOption in timeOptions) {
        when (timeOption) {
            TimeOptions.MORNING ->
                if (!matches && isInTimeRange(timeSlot, MORNING_PERIOD_START, MORNING_PERIOD_END))
                    matches = true

            TimeOptions.EVENING ->
                if (!matches && isInTimeRange(timeSlot, EVENING_PERIOD_START, EVENING_PERIOD_END))
                    matches = true
        }
    }
    return matches
}
private val MORNING_PERIOD_START by lazy { LocalTime.of(9, 0) }  // 9:00 AM
/**
 * The morning range runs from 9:00 to 12:00 on the slot's date.
 */
private val MORNING_PERIOD_END by lazy { LocalTime.of(12, 0) }    // 12:00 PM
private val EVENING_PERIOD_START by lazy { LocalTime.of(17, 0) } // 5:00 PM
/**
 * 01:00 is the value that isInTimeRange treats as falling on the following day.
 */
private val EVENING_PERIOD_END by lazy { LocalTime.of(1, 0) }     // 1:00 AM next day
private val isoDateFormat = lazy { DateTimeFormatter.ISO_LOCAL_DATE }
private val isoTimeFormat = lazy { DateTimeFormatter.ofPattern("HH:mm") }
private val compactDateTimeFormat by lazy {
    DateTimeFormatter.ofPattern("d MMM, HH:mm", LocaleUtils.getDefaultLocale())
}
private val relativeDateFormat by lazy { DateTimeFormatter.ofPattern("'can be booked from' dd MMMM 'at' HH:mm.") }
private val weekdayDateFormat = lazy { DateTimeFormatter.ofPattern("EEEE, d MMMM") }
private val dayCountFormat = lazy { DateTimeFormatter.ofPattern("d MMMM, E, HH:mm ") }
private val parseTimeFormat = lazy { DateTimeFormatter.ofPattern("h:mma") }
private val localDateTimeShortFormat by lazy {
    DateTimeFormatter.ofPattern("d MMM, HH:mm", LocaleUtils.getDefaultLocale())
}

private val dayMonthTimeFormat = lazy { DateTimeFormatter.ofPattern("d MMMM, HH:mm", LocaleUtils.getDefaultLocale()) }
private val timeOnlyFormat = lazy { DateTimeFormatter.ofPattern("HH:mm", LocaleUtils.getDefaultLocale()) }
private val timeSecondsFormat = lazy { DateTimeFormatter.ofPattern("HH:mm:ss", LocaleUtils.getDefaultLocale()) }

/**
 * Built eagerly at file load. It parses case-insensitively and expects an ISO date, 'T', an ISO
 * time and then a zone ID.
 */
private val isoLocalDateTimeFormat: DateTimeFormatter =
        DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .append(DateTimeFormatter.ISO_LOCAL_DATE)
            .appendLiteral('T')
            .append(DateTimeFormatter.ISO_LOCAL_TIME)
            .appendZoneId()
            .toFormatter()
            .withLocale(LocaleUtils.getDefaultLocale())

fun formatShortDate(date: LocalDate?): String {
    // A null date gives "".
    return date?.format(shortDateFormat) ?: ""
}

/**
 * The formats of dates and times exchanged with the backend and stored, and formatters of other
 * patterns in the app's locale.
 */
object DateTimeFormatUtils {

    /**
     * A date as the backend sends and takes it, e.g. "2024-03-05".
     */
    val dateFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("yyyy-MM-dd") }

    /**
     * A date and time as the backend sends it, e.g. "2024-04-12 09:51", seconds optional; formats
     * with seconds.
     */
    val dateTimeFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm[:ss]") }

    /**
     * ISO local date and time, e.g. "2024-01-31T10:15:30".
     */
    val secondaryDateTimeFormatter: DateTimeFormatter get() = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    /**
     * A date and time with its offset, e.g. "2024-01-01T10:00:00+03:00".
     */
    val zonedDateTimeFormatter: DateTimeFormatter get() = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    /**
     * A date with its weekday, e.g. "вторник, 5 марта".
     */
    val formatterDateExtended: DateTimeFormatter by lazy { createFormatter("EEEE, d MMMM") }

    fun formatterOf(pattern: String): DateTimeFormatter = createFormatter(pattern)
}
