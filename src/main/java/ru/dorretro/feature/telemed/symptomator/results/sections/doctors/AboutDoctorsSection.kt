/*
 * Renders the results section that introduces doctors: a title with an accented fragment and an
 * optional plus logo, a horizontal pager of doctor cards built from the state's models, and four
 * icon rows of fixed strings. Clicks go back through the AboutDoctorsState. A card click reports
 * its page index to onDoctorClick, its rating row reports the page to onDoctorResponsesClick, and
 * the placeholder button calls onSeeOtherDoctorsClick. When the state holds no doctors, the pager
 * still has one page, and that page shows the placeholder instead of a card. Cards and the
 * placeholder share the bordered 24dp rounded shape and the badge flow of specialities.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.doctors

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.outlined.Doctor24
import ru.dorretro.core.compose.icons.outlined.Heart24
import ru.dorretro.core.compose.icons.outlined.Home24
import ru.dorretro.core.compose.icons.outlined.Micro24
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R as UiKit
import ru.dorretro.core.ui.compose.component.sections.FakeTelemedPromoSectionsDataProvider
import ru.dorretro.core.ui.compose.preview.previewPainterResource
import ru.dorretro.core.ui.compose.utils.DorretroPlusText
import ru.dorretro.core.ui.compose.utils.ShrinkWidth
import ru.dorretro.core.ui.model.SubscriptionPromoDoctorUiModel
import ru.dorretro.feature.telemed.symptomator.R

/**
 * A state built from the fake listener and the fake doctors of
 * FakeTelemedPromoSectionsDataProvider, for previews of this section.
 */
@Stable
val previewState = AboutDoctorsStateImpl(
    listener = FakeAboutDoctorsListener,
    initialDoctors = FakeTelemedPromoSectionsDataProvider.doctors,
)

/**
 * One line of the feature list: a 24dp icon and a body text, 8dp apart.
 */
@Composable
private fun IconTextRow(icon: ImageVector, text: String, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The icon stays pinned to the top of the row, so it lines up with the first line when the
        // text wraps.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = NpTheme.colors.iconPrimary,
        )
        // Overrides the row's Top alignment for the text alone, so a single-line text is centred
        // against the 24dp icon.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = NpTheme.typography.body,
            color = NpTheme.colors.textPrimary,
        )
    }
}

/**
 * Lays out the title, the doctor pager and the four feature rows in a column. The state supplies
 * both the doctor list and every click handler.
 */
