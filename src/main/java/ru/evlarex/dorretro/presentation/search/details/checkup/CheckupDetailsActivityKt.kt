/*
 * Composable building blocks for a checkup details screen: a scaffold that wires top bar, bottom
 * bar and content to the screen state and callbacks, a clinic card with rating and metro rows, a
 * flow of included-service chips, booking sections, and a bottom-sheet surface. Callbacks flow
 * outward: the booking button reports whether the booking is a waiting-list one, and the slot
 * section reports a chosen TimeSlot or null. Each element is tagged with sentryTag first, then
 * chained with the caller's or local modifier, so the tag sits outermost. ClinicInfo builds its
 * rating row through RatingAndResponses, turning missing clinic values into zero before passing
 * them.
 */
package ru.evlarex.dorretro.presentation.search.details.checkup

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.MetroDot
import ru.dorretro.core.ui.compose.component.appointment.AppointmentBtn
import ru.dorretro.core.ui.compose.component.appointment.AppointmentDate
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintByModel
import ru.dorretro.core.ui.compose.preview.previewPainterResource
import ru.dorretro.core.ui.model.AppointmentHintModel
import ru.dorretro.core.ui.model.asComposableString
import ru.dorretro.core.ui.schedule.timeslots.TimeSlots
import ru.evlarex.dorretro.R

/**
 * Shows the booking button with the callback time as its text, and forwards the button's
 * isWaitingList flag to onBookClick on each tap, so the caller can tell a waiting-list booking
 * from a normal one.
 */
@Composable
public fun AppointmentBtnSection(
        appointment: CheckupDetailsAppointmentData.Btn,
        onBookClick: (Boolean) -> Unit,
) {
    // The button text is a model string resolved during composition, so it follows the current
    // locale and resources.
    val title = appointment.buttonText.asComposableString()
    // The click lambda is rebuilt only when onBookClick or the button changed, so it never holds a
    // stale callback or button.
    val onBtnClick = remember(onBookClick, appointment) { { onBookClick(appointment.isWaitingList) } }
    // The horizontal padding is chained after the Sentry tag, so the tag covers the padded area.
    AppointmentBtn(
        label = title,
        text = appointment.callbackTime,
        compact = false,
        onClick = onBtnClick,
        modifier = Modifier.sentryTag("BtnSection").then(Modifier.padding(horizontal = 16.dp)),
    )
}

/**
 * The modifier has no default: the restart lambda (ComposeScreenLambda) passes it on, and the
 * activity gives Modifier.
 */
@Composable
public fun CheckupDetailsScreen(
        detailsState: CheckupDetailsStateImpl,
        onBackClick: () -> Unit,
        onClinicClick: () -> Unit,
        onResponsesClick: () -> Unit,
        onBtnClick: (Boolean) -> Unit,
        onRtaClick: (TimeSlot?) -> Unit,
        onScheduleChange: () -> Unit,
        modifier: Modifier,
) {
    // The caller's modifier gets fillMaxSize, so the screen always takes the whole space it is
    // given. The top bar receives only the back callback. The bottom bar receives the state plus
    // the booking, slot and schedule callbacks. The content receives the state plus the clinic and
    // responses callbacks.
    NpScaffold(
            modifier = Modifier.sentryTag("CheckupDetailsScreen").then(modifier.fillMaxSize()),
            topBar = CheckupDetailsActivityCheckupDetailsScreenClosure(onBackClick),
            bottomBar = CheckupDetailsActivityCheckupDetailsScreenClosure2(
                    detailsState, onBtnClick, onRtaClick, onScheduleChange,
            ),
            content = CheckupDetailsActivityCheckupDetailsScreenClosure3(detailsState, onClinicClick, onResponsesClick),
    )
}

/**
 * The whole row opens the clinic via onClick, while the rating row has its own clickable with
 * onRatingClick. That inner clickable sits deeper in the tree, so taps on the rating go to
 * onRatingClick rather than to the row.
 */
