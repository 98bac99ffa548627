/*
 * Turns java.time values and the app's AppDate and AppDateTime wrappers into display strings,
 * parses user-typed dates, counts days, seconds and ages relative to the device clock, formats
 * integer and float amounts, and filters schedule slots by morning and evening windows. Most
 * formatters are module-level lazy values built on first use. Month names for the builder-based
 * formatters come from Android string resources through a Context or Resources passed in on each
 * call. The DateTimeFormatUtils object mostly adds per-type overloads and aliases that delegate to
 * the top-level functions. Zoned values are converted to the device zone or UTC only where a
 * function does so explicitly.
 */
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
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import kotlin.time.Duration.Companion.seconds
import ru.evlarex.domain.R
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.search.model.TimeOptions

/**
 * Two-digit year with the quoted literal, e.g. 2024-03-05T14:30 gives "05.03.24 в 14:30". This is
 * the same pattern as dateTimeDisplayFormat but a separate instance, and only formatDateTimeFull
 * reads it.
 */
private val dateTimeFormatValue by lazy { DateTimeFormatter.ofPattern("dd.MM.yy 'в' HH:mm") }

/**
 * Returned by getDateTimeFormat, which formatZonedDateTime, formatDateTime and
 * formatRelativeDateTime format with.
 */
private val dateTimeDisplayFormat by lazy { DateTimeFormatter.ofPattern("dd.MM.yy 'в' HH:mm") }

private val localDateFormat by lazy { DateTimeFormatter.ISO_LOCAL_DATE }

private val periodFormat by lazy { DateTimeFormatter.ofPattern("HH:mm") }

/**
 * Assigned with "=" rather than "by", so this is the Lazy object itself and readers go through
 * .value, as getFullDateFormat does. No locale is given, so month names follow the default locale
 * when it is first built.
 */
private val monthNameFormat = lazy { DateTimeFormatter.ofPattern("d MMMM yyyy, HH:mm") }

private val weekdayFormat = lazy { DateTimeFormatter.ofPattern("EEEE, d MMMM") }

/**
 * Used by parseDate for parsing and by formatDateTimeOrEmpty and formatDateOrEmpty for output,
 * through getParseDateFormatter.
 */
private val parseDateFormat by lazy { DateTimeFormatter.ofPattern("dd.MM.yyyy") }

private val dayMonthYearFormat by lazy { DateTimeFormatter.ofPattern("dd.MM.yyyy") }

/**
 * Four-digit dotted date, e.g. "05.03.2024". It is shared by formatDayLabel, formatDate,
 * formatToServerRequest, formatUTCDate and the subscription and receipt helpers.
 */
private val dateFormat by lazy { DateTimeFormatter.ofPattern("dd.MM.yyyy") }

/**
 * Day and month only, e.g. "05.03". The locale is read from LocaleUtils once, on first use.
 */
private val shortDateFormat by lazy { DateTimeFormatter.ofPattern("dd.MM", LocaleUtils.getDefaultLocale()) }

fun getFullDateFormat(): DateTimeFormatter = monthNameFormat.value

private fun getParseDateFormatter(): DateTimeFormatter = parseDateFormat

private fun getDayMonthYearFormatter(): DateTimeFormatter = dayMonthYearFormat

fun getDateTimeFormat(): DateTimeFormatter = dateTimeDisplayFormat

/**
 * Counts calendar days from today's date to the date part of dateTime, adds one, and clamps the
 * result at 1. With today 2024-03-05, the 5th gives 0+1=1 and the 7th gives 3. Any earlier date
 * gives 0 or less and so becomes 1.
 */
fun getDaysFromNow(dateTime: LocalDateTime): Int {
    val days = ChronoUnit.DAYS.between(LocalDate.now(), dateTime.toLocalDate()) + 1
    return (if (days >= 1) days else 1L).toInt()
}

/**
 * A null value gives "". A count of 1 uses the plain str_day string. Any other count picks the
 * plural form and is also passed as the format argument.
 */
fun formatDaysAgo(context: Context, dateTime: AppDateTime?): String =
    dateTime?.let { value ->
        val daysAgo = getDaysFromNow(value.dateTime)
        if (daysAgo == 1) {
            context.getString(R.string.str_day)
        } else {
            context.resources.getQuantityString(R.plurals.records_age_days_ago, daysAgo, daysAgo)
        }
    }.orEmpty()

/**
 * Compares dotless date strings ("05032024") built from the device clock. Today and tomorrow get
 * their own strings with those digits as the argument. Any other date gets its weekday string. A
 * null date falls through to empty_string with "" as the argument, because null never equals
 * today's text.
 */