@Composable
internal fun AboutDoctorsSection(
    title: String,
    highlight: String,
    state: AboutDoctorsState,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                ),
            text = buildAnnotatedString {
                // The theme colour is read here, before the style is added, because the span needs
                // a plain Color value.
                val highlightColor = NpTheme.colors.textAccent
                append(title)

                // indexOf returns -1 when highlight is absent, and the range check drops that
                // case. Only the first occurrence is styled. For example, title "Doctors 24/7"
                // with highlight "24/7" gives start 8 and end 12.
                val textIndexStart = title.indexOf(highlight)
                // The blank check is needed because an empty highlight is found at index 0 and
                // would pass the range check, giving an empty span.
                if (textIndexStart in title.indices && highlight.isNotBlank()) {
                    val endIndex = textIndexStart + highlight.length
                    addStyle(
                        style = SpanStyle(color = highlightColor),
                        start = textIndexStart,
                        end = endIndex,
                    )
                }

                // When the title contains the plus marker string, the plus logo is appended after
                // the whole title. It renders through the inline content passed to this Text
                // below.
                if (title.contains(stringResource(R.string.about_doctors_plus_marker))) {
                    DorretroPlusText.appendPlusLogo(this)
                }
            },
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.title,
            inlineContent = mapOf(DorretroPlusText.getPlusInlineContent(LocalDensity.current)),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The doctors of the state's models, in their order; the trailing "see other doctors" item
        // is not a page of its own.
        val doctors = state.models.filterIsInstance<AboutDoctorsModel.DorretroDoctor>().map { it.doctor }
        // With zero doctors the count is forced to 1, so the pager still shows one page, and that
        // page becomes the placeholder.
        val pagerState = rememberPagerState(
            pageCount = { doctors.size.coerceAtLeast(1) },
        )

        // The key combines the page index with the doctor name, for example "0:Ivanov". An index
        // without a doctor gives "0:null".
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            // Neighbouring pages peek in only when there is more than one page
            pageSize = if (pagerState.pageCount > 1) ShrinkWidth(0.9f) else PageSize.Fill,
            pageSpacing = 12.dp,
            key = { page -> "$page:${doctors.getOrNull(page)?.name}" },
        ) { page ->
            val doctor = doctors.getOrNull(page)
            // A page whose index has no doctor falls through to the placeholder, which happens
            // only when the doctor list is empty.
            if (doctor != null) {
                DoctorCard(
                    doctorUiModel = doctor,
                    onDoctorClick = { state.onDoctorClick(page) },
                    onShareClick = { state.onDoctorResponsesClick(page) },
                    modifier = Modifier.fillMaxWidth(),
                )
            } else {
                NoDoctorsPlaceholder(
                    onClick = state::onSeeOtherDoctorsClick,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The four feature rows are fixed strings and icons. They do not depend on the state.
        IconTextRow(
            icon = NpIcons24.Outlined.Doctor24,
            text = stringResource(R.string.about_doctors_experience),
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        Spacer(modifier = Modifier.height(8.dp))

        IconTextRow(
            icon = NpIcons24.Outlined.Micro24,
            text = stringResource(R.string.about_doctors_audio),
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        Spacer(modifier = Modifier.height(8.dp))

        IconTextRow(
            icon = NpIcons24.Outlined.Home24,
            text = stringResource(R.string.about_doctors_from_home),
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        Spacer(modifier = Modifier.height(8.dp))

        IconTextRow(
            icon = NpIcons24.Outlined.Heart24,
            text = stringResource(R.string.about_doctors_care),
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}

/**
 * One doctor page: a photo with an optional medal, the header with name, rating and experience,
 * and the speciality badges. The whole card is clickable.
 */
@Composable
private fun DoctorCard(
    doctorUiModel: SubscriptionPromoDoctorUiModel,
    onDoctorClick: (SubscriptionPromoDoctorUiModel) -> Unit,
    onShareClick: (SubscriptionPromoDoctorUiModel) -> Unit,
    modifier: Modifier,
) {
    // The clip comes before clickable, so the click ripple stays inside the rounded corners drawn
    // by the border.
    Column(
        modifier = modifier
            .border(
                width = 2.dp,
                color = NpTheme.colors.outline,
                shape = RoundedCornerShape(24.dp),
            )
            .clip(RoundedCornerShape(size = 24.dp))
            .clickable { onDoctorClick(doctorUiModel) },
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .heightIn(min = 106.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Box {
                // Coil shows the placeholder painter while loading. The same drawable appears when
                // picture is null (fallback) or when loading fails (error).
                AsyncImage(
                    model = doctorUiModel.picture,
                    contentDescription = null,
                    modifier = Modifier
                        .size(98.dp)
                        .clip(RoundedCornerShape(corner = CornerSize(20.dp))),
                    placeholder = previewPainterResource(UiKit.drawable.medical_white),
                    fallback = painterResource(id = UiKit.drawable.medical_white),
                    error = painterResource(id = UiKit.drawable.medical_white),
                    contentScale = ContentScale.Crop,
                )
                // The medal sits at the bottom-left corner of the photo, shifted 4dp down so it
                // overlaps the photo's lower edge.
                if (doctorUiModel.hasBestAward) {
                    Image(
                        modifier = Modifier
                            .offset(y = 4.dp)
                            .align(Alignment.BottomStart),
                        painter = painterResource(UiKit.drawable.ic_medal),
                        contentDescription = null,
                    )
                }
            }

            DoctorHeader(
                doctorName = doctorUiModel.name,
                rating = doctorUiModel.rating,
                score = doctorUiModel.scoresCount,
                doctorDegree = doctorUiModel.degree,
                experience = doctorUiModel.experience,
                onShareClick = { onShareClick(doctorUiModel) },
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Age badges come from the string resources of every age type, with duplicates removed.
        // Two age types that share a resource give one badge.
        DoctorSpecialities(
            specialities = doctorUiModel.specialityNames,
            ages = doctorUiModel.specialityAgeTypes.flatMap { it.strRes }.distinct().map { stringResource(it) },
            modifier = Modifier
                .padding(horizontal = 16.dp),
        )

        Spacer(Modifier.height(16.dp))
    }
}

/**
 * The name (up to two lines), the clickable rating row, and the degree and experience line,
 * stacked in a column.
 */
@Composable
private fun DoctorHeader(
    doctorName: String,
    rating: Float?,
    score: Int?,
    doctorDegree: String,
    experience: Int?,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = doctorName,
            style = NpTheme.typography.subtitle,
            color = NpTheme.colors.textPrimary,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        Spacer(modifier = Modifier.height(4.dp))

        // Tapping the star, the rating or the comment count calls onShareClick, which the card
        // passes in.
        Row(
            modifier = Modifier.clickable(onClick = onShareClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = UiKit.drawable.star),
                contentDescription = null,
                tint = NpTheme.colors.iconRating,
            )

            // A null rating shows no text.
            Text(
                text = rating?.toString().orEmpty(),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.captionMedium,
            )

            // Without a score count there is no comment link. score picks the plural form and is
            // also formatted into the text.
            if (score != null) {
                Text(
                    modifier = Modifier
                        .padding(start = 8.dp),
                    text = pluralStringResource(R.plurals.plural_comment, score, score),
                    color = NpTheme.colors.textSecondary,
                    style = NpTheme.typography.caption.copy(
                        textDecoration = TextDecoration.Underline,
                    ),
                    maxLines = 1,
                )
            }
        }

        Spacer(modifier = Modifier.height(4.dp))

        Experience(
            degree = doctorDegree,
            experience = experience,
        )
    }
}

/**
 * Speciality badges come first, then age badges, wrapped into at most two lines. Badges that do
 * not fit are replaced by the overflow indicator.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun DoctorSpecialities(
    specialities: List<String>,
    ages: List<String>,
    modifier: Modifier,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxLines = 2,
        // The indicator is an ellipsis badge (ComposableSingletons.expandIndicator): the count of
        // shown badges is only set when the row is measured, after this content is composed.
        overflow = FlowRowOverflow.expandIndicator(expandIndicator),
    ) {
        specialities.forEach { specialty ->
            BadgeText(text = specialty)
        }

        ages.forEach { age ->
            BadgeText(text = age)
        }
    }
}

/**
 * Shows the degree and the years of experience on one line, separated by a bullet. Nothing is
 * composed when both are missing.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Experience(degree: String, experience: Int?, modifier: Modifier = Modifier) {
    // A null, zero or negative experience gives no years text, so only the degree can remain.
    val experienceText = if (experience != null && experience > 0) {
        pluralStringResource(R.plurals.plural_years, experience, experience)
    } else {
        null
    }
    // The list is rebuilt only when the degree or the formatted years text changes. A blank degree
    // is skipped.
    val texts = remember(degree, experienceText) {
        buildList {
            if (degree.isNotBlank()) {
                add(degree)
            }
            if (experienceText != null && experienceText.isNotBlank()) {
                add(experienceText)
            }
        }
    }

    // The early return leaves no empty FlowRow behind, so the header keeps only its spacer.
    if (texts.isEmpty()) {
        return
    }

    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        maxLines = 2,
        overflow = FlowRowOverflow.Clip,
    ) {
        // A bullet follows every item except the last. For example, ["Candidate", "12 years"]
        // renders as "Candidate • 12 years", and a single item gets no bullet.
        repeat(times = texts.size) { i ->
            Text(
                text = texts[i],
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.caption.copy(
                    fontWeight = FontWeight.Normal,
                ),
                modifier = Modifier
                    .padding(horizontal = 4.dp),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )

            if (i != texts.size - 1) {
                Text(
                    text = "•",
                    color = NpTheme.colors.textPrimary,
                )
            }
        }
    }
}

/**
 * Page shown when there are no doctors. Only its button is clickable, and the badges list the
 * specialities from a string array resource.
 */
@Composable
private fun NoDoctorsPlaceholder(onClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier
            .border(
                width = 2.dp,
                color = NpTheme.colors.outline,
                shape = RoundedCornerShape(size = 24.dp),
            )
            .clip(RoundedCornerShape(size = 24.dp)),
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Coil loads the drawable resource id directly. No fallback or error painter is given
            // here.
            AsyncImage(
                model = UiKit.drawable.ic_nodoctors,
                contentDescription = null,
                modifier = Modifier
                    .size(98.dp)
                    .clip(RoundedCornerShape(size = 20.dp)),
                placeholder = previewPainterResource(UiKit.drawable.ic_nodoctors),
                contentScale = ContentScale.Crop,
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(space = 8.dp),
            ) {
                Text(
                    text = stringResource(R.string.placeholder_empty_doctor_name),
                    style = NpTheme.typography.subtitle,
                    color = NpTheme.colors.textPrimary,
                )

                // The button's minimum height of 32dp keeps it tappable when the text is short.
                NpButton(
                    onClick = onClick,
                    modifier = Modifier
                        .heightIn(min = 32.dp),
                    shape = RoundedCornerShape(12.dp),
                    contentPadding = PaddingValues(
                        horizontal = 12.dp,
                        vertical = 8.dp,
                    ),
                    content = {
                        Text(text = stringResource(UiKit.string.telemed_symptomator_find_free_np_doctor_button))
                    },
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // No age badges are passed here, so only the speciality array fills the flow.
        DoctorSpecialities(
            specialities = stringArrayResource(R.array.telemed_symptomator_doctors_specialities).toList(),
            ages = emptyList(),
            modifier = Modifier
                .padding(horizontal = 16.dp),
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * A single-line pill badge in accent text. The style and background default to theme values.
 */
@Composable
internal fun BadgeText(
    text: String,
    style: TextStyle = NpTheme.typography.badge,
    backgroundColor: Color = NpTheme.colors.outline,
) {
    // Padding comes after background, so the pill is drawn around the padded area. wrapContentSize
    // centres the text inside the 24dp minimum height.
    Text(
        text = text,
        modifier = Modifier
            .heightIn(min = 24.dp)
            .background(backgroundColor, RoundedCornerShape(16.dp))
            .padding(horizontal = 8.dp)
            .wrapContentSize(),
        color = NpTheme.colors.textAccent,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = style,
    )
}
