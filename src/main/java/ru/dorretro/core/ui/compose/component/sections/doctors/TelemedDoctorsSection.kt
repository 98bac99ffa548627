/*
 * Builds a doctor promo section in Compose: a headline, three feature rows and a
 * sideways-scrolling row of doctor cards. TelemedDoctorsSection reads the doctor list from
 * TelemedDoctorsState and turns each card's taps into calls on that state. Each card is put
 * together from AvatarImage, RatingRow and SpecialityList, and SpecialityList draws its labels
 * with SpecialityChip. Apart from the lazy list's scroll state, the functions keep no state; data
 * arrives as parameters and leaves only through the click lambdas.
 */
package ru.dorretro.core.ui.compose.component.sections.doctors

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.domain.common.model.AgeType
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.compose.utils.DorretroPlusText
import ru.dorretro.core.ui.model.SubscriptionPromoDoctorUiModel

/**
 * The card lambdas receive the model but ignore it and pass the item's index in state.doctors
 * instead, so the state's callbacks must find the doctor by position.
 */
@Composable
fun TelemedDoctorsSection(title: String, state: TelemedDoctorsState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val titleText = buildAnnotatedString {
            append(title)
            // The plus logo is appended only when the trimmed title contains the app_name_plus
            // string somewhere, so a title holding that name gets the logo after the whole title;
            // any other title is shown as it is.
            if (title.trim().contains(stringResource(R.string.app_name_plus))) {
                DorretroPlusText.appendPlusLogo(this)
            }
        }
        // The inline content tells Text how to draw the appended logo placeholder. It is built
        // from the current density so the logo gets a pixel size for this screen, and it is passed
        // even when no logo was appended.
        val inlineContentMap = mapOf(DorretroPlusText.getPlusInlineContent(LocalDensity.current))
        Text(
            text = titleText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.headline,
            inlineContent = inlineContentMap,
        )
        // The three rows share the 16dp side padding but split the vertical padding: 20dp above
        // the first row, 8dp above and below the middle row and 20dp below the last, which gives
        // the block its outer spacing.
        FeatureItem(
            text = stringResource(R.string.telemed_doctors_features_dont_go),
            painter = painterResource(R.drawable.ic_no_time),
            modifier = Modifier.padding(top = 20.dp, start = 16.dp, end = 16.dp),
        )
        FeatureItem(
            text = stringResource(R.string.telemed_doctors_features_online),
            painter = painterResource(R.drawable.ic_clock),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        FeatureItem(
            text = stringResource(R.string.telemed_doctors_features_new_doctors),
            painter = painterResource(R.drawable.ic_time),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
        )
        // Remembered so the row keeps its scroll position across recompositions.
        val listState = rememberLazyListState()
        // The doctors' cards scroll sideways (the compiled form's LazyRow, MultiActionLambda case 28),
        // so the section fits in a screen that scrolls vertically.
        LazyRow(
            modifier = Modifier,
            state = listState,
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp, top = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The index is the position in state.doctors, and both callbacks report that position
            // back to the state.
            itemsIndexed(state.doctors) { index, model ->
                TelemedDoctorsCard(
                    model = model,
                    onDoctorClick = { state.onDoctorClick(index) },
                    onReviewsClick = { state.onDoctorResponsesClick(index) },
                )
            }
        }
    }
}

@Composable
fun TelemedDoctorsCard(
    model: SubscriptionPromoDoctorUiModel,
    onDoctorClick: (SubscriptionPromoDoctorUiModel) -> Unit,
    onReviewsClick: (SubscriptionPromoDoctorUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The border is drawn first and the clip comes before clickable, so the press ripple stays
    // inside the 24dp rounded corners. A tap that no inner clickable handles sends the whole model
    // to onDoctorClick.
    Column(
        modifier = modifier
            .border(width = 2.dp, color = NpTheme.colors.backgroundSecondary, shape = RoundedCornerShape(24.dp))
            .clip(shape = RoundedCornerShape(24.dp))
            .clickable(onClick = {
                onDoctorClick(model)
            }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            AvatarImage(
                imageUrl = model.picture,
            )
            // RatingRow's rating line has its own clickable, so a tap there goes to onReviewsClick
            // and not to the card's click.
            RatingRow(
                text = model.name,
                rating = model.rating,
                responsesCount = model.responsesCount,
                experience = model.experience,
                onClick = { onReviewsClick(model) },
            )
        }
        SpecialityList(
            specialityNames = model.specialityNames,
            specialityAges = model.specialityAgeTypes,
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp),
        )
        val response = model.response
        // An empty or whitespace-only response hides the bubble completely. The padding is set
        // before the Surface draws its shape, so it works as a 16dp margin around the bubble.
        if (response.isNotBlank()) {
            Surface(
                shape = RoundedCornerShape(16.dp),
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                color = NpTheme.colors.backgroundSecondary,
            ) {
                Text(text = model.response, style = NpTheme.typography.body, color = NpTheme.colors.textPrimary)
            }
        }
        // Keeps 16dp at the bottom of the card whether or not the bubble is shown.
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * The icon is decorative with no content description, so screen readers read only the text. Top
 * alignment keeps the icon beside the first line when the text wraps.
 */
@Composable
fun FeatureItem(painter: Painter, text: String, modifier: Modifier = Modifier) {
    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = NpTheme.colors.iconAccent,
        )
        Text(text = text, style = NpTheme.typography.body, color = NpTheme.colors.textPrimary)
    }
}