@Composable
public fun ClinicInfo(
        clinic: Clinic, onClick: () -> Unit,
        onRatingClick: () -> Unit, modifier: Modifier,
) {
    // The 12 dp spacing also sizes the metro dot's box, and the 8 dp corner radius also sets the
    // dot's diameter, so changing either value changes the metro dot as well.
    val spacing = 12.dp
    val cornerRadius = 8.dp
    Row(
            modifier = Modifier.sentryTag("ClinicInfo").then(
                    modifier.fillMaxWidth().clip(RoundedCornerShape(cornerRadius)).clickable(onClick = onClick)
            ),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.Top,
    ) {
        // Only the first photo is used; with an empty list the model is null. The placeholder and
        // the error painter both show the same clinic placeholder drawable, the placeholder
        // through the preview-aware helper.
        val photoUrl = clinic.photos.firstOrNull()
        AsyncImage(
                model = photoUrl,
                contentDescription = null,
                modifier = Modifier.sentryTag("ClinicInfo").then(
                        Modifier.size(78.dp).clip(RoundedCornerShape(cornerRadius))
                ),
                placeholder = previewPainterResource(R.drawable.img_clinic_placeholder),
                error = painterResource(R.drawable.img_clinic_placeholder),
                contentScale = ContentScale.Crop,
        )
        Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
        ) {
            Text(
                    text = clinic.name,
                    modifier = Modifier.sentryTag("ClinicInfo"),
                    color = NpTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = NpTheme.typography.body,
            )
            // Missing values become zero: a null rating turns into 0.0f, which RatingAndResponses
            // shows as "no rating", and null counts turn into 0, which hides that part of the
            // feedback text.
            RatingAndResponses(
                    clinic.rating ?: 0.0f,
                    clinic.responsesCount ?: 0,
                    clinic.scoresCount ?: 0,
                    Modifier.sentryTag("ClinicInfo").then(
                            Modifier.clip(RoundedCornerShape(4.dp)).clickable(onClick = onRatingClick)
                    ),
            )
            // A blank address adds no line at all, so no empty row takes up vertical space.
            if (!clinic.address.isBlank()) {
                Text(
                        text = clinic.address,
                        modifier = Modifier.sentryTag("ClinicInfo"),
                        color = NpTheme.colors.textSecondary,
                        style = NpTheme.typography.body,
                )
            }
            // Only the first metro station is shown. Its row appears only when the station's name
            // is non-null and not blank. A non-null name also means the station itself is
            // non-null, so the code below can use station without null checks.
            val station = clinic.metroStations.firstOrNull()
            val stationName = station?.name
            if (stationName != null && !stationName.isBlank()) {
                Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The dot is drawn only when the line has a colour; colorInt is passed to
                    // Color(Int), so it is read as an ARGB int.
                    val lineColor = station.line?.color?.colorInt
                    if (lineColor != null) {
                        MetroDot(
                                color = Color(lineColor),
                                modifier = Modifier.size(spacing),
                                dotSize = cornerRadius,
                        )
                    }
                    // a zero distance is not shown
                    val distance = if (station.distanceMeters == 0) null else station.distanceText
                    // With distanceMeters 0 the plain station name is shown. With a non-zero
                    // distance and a non-blank text such as "450 m", the name and distance are
                    // formatted through the metro_with_distance string resource.
                    val metroText = if (distance != null && !distance.isBlank()) {
                        stringResource(R.string.metro_with_distance, station.name, distance)
                    } else {
                        station.name
                    }
                    Text(
                            text = metroText,
                            modifier = Modifier.sentryTag("ClinicInfo"),
                            color = NpTheme.colors.textSecondary,
                            style = NpTheme.typography.body,
                    )
                }
            }
        }
    }
}

/**
 * Lays the service chips out left to right and wraps them onto new lines, with a 4 dp gap both
 * between chips and between lines.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
public fun IncludedServices(
        services: List<IdWithName>, modifier: Modifier,
) {
    val itemSpacing = 4.dp
    // The chip content is built from the services list, outside the FlowRow, as a function that
    // takes the row scope.
    val chips = CheckupDetailsActivityIncludedServicesClosure(services)
    FlowRow(
            modifier = Modifier.sentryTag("IncludedServices").then(modifier),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        // Called with the FlowRow's own scope as its receiver, so the chips become direct children
        // of the flow layout.
        chips(this)
    }
}

/**
 * Draws a star, the rating value or a "no rating" text, and, when there is any feedback, an
 * underlined, single-line feedback summary followed by a chevron.
 */