fun formatDayLabel(context: Context, onDateTime: AppDate): String {
    val now = LocalDateTime.now()
    // Both sides lose the dots in the same way, so string equality still means date equality.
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

/**
 * Returns a string resource id paired with the "dd.MM.yyyy" text. Today, tomorrow and the day
 * after each get a fixed id. Any other date gets the "next_" weekday id. A null date gives
 * empty_string and "".
 */
fun getDayLabel(onDateTime: AppDate): Pair<Int, String> {
    val today = LocalDate.now()
    val onDate  = onDateTime.date?.format(getDayMonthYearFormatter())
    val todayText = today.format(getDayMonthYearFormatter())
    val tomorrowText = today.plusDays(1).format(getDayMonthYearFormatter())
    val dayAfterTomorrowText = today.plusDays(2).format(getDayMonthYearFormatter())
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

/**
 * Builds a new formatter from resource abbreviations on each call, giving "d <abbr> yyyy". Every
 * dot is then removed, so an abbreviation ending in "." loses it. A null date gives "".
 */
fun formatDateCompact(context: Context, date: AppDate): String {
    return date.date?.format(createMonthYearFormatter(context))?.replace(".", "") ?: ""
 }

/**
 * Formats "d MMM, HH:mm" in the LocaleUtils locale and strips dots the same way formatDateCompact
 * does. Null at either level gives "".
 */
fun formatDateTimeCompact(dateTime: AppDateTime?): String {
    return dateTime?.dateTime?.format(compactDateTimeFormat)?.replace(".", "") ?: ""
}

/**
 * Returns the given epoch second minus the current one. If now is 940, then 1000 gives 60, and a
 * past second gives a negative value.
 */
fun toRelativeEpochSeconds(epochSeconds: Long): Long {
    val instant = Instant.ofEpochSecond(epochSeconds)
    val now = Instant.now()
    return instant.minusSeconds(now.epochSecond).epochSecond
}
/**
 * Splits whole seconds into minutes and two-digit seconds with no hour part, e.g. 65 gives "1:05"
 * and 3600 gives "60:00".
 */
fun formatDuration(secondsValue: Long): String {
    val totalSeconds = secondsValue.seconds.inWholeSeconds
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return "$minutes:${String.format("%02d", seconds)}"
}

/**
 * Groups thousands with a space, e.g. 1234567 gives "1 234 567". If DecimalFormat rejects the
 * value, it falls back to plain toString.
 */
fun formatInt(value: Int): String {
    return try {
        val decimalFormat = createDecimalFormat(' ', true)
        decimalFormat.format(value)
    } catch (_: IllegalArgumentException) {
        value.toString()
    }
}
/**
 * Uses the same grouping with '.' as the decimal point, e.g. 1234.5f gives "1 234.5". The number
 * of fraction digits is whatever the default DecimalFormat pattern allows.
 */
fun formatFloat(value: Float): String {
    return try {
        val decimalFormat = createDecimalFormat(' ', true)
        decimalFormat.format(value)
    } catch (_: IllegalArgumentException) {
        value.toString()
    }
}

/**
 * The character passed as decimalSeparator becomes the grouping separator, while the decimal
 * separator is fixed at '.'. With isGroupingUsed false, grouping is switched off and the grouping
 * separator keeps its locale default.
 */
private fun createDecimalFormat(decimalSeparator: Char, isGroupingUsed: Boolean): DecimalFormat {
    // DecimalFormatSymbols() starts from the default locale's symbols, and only the two separators
    // are overwritten.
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

/**
 * Converts the instant to the device zone before formatting. On a UTC+5 device,
 * 2024-01-01T10:00+03:00 gives "01.01.24 в 12:00". The return inside let exits the function, and a
 * null input gives null.
 */
fun formatZonedDateTime(formattedDate: ZonedDateTime?): String? {
    val localZone = ZoneId.systemDefault()

    return formattedDate?.let {
        return ZonedDateTime
            .ofInstant(it.toInstant(), localZone)
            .format(getDateTimeFormat())
    }
}

/**
 * Formats "HH:mm" in the value's own zone without converting, so 10:00+03:00 prints "10:00" on any
 * device.
 */
fun formatZonedTime(formattedDate: ZonedDateTime?): String? =
    formattedDate?.format(zonedDateTimeFormat)

/**
 * Goes through java.util.Date, so the day and month are taken in the formatter's default time zone
 * rather than the value's own zone. A new formatter is created on each call.
 */
fun formatZonedDayMonth(dateTime: ZonedDateTime): String =
    createFormat("d MMMM").format(Date.from(dateTime.toInstant()))

/**
 * The local date-time is placed in the device zone and formatted back in that default zone, so the
 * day and month printed match the stored ones.
 */
fun formatDateTimeDayMonth(dateTime: AppDateTime): String {
    val zonedDateTime = dateTime.dateTime.atZone(ZoneId.systemDefault())
    return createFormat("d MMMM").format(Date.from(zonedDateTime.toInstant()))
}

/**
 * Formats the local value as is, with no zone handling.
 */
fun formatDateTime(dateTime: AppDateTime): String =
    dateTime.dateTime.format(getDateTimeFormat())

fun formatDate(date: AppDate?): String? {
    return date?.date?.format(dateFormat)
}

fun formatDateTimeFull(formattedDate: AppDateTime?): String? =
    formattedDate?.dateTime?.format(dateTimeFormatValue)

/**
 * Keeps only the date part, e.g. "05.03.2024". A null at either level gives "".
 */
fun formatDateTimeOrEmpty(formattedDate: AppDateTime?): String =
    formattedDate?.dateTime?.format(getParseDateFormatter()).orEmpty()

fun formatDateOrEmpty(date: AppDate): String =
    date.date?.format(getParseDateFormatter()).orEmpty()

/**
 * ISO date, e.g. "2024-03-05".
 */
fun formatLocalDate(formattedDate: LocalDate?): String? =
    formattedDate?.format(localDateFormat)

/**
 * Formats "d MMM, HH:mm" in the LocaleUtils locale. Unlike formatDateTimeCompact, it keeps the
 * dots.
 */
fun formatLocalDateTime(localDate: LocalDateTime): String {
    return localDate.format(localDateTimeShortFormat)
}

fun formatDate(date: LocalDate): String {
    return date.format(dateFormat)
}

/**
 * Builds a new formatter on each call: an unpadded day, a space, and the genitive month name from
 * resources, with no year. A null input gives null.
 */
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

/**
 * Any exception from parsing the "dd.MM.yyyy" text, including one caused by null input, yields
 * AppDate(null). Callers therefore check the wrapped date instead of catching.
 */
fun parseDate(dateString: String?): AppDate {
    return try {
        AppDate(LocalDate.parse(dateString, getParseDateFormatter()))
    } catch (_: Exception) {
        AppDate(null)
    }
}

/**
 * The day difference compares the value's date in its own zone with the device's today, but the
 * time shown is converted to the device zone. A difference of 0 uses dialog_today and 1 uses
 * dialog_yesterday. Any other value, including a future date, uses "d MMMM yyyy, HH:mm". For
 * example, 2024-03-04T23:30+03:00 read on 2024-03-05 gives yesterday.
 */
fun formatRelativeDateTime(context: Context, formattedDate: ZonedDateTime?): String {
    if (formattedDate == null) return ""
    val today = LocalDate.now()
    val date = formattedDate.toLocalDate()
    val zonedDateTime = ZonedDateTime.ofInstant(formattedDate.toInstant(), ZoneId.systemDefault())

    return when (ChronoUnit.DAYS.between(date, today)) {
        0L -> {
            context.getString(R.string.dialog_today, zonedDateTime.format(getDateTimeFormat()))
        }
        1L -> {
            context.getString(R.string.dialog_yesterday, zonedDateTime.format(getDateTimeFormat()))
        }
        else -> {
            createFormat("d MMMM yyyy, HH:mm").format(Date.from(formattedDate.toInstant()))
        }
    }
}

/**
 * Each unit is lazy with NONE, so a smaller unit is computed only when every larger one was not
 * positive. The largest positive whole unit wins. A birthday of 2024-01-10 on 2024-03-05 gives 0
 * years, then 1 month, so the result is age_in_months with 1. A birthday of today or later gives
 * "".
 */
fun formatAge(resources: Resources, birthday: LocalDate): String {
    val currentDate = LocalDateTime.now()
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
 * Keys are Long because appendText takes a Map<Long, String> keyed by MONTH_OF_YEAR. The strings
 * are read from the context on every call.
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
 * Short month names from resources between the unpadded day and the year, built anew on each call
 * from the context given.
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

/**
 * The when covers every Month constant, so it needs no else. The result is the month string from
 * resources, a space, and the year, e.g. "<month_march> 2024".
 */
fun formatYearMonth(context: Context, yearMonth: YearMonth): String {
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

/**
 * Uses ICU SimpleDateFormat on API 24 and up and java.text before that. Both are Formats, so
 * callers pass a Date. A new instance is created on every call, so no instance is shared between
 * callers.
 */
internal fun createFormat(pattern: String): Format {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        android.icu.text.SimpleDateFormat(pattern, LocaleUtils.getDefaultLocale())
    } else {
        java.text.SimpleDateFormat(pattern, LocaleUtils.getDefaultLocale())
    }
}
/**
 * The LocaleUtils locale is read when the formatter is built, so the lazily cached formatters keep
 * the locale of their first use.
 */
private fun createFormatter(pattern: String): DateTimeFormatter =
    DateTimeFormatter.ofPattern(pattern).withLocale(LocaleUtils.getDefaultLocale())

private val zonedDayMonthFormat by lazy { createFormatter("d MMMM") }
private val zonedDateTimeFormat by lazy { createFormatter("HH:mm") }

/**
 * Builds the window on the slot's own date, with both ends inclusive. Only an end equal to
 * EVENING_PERIOD_END moves to the next day. A slot at 2024-03-05T23:30 checked against 17:00 and
 * 01:00 is compared with 17:00 on the 5th through 01:00 on the 6th, so it matches.
 */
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

    return slotDateTime >= rangeStart && slotDateTime <= rangeEnd
}

/**
 * A null set means no filter and matches every slot. An empty set matches none. A slot matches if
 * any chosen option's window holds it, and once it has matched, the !matches guard skips further
 * range checks.
 */
fun matchesTimeOptions(timeSlot: TimeSlot, timeOptions: Set<TimeOptions>?): Boolean {
    if (timeOptions == null) return true

    var matches = false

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
private val MORNING_PERIOD_END by lazy { LocalTime.of(12, 0) }    // 12:00 PM
private val EVENING_PERIOD_START by lazy { LocalTime.of(17, 0) } // 5:00 PM
/**
 * Also serves as the marker isInTimeRange compares endTime against to decide whether the window
 * crosses midnight.
 */
private val EVENING_PERIOD_END by lazy { LocalTime.of(1, 0) }     // 1:00 AM next day
private val isoDateFormat = lazy { DateTimeFormatter.ISO_LOCAL_DATE }
private val isoTimeFormat = lazy { DateTimeFormatter.ofPattern("HH:mm") }
/**
 * Read by formatDateTimeCompact, which removes the dots from its output.
 */
private val compactDateTimeFormat by lazy {
    DateTimeFormatter.ofPattern("d MMM, HH:mm", LocaleUtils.getDefaultLocale())
}
private val relativeDateFormat by lazy { DateTimeFormatter.ofPattern("'can be booked from' dd MMMM 'at' HH:mm.") }
private val weekdayDateFormat = lazy { DateTimeFormatter.ofPattern("EEEE, d MMMM") }
/**
 * The trailing space in the pattern is removed by trim in friendlyDateShortTimeFormat.
 */
private val dayCountFormat = lazy { DateTimeFormatter.ofPattern("d MMMM, E, HH:mm ") }
/**
 * Locale.US keeps the AM/PM markers in English whatever the device locale. The hour "h" is
 * unpadded, e.g. "05.03.2024 2:30 PM".
 */
private val dottedDateMeridiemTimeFormat = lazy { DateTimeFormatter.ofPattern("dd.MM.yyyy h:mm a", Locale.US) }
private val parseTimeFormat = lazy { DateTimeFormatter.ofPattern("h:mma") }
private val localDateTimeShortFormat by lazy {
    DateTimeFormatter.ofPattern("d MMM, HH:mm", LocaleUtils.getDefaultLocale())
}

private val dayMonthTimeFormat = lazy { DateTimeFormatter.ofPattern("d MMMM, HH:mm", LocaleUtils.getDefaultLocale()) }
private val timeOnlyFormat = lazy { DateTimeFormatter.ofPattern("HH:mm", LocaleUtils.getDefaultLocale()) }
private val timeSecondsFormat = lazy { DateTimeFormatter.ofPattern("HH:mm:ss", LocaleUtils.getDefaultLocale()) }

/**
 * Built eagerly, not lazily: an ISO date, a 'T', an ISO time and then a zone id, with
 * case-insensitive parsing.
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

/**
 * A null date gives "".
 */
fun formatShortDate(date: LocalDate?): String {
    return date?.format(shortDateFormat) ?: ""
}

/**
 * The formats of dates and times exchanged with the backend and stored, and the formatters and
 * formatting helpers of the screens (dates for the user, times of day, durations, amounts).
 */
object DateTimeFormatUtils {

    /**
     * A date as the backend sends and takes it, e.g. "2024-03-05".
     */
    val dateFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("yyyy-MM-dd") }

    /**
     * Returns the same lazily built instance as the property, for callers that use call syntax.
     */
    fun dateFormatter(): DateTimeFormatter = dateFormatter

    /**
     * A date and time as the backend sends it, e.g. "2024-04-12 09:51", seconds optional; formats
     * with seconds.
     */
    val dateTimeFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm[:ss]") }

    /**
     * The optional "[:ss]" section prints seconds whenever the value has them, so a LocalDateTime
     * is printed with seconds.
     */
    fun dateTimeFormatter(): DateTimeFormatter = dateTimeFormatter

    /**
     * Day, month name in the genitive and time, e.g. "5 марта, 14:30", the month names read from
     * the given context.
     */
    fun dateTimeFormatter(context: Context): DateTimeFormatter =
        DateTimeFormatterBuilder()
            .appendValue(ChronoField.DAY_OF_MONTH)
            .appendLiteral(' ')
            .appendText(ChronoField.MONTH_OF_YEAR, getMonthDeclinationOneTextStyle(context))
            .appendPattern(", HH:mm")
            .toFormatter(LocaleUtils.getDefaultLocale())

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

    /**
     * Builds a new formatter on each call, in the LocaleUtils locale at that moment.
     */
    @JvmStatic
    fun formatterOf(pattern: String): DateTimeFormatter = createFormatter(pattern)

    /**
     * The backend date and time, the base the parsing formatters append to.
     */
    @JvmStatic
    fun baseFormatter(): DateTimeFormatter = dateTimeFormatter

    /**
     * The date as the user reads it, e.g. "05.03.2024", built on first use.
     */
    @JvmField
    val lazyFormatter: Lazy<DateTimeFormatter> = lazy { createFormatter("dd.MM.yyyy") }

    /**
     * Day, short month name and year, e.g. "5 мар. 2024"; a Lazy, so readers go through .value.
     */
    val formatter: Lazy<DateTimeFormatter> = lazy { createFormatter("d MMM yyyy") }

    /**
     * Reads the Lazy, building the formatter on the first call.
     */
    fun formatter(): DateTimeFormatter = formatter.value

    /**
     * Captures the date at first read and keeps it for the life of the object, so after midnight
     * it still holds the earlier day.
     */
    val today: Lazy<LocalDate> = lazy { LocalDate.now() }

    /**
     * The earliest date the date fields take.
     */
    val minDate: LocalDate by lazy { LocalDate.of(1900, 1, 1) }

    /**
     * Same pattern as lazyFormatter and fileDateFormatter, but each is a separate instance.
     */
    val ddMMyyyy: DateTimeFormatter by lazy { createFormatter("dd.MM.yyyy") }

    val fileDateFormatter: DateTimeFormatter by lazy { createFormatter("dd.MM.yyyy") }

    val cardDateFormatter: DateTimeFormatter by lazy { createFormatter("EEEE, d MMMM, HH:mm") }

    /**
     * The doubled quote prints one apostrophe before the two-digit year.
     */
    val apostrophePattern: DateTimeFormatter by lazy { createFormatter("d MMM ''yy") }

    /**
     * Four-digit year with the literal, unlike getDateTimeFormat's two-digit year.
     */
    val formatterDd_Mm_Yyyy_OrToday: DateTimeFormatter by lazy { createFormatter("dd.MM.yyyy 'в' HH:mm") }

    val DATE_TIME_LIST_FORMATTER: DateTimeFormatter by lazy { createFormatter("dd.MM.yyyy, HH:mm") }

    /**
     * "HH:mm" in the LocaleUtils locale.
     */
    fun timeFormatter(): DateTimeFormatter = timeOnlyFormat.value

    /**
     * Returns the same file-level instance that getDayLabel formats with.
     */
    fun getDayMonthYearFormatter(): DateTimeFormatter = dayMonthYearFormat

    /**
     * "d MMMM" in the LocaleUtils locale.
     */
    fun formatTo_Day_Month_String(): DateTimeFormatter = zonedDayMonthFormat

    /**
     * The month names in the genitive ("марта"), keyed by month of year as appendText takes them.
     */
    fun getMonthDeclinationOneTextStyle(context: Context): Map<Long, String> = getMonthNames(context)

    // The time of day, e.g. "14:30"; a zoned value is shown in the device zone.

    fun formatTime(dateTime: AppDateTime?): String = dateTime?.dateTime?.format(timeOnlyFormat.value).orEmpty()

    fun formatTime(dateTime: LocalDateTime?): String = dateTime?.format(timeOnlyFormat.value).orEmpty()

    /**
     * Converted to the device zone first, so 10:00+03:00 on a UTC+5 device gives "12:00".
     */
    fun formatTime(dateTime: ZonedDateTime?): String =
        dateTime?.withZoneSameInstant(ZoneId.systemDefault())?.format(timeOnlyFormat.value).orEmpty()

    // The date as the user reads it, e.g. "05.03.2024"; a missing value gives "".

    fun formatDate(date: AppDate?): String = date?.date?.format(dateFormat).orEmpty()

    fun formatDate(date: LocalDate?): String = date?.format(dateFormat).orEmpty()

    fun formatDate(dateTime: AppDateTime?): String = dateTime?.dateTime?.format(dateFormat).orEmpty()

    fun formatDate(dateTime: LocalDateTime?): String = dateTime?.format(dateFormat).orEmpty()

    /**
     * Converted to the device zone before the date is taken, so 2024-03-05T23:30Z on a UTC+3
     * device gives "06.03.2024".
     */
    fun formatDate(dateTime: ZonedDateTime?): String =
        dateTime?.withZoneSameInstant(ZoneId.systemDefault())?.format(dateFormat).orEmpty()

    // The date with the month name, e.g. "5 марта 2024".

    fun formatDate(resources: Resources, date: LocalDate?): String =
        date?.let { "${it.dayOfMonth} ${getMonthName(resources, it.monthValue)} ${it.year}" }.orEmpty()

    /**
     * This overload and the ones below reduce their input to a LocalDate and reuse the month-name
     * overload.
     */
    fun formatDate(resources: Resources, date: AppDate?): String = formatDate(resources, date?.date)

    fun formatDate(resources: Resources, dateTime: AppDateTime?): String = formatDate(resources, dateTime?.dateTime?.toLocalDate())

    /**
     * The zoned value is moved to the device zone before its date is taken.
     */
    fun formatDate(resources: Resources, dateTime: ZonedDateTime?): String =
        formatDate(resources, dateTime?.withZoneSameInstant(ZoneId.systemDefault())?.toLocalDate())

    fun formatDate(resources: Resources, dateTime: LocalDateTime?): String = formatDate(resources, dateTime?.toLocalDate())

    /**
     * The Context overloads pass context.resources to the matching Resources overload.
     */
    fun formatDate(context: Context, date: LocalDate?): String = formatDate(context.resources, date)

    fun formatDate(context: Context, date: AppDate?): String = formatDate(context.resources, date)

    fun formatDate(context: Context, dateTime: AppDateTime?): String = formatDate(context.resources, dateTime)

    fun formatDate(context: Context, dateTime: ZonedDateTime?): String = formatDate(context.resources, dateTime)

    fun formatDate(context: Context, dateTime: LocalDateTime?): String = formatDate(context.resources, dateTime)

    /**
     * The format aliases give the dotted date of the matching formatDate overload.
     */
    fun format(date: LocalDate?): String = formatDate(date)

    fun format(dateTime: AppDateTime?): String = formatDate(dateTime)

    fun format(dateTime: ZonedDateTime?): String = formatDate(dateTime)

    /**
     * The date and time as the user reads it, e.g. "05.03.24 в 14:30".
     */
    fun formatDateTime(dateTime: AppDateTime?): String = dateTime?.dateTime?.format(getDateTimeFormat()).orEmpty()

    /**
     * Uses the device zone, and null gives "".
     */
    fun formatDateTime(dateTime: ZonedDateTime?): String = formatZonedDateTime(dateTime).orEmpty()

    /**
     * The name is fully qualified so the call reaches the top-level function rather than this
     * member with the same signature, which would call itself.
     */
    fun formatDateTimeDayMonth(dateTime: AppDateTime): String = ru.evlarex.domain.utils.formatDateTimeDayMonth(dateTime)

    /**
     * The backend date of a LocalDate, e.g. "2024-03-05".
     */
    fun formatLocalDate(date: LocalDate?): String? = date?.format(dateFormatter)

    /**
     * Uses the dotted "dd.MM.yyyy" pattern, e.g. "05.03.2024". A null at either level gives "".
     */
    fun formatToServerRequest(date: AppDate?): String = date?.date?.format(dateFormat).orEmpty()

    /**
     * The backend date and time of a slot, e.g. "2024-03-05 14:30:00".
     */
    fun timeStampFormatted(dateTime: AppDateTime): String = dateTime.dateTime.format(dateTimeFormatter)

    /**
     * Same output as the AppDateTime overload, e.g. "2024-03-05 14:30:00".
     */
    fun timeStampFormatted(dateTime: LocalDateTime): String = dateTime.format(dateTimeFormatter)

    fun formatDateForUser(date: LocalDate?): String = formatDate(date)

    fun formatDateForUser(date: AppDate?): String = formatDate(date)

    /**
     * "d MMMM" of the date, and null gives "".
     */
    fun formatDefault(date: LocalDate?): String = date?.format(zonedDayMonthFormat).orEmpty()

    fun formatDefault(date: AppDate?): String = formatDefault(date?.date)

    /**
     * Same as formatDefault, but null stays null.
     */
    fun formatDefaultOrNull(date: AppDate?): String? = date?.date?.format(zonedDayMonthFormat)

    fun formatDefaultOrNull(date: LocalDate?): String? = date?.format(zonedDayMonthFormat)

    /**
     * No zone conversion here, unlike the ZonedDateTime overload.
     */
    fun formatUTCDate(date: AppDate?): String? = date?.date?.format(dateFormat)

    fun formatUTCDate(date: LocalDate?): String? = date?.format(dateFormat)

    /**
     * Moves the value to UTC before taking its date, so 2024-03-05T01:00+03:00 gives "04.03.2024".
     */
    fun formatUTCDate(dateTime: ZonedDateTime?): String? =
        dateTime?.withZoneSameInstant(ZoneOffset.UTC)?.format(dateFormat)

    fun formatReceiptDate(dateTime: AppDateTime?): String = formatDate(dateTime)

    fun formatCommentDate(dateTime: AppDateTime?): String = formatDate(dateTime)

    /**
     * The device zone decides the date here, not UTC.
     */
    fun formatSubscriptionDate(dateTime: ZonedDateTime?): String? =
        dateTime?.withZoneSameInstant(ZoneId.systemDefault())?.format(dateFormat)

    fun formatSubscriptionDate(dateTime: AppDateTime?): String? = dateTime?.dateTime?.format(dateFormat)

    fun toDisplayString(dateTime: AppDateTime?): String = formatDate(dateTime)

    fun toDisplayString(date: LocalDate?): String = formatDate(date)

    fun toDisplayString(dateTime: ZonedDateTime?): String = formatDate(dateTime)

    /**
     * Day and time with a weekday, e.g. "вторник, 5 марта, 14:30"; null without a time.
     */
    fun friendlyDateShortTimeFormat(dateTime: AppDateTime?): String? = dateTime?.dateTime?.format(dayCountFormat.value)?.trim()

    /**
     * "d MMMM, HH:mm" of the local value, with no zone handling.
     */
    fun formatToLocalTimeLabel(dateTime: AppDateTime): String = dateTime.dateTime.format(dayMonthTimeFormat.value)

    /**
     * Day and genitive month without a year, and null gives "".
     */
    fun formatDayWithMonth(context: Context, date: LocalDate?): String = formatDateWithMonthName(context, date).orEmpty()

    fun formatDayWithMonth(context: Context, date: AppDate?): String = formatDayWithMonth(context, date?.date)

    fun formatOnDateTime(context: Context, date: AppDate): String = formatDayWithMonth(context, date.date)

    /**
     * The formatActiveTill and formatIso overloads give the month-name date of their input.
     */
    fun formatActiveTill(context: Context, dateTime: ZonedDateTime?): String = formatDate(context, dateTime)

    fun formatActiveTill(context: Context, dateTime: AppDateTime?): String = formatDate(context, dateTime)

    fun formatActiveTill(context: Context, dateTime: LocalDateTime?): String = formatDate(context, dateTime)

    fun formatIso(context: Context, dateTime: ZonedDateTime?): String = formatDate(context, dateTime)

    fun formatIso(context: Context, dateTime: AppDateTime?): String = formatDate(context, dateTime)

    /**
     * Formats the value AppDateTime.parseZoned reads from the text, using the month-name overload.
     */
    fun formatIso(context: Context, dateTime: String?): String = formatDate(context, AppDateTime.parseZoned(dateTime))

    /**
     * formatDayLabel's today, tomorrow or weekday label.
     */
    fun getTimeSlotsMapDate(context: Context, date: AppDate): String = formatDayLabel(context, date)

    fun formatDayTitle(date: AppDate): Pair<Int, String> = getDayLabel(date)

    fun getDiaryTypeText(context: Context, date: AppDate): String = formatDateWithMonthName(context, date.date).orEmpty()

    /**
     * Fully qualified for the same reason as formatDateTimeDayMonth. The three month-title
     * functions give identical output.
     */
    fun formatMonthTitle(context: Context, yearMonth: YearMonth): String = ru.evlarex.domain.utils.formatYearMonth(context, yearMonth)

    fun formatMonth(context: Context, yearMonth: YearMonth): String = ru.evlarex.domain.utils.formatYearMonth(context, yearMonth)

    fun formatYearMonth(context: Context, yearMonth: YearMonth): String = ru.evlarex.domain.utils.formatYearMonth(context, yearMonth)

    /**
     * "месяц", "месяца" or "месяцев" as the count asks, e.g. "3 месяца".
     */
    fun formatMonth(count: Int): String {
        // Examples: 11 has mod100 11 and gives "месяцев"; 21 gives "месяц"; 22 gives "месяца"; 112
        // gives "месяцев". A negative count has a negative remainder and takes the else branch.
        val mod100 = count % 100
        val mod10 = count % 10
        val word = when {
            mod100 in 11..14 -> "месяцев"
            mod10 == 1 -> "месяц"
            mod10 in 2..4 -> "месяца"
            else -> "месяцев"
        }
        return "$count $word"
    }

    fun formatBirthDate(resources: Resources, date: LocalDate): String = formatDate(resources, date)

    /**
     * The age at the largest whole unit, e.g. "3 года"; see formatAge.
     */
    fun formatAgeShortPatient(resources: Resources, date: LocalDate): String = formatAge(resources, date)

    /**
     * Whole days from today to the date; past dates give a negative count.
     */
    fun daysUntil(date: LocalDate): Long = ChronoUnit.DAYS.between(LocalDate.now(), date)

    fun daysUntil(dateTime: LocalDateTime): Long = daysUntil(dateTime.toLocalDate())

    fun daysUntil(dateTime: AppDateTime): Long = daysUntil(dateTime.dateTime.toLocalDate())

    /**
     * Uses the device zone, so the day counted can differ from the value's own date.
     */
    fun daysUntil(dateTime: ZonedDateTime): Long =
        daysUntil(dateTime.withZoneSameInstant(ZoneId.systemDefault()).toLocalDate())

    /**
     * Whole seconds from now to the epoch second given, never below zero.
     */
    fun secondsUntil(epochSeconds: Long): Long = toRelativeEpochSeconds(epochSeconds).coerceAtLeast(0L)

    /**
     * An alias of secondsUntil, with the same clamp at zero.
     */
    fun getSecondsUntil(epochSeconds: Long): Long = secondsUntil(epochSeconds)

    /**
     * A countdown as minutes and seconds, e.g. "1:05".
     */
    fun formatDuration(duration: kotlin.time.Duration): String = ru.evlarex.domain.utils.formatDuration(duration.inWholeSeconds)

    /**
     * Fully qualified so it reaches the top-level function, not this overload. For example, 65
     * gives "1:05".
     */
    fun formatDuration(seconds: Long): String = ru.evlarex.domain.utils.formatDuration(seconds)

    /**
     * The same "m:ss" countdown as formatDuration.
     */
    fun formatAsOtpCodeRetry(duration: kotlin.time.Duration): String = formatDuration(duration)

    /**
     * Prices and amounts share the space-grouped formatting of formatInt and formatFloat.
     */
    fun formatPrice(amount: Float): String = formatFloat(amount)

    fun formatPrice(amount: Int): String = formatInt(amount)

    fun formatAmount(amount: Int): String = formatInt(amount)

    fun formatAmount(amount: Float): String = formatFloat(amount)

    fun isDateTimeMatchesFilters(timeSlot: TimeSlot, timeOptions: Set<TimeOptions>?): Boolean =
        matchesTimeOptions(timeSlot, timeOptions)

    /**
     * Fully qualified to avoid calling itself. Bad input gives AppDate(null).
     */
    fun parseDate(text: String?): AppDate = ru.evlarex.domain.utils.parseDate(text)

    /**
     * The date a user typed as dd.MM.yyyy; see parseDate.
     */
    fun toAppDate(text: String): AppDate = ru.evlarex.domain.utils.parseDate(text)

    /**
     * Dotted date and 12-hour time, e.g. "05.03.2024 2:30 PM"; a missing value gives "".
     */
    fun AppDateTime?.formatDottedDateAndMeridiemTimeElseEmpty(): String =
        this?.dateTime?.format(dottedDateMeridiemTimeFormat.value).orEmpty()
}

/**
 * Any value outside 1 to 11 falls to December. Callers pass monthValue, which is in 1 to 12. These
 * are the same genitive resources that getMonthNames reads.
 */
private fun getMonthName(resources: Resources, month: Int): String = resources.getString(
    when (month) {
        1 -> R.string.month_genitive_january
        2 -> R.string.month_genitive_february
        3 -> R.string.month_genitive_march
        4 -> R.string.month_genitive_april
        5 -> R.string.month_genitive_may
        6 -> R.string.month_genitive_june
        7 -> R.string.month_genitive_july
        8 -> R.string.month_genitive_august
        9 -> R.string.month_genitive_september
        10 -> R.string.month_genitive_october
        11 -> R.string.month_genitive_november
        else -> R.string.month_genitive_december
    }
)
