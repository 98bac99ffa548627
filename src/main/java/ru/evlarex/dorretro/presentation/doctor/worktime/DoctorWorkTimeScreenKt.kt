/*
 * Renders a doctor's work-time screen from a UiState<DoctorWorkTimeState>, cross-fading whenever
 * that state changes. DoctorWorkTimeContent stacks a date-range title, Monday-to-Sunday labels and
 * a WeekCalendar that share one remembered WeekCalendarState. The title reads its start and end
 * dates from that calendar state. When the state holds a selected work time, a panel below shows
 * its formatted date and a wrapping row of time-range chips. Separate composables draw the empty,
 * error (with retry) and loading views.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.domain.utils.LocaleUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.doctor.worktime.model.OperatorWorkRangeUiModel
import ru.evlarex.dorretro.presentation.doctor.worktime.model.OperatorWorkTimeUiModel
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.broadcast.DateTimeChangedEffect
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.asComposableString
import ru.dorretro.core.ui.schedule.calendar.WeekCalendar
import ru.dorretro.core.ui.schedule.calendar.model.WeekCalendarState
import ru.dorretro.core.ui.schedule.calendar.model.rememberWeekCalendarState
import ru.dorretro.core.ui.utils.UniversalErrorHandler

/**
 * The Int argument is a percentage, so every chip gets corners rounded to 20% of its shorter side,
 * whatever its size.
 */
private val chipShape = RoundedCornerShape(20)

@Composable
fun DoctorWorkTimeScreen(viewModel: DoctorWorkTimeViewModel) {
    // The view model's onRetry is passed down as the refresh callback that the cross-fade closure
    // receives.
    val state = viewModel.uiState.value
    DoctorWorkTimeCrossfade(
        state = state,
        onRefresh = viewModel::onRetry,
    )
}

@Composable
private fun DoctorWorkTimeCrossfade(
    state: UiState<DoctorWorkTimeState>,
    onRefresh: () -> Unit,
) {
    // Crossfade animates between successive UiState values. Each value is handed to the closure
    // built with onRefresh, and the label identifies this animation in tooling.
    Crossfade(
        targetState = state,
        label = "Screen UiState Crossfade",
        content = { DoctorWorkTimeScreenDoctorWorkTimeCrossfadeClosure(onRefresh).invoke(it) },
    )
}

@Composable
internal fun DoctorWorkTimeContent(
    state: DoctorWorkTimeState,
    modifier: Modifier = Modifier,
) {
    // The calendar state is remembered across recompositions, but freezeDate is overwritten on
    // every composition with the state's current date-time. DateTimeChangedEffect receives the
    // state's onDateTimeChanged as its callback.
    val timesState = rememberWeekCalendarState()
    timesState.freezeDate = state.getCurrentDateTime()
    DateTimeChangedEffect(state::onDateTimeChanged)

    Column(
        modifier = modifier,
    ) {
        WorkTimeCalendarTitle(
            state = timesState,
            modifier =
                Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
        )
        // The header row has the same 8dp horizontal inset as the calendar's contentPadding, so
        // the day labels sit over the calendar's columns.
        WeekDays(
            modifier =
                Modifier
                    .fillMaxWidth(),
        )
        // Each day cell is built by a closure that captures the whole screen state.
        WeekCalendar(
            modifier =
                Modifier
                    .fillMaxWidth(),
            state = timesState,
            contentPadding = PaddingValues(horizontal = 8.dp),
            dayContent = DoctorWorkTimeScreenDoctorWorkTimeContentClosure2x1(state),
        )
        val selectedOperatorWorkTime = state.selectedWorkTime
        // The panel is composed only when a work time is selected. isRangeAvailable is passed as a
        // function reference, so the check against a date runs when each chip is laid out.
        if (selectedOperatorWorkTime != null) {
            SelectedWorkTime(
                selectedOperatorWorkTime = selectedOperatorWorkTime,
                isWorkTimeRangeValid = state::isRangeAvailable,
                modifier =
                    Modifier
                        .padding(16.dp),
            )
        }
    }
}