/**
 * Stacks the name, the tappable rating line and the experience with 8dp gaps. Each nullable value
 * hides only its own part.
 */
@Composable
fun RatingRow(
    text: String,
    rating: Float?,
    responsesCount: Int?,
    experience: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = text,
            style = NpTheme.typography.title,
            color = NpTheme.colors.textPrimary,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // Only this line is clickable; the name and the experience are not.
        Row(modifier = Modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.ic_star),
                contentDescription = null,
                tint = NpTheme.colors.iconRating,
            )
            // The rating is a nullable Float turned into a string, so a missing rating shows
            // no text, and 4.5 shows as "4.5".
            Text(text = rating?.toString().orEmpty(), style = NpTheme.typography.label, color = NpTheme.colors.textPrimary)
            // The count is used twice, once to pick the plural form and once to fill its
            // placeholder, so 3 picks the form for 3 and inserts "3". A null count hides the
            // label, but 0 is still shown.
            responsesCount?.let { responses ->
                Text(
                    text = pluralStringResource(R.plurals.reviews_count, responses, responses),
                    style = NpTheme.typography.caption.copy(textDecoration = TextDecoration.Underline),
                    color = NpTheme.colors.textSecondary,
                    modifier = Modifier.padding(start = 8.dp),
                    maxLines = 1,
                )
            }
        }
        if (experience != null) {
            // The experience line appears only when experience is set and above zero; null, 0 or a
            // negative value hide it.
            if (experience > 0) {
                Text(
                    text = pluralStringResource(R.plurals.experience, experience, experience),
                    style = NpTheme.typography.caption,
                    color = NpTheme.colors.textTertiary,
                )
            }
        }
    }
}

@Composable
fun SpecialityList(specialityNames: List<String>, specialityAges: List<AgeType>, modifier: Modifier = Modifier) {
    // Nothing is drawn when the names list is empty, even if age types are present. Otherwise name
    // chips come first and age chips follow.
    if (specialityNames.isNotEmpty()) {
        Box(modifier = modifier) {
            // The unbounded wrapContentWidth lets the row be measured wider than the Box and start
            // at its left edge, so chips keep their full width and run past the end instead of
            // being squeezed. The offscreen compositing draws the row into its own layer.
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .wrapContentWidth(align = Alignment.Start, unbounded = true)
                    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                specialityNames.forEach {
                    // Each chip is keyed by its name text, so it keeps its composition identity
                    // when the list changes.
                    key(it) {
                        SpecialityChip(it)
                    }
                }
                specialityAges.forEach { type ->
                    when (type) {
                        // Only ADULT and CHILD map to a label; any other AgeType gives null and
                        // adds no chip.
                        AgeType.ADULT -> R.string.speciality_age_adult
                        AgeType.CHILD -> R.string.speciality_age_child
                        else -> null
                    }?.let { ageStringRes ->
                        key(ageStringRes) {
                            val ageLabel = stringResource(ageStringRes)
                            SpecialityChip(
                                text = ageLabel,
                                style = NpTheme.typography.chipAccent,
                                color = NpTheme.colors.chipAccent,
                            )
                        }
                    }
                }
            }
            // Fades out the chips that run past the end of the row
            Spacer(
                modifier = Modifier
                    .size(width = 42.dp, height = 24.dp)
                    .background(
                        brush = Brush.linearGradient(
                            colorStops = arrayOf(
                                0f to NpTheme.colors.backgroundPrimary.copy(alpha = 0f),
                                0.62f to NpTheme.colors.backgroundPrimary,
                            ),
                        ),
                    ).align(Alignment.CenterEnd),
            )
        }
    }
}

/**
 * The background defaults to the plain chip colour. The text colour is always textOnChip, whatever
 * background colour is passed in.
 */
@Composable
fun SpecialityChip(
    text: String,
    style: TextStyle = NpTheme.typography.chip,
    color: Color = NpTheme.colors.backgroundSecondary,
) {
    // The background comes before the padding, so the rounded pill includes the 8dp side padding.
    // A minimum height of 24dp together with wrapContentHeight centres the single line vertically.
    Text(
        text = text,
        modifier = Modifier
            .heightIn(min = 24.dp)
            .background(
                color = color,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(horizontal = 8.dp)
            .wrapContentHeight(),
        style = style,
        color = NpTheme.colors.textOnChip,
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}

/**
 * Coil loads the URL and crops it to fill a 98dp square with 20dp corners. The demo doctor image
 * is shown if loading fails or the data is null, and the placeholder comes from previewPainter
 * while the image loads.
 */
@Composable
fun AvatarImage(imageUrl: String, modifier: Modifier = Modifier) {
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier
            .size(98.dp)
            .clip(RoundedCornerShape(20.dp)),
        fallback = painterResource(R.drawable.image_demo_doctor),
        error = painterResource(R.drawable.image_demo_doctor),
        placeholder = previewPainter(R.drawable.image_demo_doctor),
    )
}