@Composable
public fun RatingAndResponses(
        rating: Float, responses: Int,
        scores: Int, modifier: Modifier,
) {
    val iconSize = 16.dp
    Row(
            modifier = Modifier.sentryTag("RatingAndResponses").then(modifier),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only exactly 0.0f counts as "no rating"; the star, the text and the text colour all
        // switch on this one flag.
        val noRating = rating == 0.0f
        Icon(
                painter = painterResource(R.drawable.ic_rating_star),
                contentDescription = null,
                modifier = Modifier.sentryTag("RatingAndResponses").then(Modifier.size(iconSize)),
                tint = if (!noRating) NpTheme.colors.ratingStar else NpTheme.colors.textSecondary,
        )
        // The rating is printed with Float.toString, so 4.5f shows as "4.5" and 5f as "5.0".
        val ratingText = if (!noRating) rating.toString() else stringResource(R.string.no_rating)
        Text(
                text = ratingText,
                modifier = Modifier.sentryTag("RatingAndResponses").then(Modifier.padding(start = 4.dp)),
                color = if (!noRating) NpTheme.colors.textPrimary else NpTheme.colors.textTertiary,
                style = NpTheme.typography.bodyMedium,
        )
        // Feedback is shown when either count is positive; zero and negative counts both count as
        // absent.
        val hasFeedback = !(responses <= 0 && scores <= 0)
        if (hasFeedback) {
            val responsesText = if (responses > 0) pluralStringResource(R.plurals.responses_count, responses, responses) else null
            val scoresText = if (scores > 0) pluralStringResource(R.plurals.scores_count, scores, scores) else null
            val conjunction = stringResource(R.string.and_conjunction)
            // Null parts are dropped before joining. Responses 3 with scores 0 gives only the
            // responses plural. Responses 3 with scores 10 gives the responses text, the
            // conjunction, and the scores text, with spaces around the conjunction.
            val feedbackText = arrayOf(responsesText, scoresText).filterNotNull()
                    .joinToString(" $conjunction ")
            Text(
                    text = feedbackText,
                    modifier = Modifier.sentryTag("RatingAndResponses").then(Modifier.padding(start = 8.dp)),
                    color = NpTheme.colors.textPrimary,
                    textDecoration = TextDecoration.Underline,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NpTheme.typography.body,
            )
            Icon(
                    painter = painterResource(R.drawable.ic_chevron_right_small),
                    contentDescription = null,
                    modifier = Modifier.sentryTag("RatingAndResponses").then(Modifier.size(iconSize)),
                    tint = NpTheme.colors.iconSecondary,
            )
        }
    }
}

/**
 * Stacks the appointment date, the time slots, and any hints, with 16 dp side padding on the date
 * and the hints.
 */
@Composable
public fun RtaSection(
        appointment: CheckupDetailsAppointmentData.Rta,
        onRtaClick: (TimeSlot?) -> Unit,
) {
    val horizontalPadding = 16.dp
    Column(
            modifier = Modifier.sentryTag("RtaSection"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
    ) {
        // The date click wrapper is rebuilt only when onRtaClick changed; a date click passes no
        // slot (null), so booking starts with none preselected.
        val onDateClick = remember(onRtaClick) { { onRtaClick(null) } }
        AppointmentDate(
                date = appointment.date,
                onClick = onDateClick,
                modifier = Modifier.sentryTag("RtaSection").then(Modifier.padding(horizontal = horizontalPadding)),
        )
        // TimeSlots receives the same callback as the date, so both invoke the caller's callback.
        TimeSlots(
                slots = appointment.slots,
                onClick = onRtaClick,
                modifier = Modifier.sentryTag("RtaSection").then(Modifier.padding(top = horizontalPadding)),
        )
        // The 16 dp spacer and the hint column are added only when there are hints, so an empty
        // list leaves no gap under the slots.
        val hints = appointment.hints
        if (!hints.isEmpty()) {
            Spacer(modifier = Modifier.sentryTag("RtaSection").then(Modifier.height(horizontalPadding)))
            Column(
                    modifier = Modifier.sentryTag("RtaSection").then(
                            Modifier.fillMaxWidth().padding(horizontal = horizontalPadding)
                    ),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start,
            ) {
                // Hints are shown in list order, each at full width and 12 dp apart.
                for (hint: AppointmentHintModel in hints) {
                    AppointmentHintByModel(
                            model = hint,
                            modifier = Modifier.sentryTag("RtaSection").then(Modifier.fillMaxWidth()),
                    )
                }
            }
        }
    }
}

/**
 * Draws a surface with rounded top corners of 24 dp, a 4 dp shadow and a 1 dp themed border; the
 * bottom corners stay square.
 */
@Composable
public fun StandardBottomSheet(
        content: @Composable ColumnScope.() -> Unit,
) {
    val cornerRadius = 24.dp
    // The caller's content needs a ColumnScope receiver, which Surface's own content slot does not
    // provide, so it is passed on through a closure object rather than directly.
    Surface(
            modifier = Modifier.sentryTag("StandardBottomSheet"),
            shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
            shadowElevation = 4.dp,
            border = BorderStroke(1.dp, NpTheme.colors.border),
            content = CheckupDetailsActivityStandardBottomSheetClosure(content),
    )
}