@Composable
private fun SelectedWorkTime(
    selectedOperatorWorkTime: OperatorWorkTimeUiModel,
    isWorkTimeRangeValid: (LocalDate, OperatorWorkRangeUiModel) -> Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        val context = LocalContext.current
        // The formatter builds the day of month, a space, the month name and then ", E" for the
        // short weekday name. The month name uses the text style from
        // getMonthDeclinationOneTextStyle, and the whole formatter uses the default locale. For
        // example, day 5 gives "5", the month name, then a comma and the abbreviated weekday. A
        // null date skips formatting, and orEmpty then inserts empty text.
        val date =
            selectedOperatorWorkTime.date?.format(
                DateTimeFormatterBuilder()
                    .appendValue(ChronoField.DAY_OF_MONTH)
                    .appendLiteral(' ')
                    .appendText(
                        ChronoField.MONTH_OF_YEAR,
                        DateTimeFormatUtils.getMonthDeclinationOneTextStyle(context),
                    )
                    .appendPattern(", E")
                    .toFormatter(LocaleUtils.getDefaultLocale()),
            )
        Text(
            text =
                stringResource(
                    R.string.screen_doctor_work_time_selected_date,
                    date.orEmpty(),
                ),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.title,
        )

        Spacer(
            modifier =
                Modifier
                    .height(8.dp),
        )

        // FlowRow wraps chips onto a new line when the width runs out, with 8dp between chips in a
        // row.
        FlowRow(
            modifier =
                Modifier
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = DoctorWorkTimeScreenSelectedWorkTimeClosure1x1(selectedOperatorWorkTime, isWorkTimeRangeValid),
        )
    }
}

@Composable
internal fun WorkTimeChip(
    from: String,
    to: String,
    modifier: Modifier = Modifier,
) {
    // The background is applied before the padding, so the coloured rounded shape also covers the
    // 16dp by 10dp inset. The bounds are joined with an en dash, so "09:00" and "13:00" show as
    // "09:00 – 13:00".
    Text(
        modifier =
            modifier
                .background(
                    color = NpTheme.colors.surfaceSecondary,
                    shape = chipShape,
                ).padding(horizontal = 16.dp, vertical = 10.dp),
        text = "$from \u2013 $to",
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.label,
    )
}

@Composable
private fun WorkTimeCalendarTitle(
    state: WeekCalendarState,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val startDate = state.startDate
    val endDate = state.endDate
    val endDateText = DateTimeFormatUtils.formatDayWithMonth(context, state.endDate)
    // Only the Month values of the calendar's start and end dates are compared. For a week from
    // the 3rd to the 9th of one month, the title shows "3 - " plus the formatted end date. For a
    // week from the 29th to the 4th of the next month, both dates are formatted with their months.
    val title =
        if (startDate?.month == endDate?.month) {
            // Same month: only the day number is shown for the start date
            stringResource(
                R.string.screen_doctor_work_time_title,
                "${startDate?.dayOfMonth} - $endDateText",
            )
        } else {
            stringResource(
                R.string.screen_doctor_work_time_title,
                DateTimeFormatUtils.formatDayWithMonth(context, startDate) + " - " + endDateText,
            )
        }
    Text(
        modifier = modifier,
        text = title,
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.title,
    )
}

@Composable
internal fun WeekDays(modifier: Modifier = Modifier) {
    Row(
        modifier =
            modifier
                .padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Labels are emitted Monday first, in a fixed order that does not depend on the locale.
        WeekDay(stringResource(R.string.screen_city_week_day_mon))
        WeekDay(stringResource(R.string.screen_city_week_day_tue))
        WeekDay(stringResource(R.string.screen_city_week_day_wed))
        WeekDay(stringResource(R.string.screen_city_week_day_thu))
        WeekDay(stringResource(R.string.screen_city_week_day_fri))
        WeekDay(stringResource(R.string.screen_city_week_day_sat))
        WeekDay(stringResource(R.string.screen_city_week_day_sun))
    }
}

@Composable
private fun RowScope.WeekDay(
    text: String,
    modifier: Modifier = Modifier,
) {
    // weight(1f) splits the row equally among the seven labels. widthIn keeps each label at least
    // 48dp wide, and the text is centred within its share.
    Text(
        modifier =
            modifier
                .widthIn(min = 48.dp)
                .weight(1f),
        text = text,
        color = NpTheme.colors.textTertiary,
        style = NpTheme.typography.caption,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun DoctorWorkTimeEmpty() {
    // The empty view is a centred image and message with 20dp between them, and the image has no
    // content description.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.img_check),
            contentDescription = null,
        )

        Text(
            text = stringResource(R.string.common_empty_data),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun DoctorWorkTimeError(
    error: Throwable,
    onRetry: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // UniversalErrorHandler turns the throwable into UI text, which is then resolved in
        // composition.
        Text(
            text = UniversalErrorHandler.toUiText(error).asComposableString(),
            style = NpTheme.typography.caption,
            textAlign = TextAlign.Center,
        )

        // Tapping the button calls onRetry directly, and the view does no other handling.
        NpButton(
            onClick = onRetry,
            colors = NpButtonDefaults.buttonColors(),
        ) {
            Text(text = stringResource(R.string.btn_retry))
        }
    }
}

@Composable
fun DoctorWorkTimeLoading() {
    // The fixed 100dp height makes the spinner sit centred in a short band instead of filling the
    // screen.
    Box(
        modifier =
            Modifier
                .height(100.dp)
                .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        NpProgressIndicator()
    }
}
