/*
 * Builds the top of a doctor profile screen in Jetpack Compose: a photo with a rating card laid
 * over its lower part, then either an online status or caller-supplied awards, the centred name,
 * and chips for specialties, age groups, degree, category and experience, followed by approaches
 * and topics. DoctorHeader is the entry point; it turns the nullable Doctor fields into defaults
 * (empty string, 0, 0f) and hands them to the private composables. AvatarLayout is a custom Layout
 * that measures the photo and the card and places them so they overlap. The only state is local:
 * OnlineStatus keeps the measured text height to position its dot. The reviews, approaches and
 * topics callbacks are passed unchanged to the children that use them.
 */
package ru.evlarex.dorretro.presentation.doctor.views

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.transformations
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.common.model.Specialty
import ru.evlarex.domain.telemed.model.OperatorStatus
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.doctor.PsychologyInfoColumn
import ru.dorretro.core.ui.extensions.getColorFromAttr
import ru.dorretro.core.ui.utils.CropTransformation

/**
 * Loads the photo with Coil, cropped with the TOP crop type, at a fixed width-to-height ratio of
 * 1.1227545. While loading it shows a flat box colour, or the gender drawable in inspection mode;
 * on a failed load it shows the gender drawable.
 */
@Composable
internal fun Photo(photo: String, gender: Gender?, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Remembered without keys, so the ColorDrawable is built once for this call site and keeps the
    // colour resolved from the first context it saw.
    val fallbackColor = remember { ColorDrawable(context.getColorFromAttr(R.attr.colorBox)) }
    // A null gender or any value other than MALE and FEMALE falls through to the generic drawable.
    val placeholder = when (gender) {
        Gender.MALE -> R.drawable.ic_operator_male
        Gender.FEMALE -> R.drawable.ic_operator_female
        else -> R.drawable.ic_default_patient_gender
    }
    val placeholderPainter = painterResource(placeholder)
    val photoRequest = ImageRequest.Builder(context)
        .data(photo)
        .transformations(CropTransformation(CropTransformation.CropType.TOP))
        .build()

    // LocalInspectionMode is true in Compose previews, so previews show the gender drawable
    // instead of the plain colour placeholder.
    AsyncImage(
        model = photoRequest,
        contentDescription = null,
        modifier = modifier
            .aspectRatio(1.1227545f),
        placeholder = if (LocalInspectionMode.current) placeholderPainter else rememberAsyncImagePainter(fallbackColor),
        error = placeholderPainter,
    )
}

/**
 * Shows degree, category and experience as chips in one wrapping row. Blank strings are dropped,
 * and nothing at all is drawn when no text remains. For example, experience 5, degree null and
 * category "" leave a single chip holding the plural text formatted with 5.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Experience(
    experience: Int,
    modifier: Modifier,
    degree: String?,
    category: String?,
) {
    val columnExperience = if (experience != 0) {
        // The count is passed both as the plural quantity and as the format argument, so the
        // chosen plural form always matches the number shown.
        pluralStringResource(R.plurals.PsychologistBooking_Experience, experience, experience)
    } else {
        // Zero experience yields no chip; a nonzero value, negative included, is formatted.
        null
    }
    // The remember is keyed on its inputs, so the list is recomputed when degree, category or the
    // experience text (including its locale) changes.
    val list = remember(degree, category, columnExperience) {
        listOfNotNull(
            degree,
            category,
            columnExperience,
        ).filter { it.isNotBlank() }
    }
    // The whole FlowRow, including its 12dp start padding, is skipped when the list is empty, so
    // no blank gap is left in the parent column.
    if (list.isNotEmpty()) {
        FlowRow(
            modifier = modifier.padding(start = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            list.forEach { item ->
                Text(
                    modifier = Modifier
                        .background(
                            color = NpTheme.colors.chipBackground,
                            shape = RoundedCornerShape(8.dp),
                        )
                        .padding(vertical = 5.dp, horizontal = 8.dp),
                    text = item,
                    style = NpTheme.typography.caption,
                    color = NpTheme.colors.chipText,
                )
            }
        }
    }
}

/**
 * Renders specialty names and then age-group labels as chips in a single FlowRow with 4dp gaps in
 * both directions. An empty specialties list returns before anything is remembered or drawn.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Speciality(
    specialties: List<Specialty>,
    modifier: Modifier
) {
    if (specialties.isEmpty()) {
        return
    }
    // Names are null-filtered, blank-filtered and deduplicated in order; e.g. ["Therapist",
    // "Therapist", ""] becomes ["Therapist"]. The result is recomputed only when the specialties
    // list changes.
    val list = remember(specialties) { specialties.mapNotNull { it.name }.filter { it.isNotBlank() }.distinct() }
    // Each ageType holds a collection of string resource ids; they are merged across all
    // specialties and deduplicated, so an age group shared by several specialties gets one chip.
    val ageIds = remember(specialties) { specialties.mapNotNull { it.ageType?.strRes }.flatten().distinct() }
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        list.forEach { item ->
            Text(
                modifier = Modifier
                    .background(
                        color = NpTheme.colors.chipBackground,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .padding(vertical = 5.dp, horizontal = 8.dp),
                text = item,
                style = NpTheme.typography.caption,
                color = NpTheme.colors.chipText,
            )
        }
        // Age chips follow the name chips in the same row and wrap with them.
        ageIds.forEach { ageId ->
            Text(
                modifier = Modifier
                    .background(
                        color = NpTheme.colors.chipBackground,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .padding(vertical = 5.dp, horizontal = 8.dp),
                text = stringResource(ageId),
                style = NpTheme.typography.caption,
                color = NpTheme.colors.chipText,
            )
        }
    }
}

/**
 * Draws an 8dp dot followed by an online or offline label. Any status other than ONLINE is shown
 * as offline.
 */
@Composable
private fun OnlineStatus(status: OperatorStatus, modifier: Modifier) {
    // Height in pixels reported by the label's onTextLayout. It starts at 0, so the first frame
    // has no lift on the dot; the layout callback then writes the height, and the change triggers
    // recomposition with the new padding.
    var textHeight by remember { mutableFloatStateOf(0f) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        val color = when (status) {
            OperatorStatus.ONLINE -> NpTheme.colors.statusOnline
            else -> NpTheme.colors.textDisabled
        }
        // The bottom padding equals the full label height converted to dp, e.g. a 48px line at
        // density 3 gives 16dp. The padded canvas is then taller than the text, so the
        // bottom-aligned row grows to that height plus 8dp and the dot sits above the label's top
        // edge.
        Canvas(
            modifier = Modifier
                .padding(bottom = with(LocalDensity.current) { textHeight.toDp() })
                .size(8.dp),
        ) {
            drawCircle(color)
        }

        val statusText = when (status) {
            OperatorStatus.ONLINE -> R.string.OperatorInfo_OnlineStatus
            else -> R.string.OperatorInfo_OfflineStatus
        }
        // Offline uses textSecondary for the label but textDisabled for the dot; online uses
        // statusOnline for both.
        val color2 = when (status) {
            OperatorStatus.ONLINE -> NpTheme.colors.statusOnline
            else -> NpTheme.colors.textSecondary
        }
        Text(
            text = stringResource(statusText),
            color = color2,
            style = NpTheme.typography.footnote,
            onTextLayout = { textHeight = it.size.height.toFloat() },
        )
    }
}

/**
 * A clickable pill with a star, the rating and optional counts. A rating of exactly 0f means no
 * score: the star and text switch to the disabled colour, and a no-score string replaces the
 * number.
 */
@Composable
internal fun ReviewsCard(
    rating: Float,
    reviewsCount: Int,
    availableAnswers: Int,
    onResponsesClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .surfaceWithColors(
                elevation = 8.dp,
                shape = RoundedCornerShape(32.dp),
                border = BorderStroke(1.dp, color = NpTheme.colors.border),
            )
            .clickable(onClick = onResponsesClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.star_fill),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = if (rating != 0f) {
                NpTheme.colors.ratingStar
            } else {
                NpTheme.colors.textDisabled
            },
        )
        Text(
            text = if (rating != 0f) {
                // Prints the Float directly with no locale formatting, e.g. 4.5f shows "4.5" and
                // 5f shows "5.0".
                rating.toString()
            } else {
                stringResource(R.string.PsychologistGreeting_NoScore)
            },
            color = if (rating != 0f) {
                NpTheme.colors.textPrimary
            } else {
                NpTheme.colors.textDisabled
            },
            style = NpTheme.typography.subtitle,
        )
        // Each count is included only when positive, and the two are joined with the separator
        // string padded by spaces. For example, 12 reviews and 3 answers give the reviews plural,
        // the separator, then the answers plural, kept to one line and ellipsized.
        if (reviewsCount > 0 || availableAnswers > 0) {
            val text = listOfNotNull(
                reviewsCount.takeIf { it > 0 }?.let {
                    pluralStringResource(
                        R.plurals.reviewsCount,
                        reviewsCount,
                        reviewsCount,
                    )
                },
                availableAnswers.takeIf { it > 0 }?.let {
                    pluralStringResource(
                        R.plurals.PsychologyUnavailableAnswers,
                        availableAnswers,
                        availableAnswers,
                    )
                },
            ).joinToString(
                separator = " ${stringResource(R.string.Review_Separator)} ",
            )

            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = text,
                style = NpTheme.typography.caption,
                color = NpTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Public entry point for the header. The awards slot is called with 16dp horizontal padding only
 * when status is null; otherwise the online status row takes its place.
 */
@Composable
fun DoctorHeader(
    doctor: Doctor,
    status: OperatorStatus? = null,
    awards: (@Composable ColumnScope.(PaddingValues) -> Unit),
    onResponsesClick: () -> Unit,
    onApproachesClick: () -> Unit,
    onTopicsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Missing rating and counts default to 0, which ReviewsCard treats as no score and hidden
        // counts. Note that availableAnswers is filled from scoresCount.
        AvatarLayout(
            first = {
                Photo(
                    photo = doctor.picture.orEmpty(),
                    gender = doctor.gender,
                )
            },
            second = {
                ReviewsCard(
                    rating = doctor.rating ?: 0f,
                    reviewsCount = doctor.responsesCount ?: 0,
                    availableAnswers = doctor.scoresCount ?: 0,
                    onResponsesClick = onResponsesClick,
                )
            },
        )
        // Centred within the outer column, with 16dp between the status or awards block and the
        // name.
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            if (status == null) {
                awards(PaddingValues(horizontal = 16.dp))
            } else {
                OnlineStatus(
                    status = status,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 16.dp),
                )
            }
            Text(
                modifier = Modifier
                    .testTag("textDoctorName")
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                text = doctor.name.orEmpty(),
                style = NpTheme.typography.title,
                color = NpTheme.colors.textPrimary,
            )
        }

        // A null experience becomes 0, which Experience hides, so absent data leaves no chip.
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 18.dp, end = 16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Speciality(
                specialties = doctor.specialties,
                modifier = Modifier.fillMaxWidth(),
            )
            Experience(
                experience = doctor.experience ?: 0,
                modifier = Modifier.fillMaxWidth(),
                degree = doctor.degree,
                category = doctor.category,
            )
            PsychologyInfoColumn(
                approaches = doctor.psychologyApproaches,
                onApproachesClick = onApproachesClick,
                topics = doctor.consultationTopics,
                onTopicsClick = onTopicsClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Only true draws the award; null and false draw nothing. The image fills the width and keeps its
 * own height.
 */
@Composable
fun BestAward(visible: Boolean?, modifier: Modifier = Modifier) {
    if (visible == true) {
        Image(
            painter = painterResource(id = R.drawable.ic_best_award),
            contentDescription = null,
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        )
    }
}

/**
 * Has two content slots, and each must emit exactly one layout node, otherwise checkNotNull throws
 * IllegalStateException during measurement. The photo is measured with the incoming constraints.
 * The card is measured with minHeight 0 so it may be shorter than any minimum passed in. The
 * reported height is the card height plus 2.5/6 of the photo height. The card top sits at 2/6 of
 * the photo height, so the card overlaps the photo.
 */
@Composable
private fun AvatarLayout(
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) = Layout(
    modifier = modifier,
    contents = listOf(first, second),
    measurePolicy = { (firstMeasurables, secondMeasurables), constraints ->
        val firstPlaceables = firstMeasurables.map { measurable ->
            measurable.measure(constraints)
        }

        checkNotNull(firstPlaceables.singleOrNull()) { "Only one item allowed" }

        val firstPlaceable = firstPlaceables[0]

        val secondPlaceables = secondMeasurables.map { measurable ->
            measurable.measure(constraints = constraints.copy(minHeight = 0))
        }

        checkNotNull(secondPlaceables.singleOrNull()) { "Only one item allowed" }

        val secondPlaceable = secondPlaceables[0]

        layout(
            width = constraints.maxWidth,
            height = (secondPlaceable.height + firstPlaceable.height * 2.5f / 6).toInt(),
        ) {
            // Integer halving; both children are centred on this x, and placeRelative mirrors
            // positions in right-to-left layouts.
            val centerX = constraints.maxWidth / 2
            firstPlaceable.placeRelative(centerX - firstPlaceable.width / 2, 0)
            val centerPhoto = secondPlaceable.width / 2
            // Example: a 300px photo and a 40px card give a top of 100 and a bottom of 140 for the
            // card, and a layout height of 40 + 125 = 165. Because 165 is less than the photo's
            // 300, the items that follow in DoctorHeader's column start within the photo's
            // vertical span.
            secondPlaceable.placeRelative(centerX - centerPhoto, (firstPlaceable.height * 2f / 6).toInt())
        }
    },
)
