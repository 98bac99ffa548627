/*
 * Renders diary patient cards for the in-app fullscreen screen. DiaryPatientCards puts the
 * patients into a HorizontalPager keyed by patient id and hands the patients, both callbacks and a
 * page-height state shared across pages to InAppDiaryPatientsDiaryPatientCardsClosure2, which
 * builds each page. PatientCard stacks PatientInfo (photo, name, formatted birthday) above
 * Diaries, a FlowRow of diary items capped at three lines. Card clicks and diary clicks go out
 * through separate callbacks. TitledBlock is a standalone rounded pill with optional click
 * handling, shown by its preview.
 */
package ru.dorretro.feature.inapp.fullscreen.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.modifier.rememberCommonPageHeightState
import ru.dorretro.core.ui.compose.preview.previewPainterResource
import ru.dorretro.core.ui.compose.utils.ShrinkWidth
import ru.dorretro.core.ui.inapp.InAppContentPatientDiaryUiModel
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel
import ru.dorretro.feature.inapp.R

/**
 * Items are laid out left to right and wrap, with 8dp gaps both ways. The default maxLines of
 * Int.MAX_VALUE puts no limit on rows. With a limit, rows past it are not shown, and the expand
 * indicator passed for that case has an empty body.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun Diaries(
    diaries: List<InAppContentPatientDiaryUiModel>,
    onDiaryClick: (InAppContentPatientDiaryUiModel) -> Unit,
    modifier: Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxLines = maxLines,
        overflow = FlowRowOverflow.expandIndicator {
        },
        content = InAppDiaryPatientsDiariesClosure(diaries, onDiaryClick),
    )
}

/**
 * Spacers of 16dp, 10dp and 16dp provide the card's vertical padding. The 16dp horizontal padding
 * is set on each child, so the click area still spans the full card width.
 */
@Composable
internal fun PatientCard(
    patient: InAppContentPatientUiModel,
    onClick: () -> Unit,
    onDiaryClick: (InAppContentPatientDiaryUiModel) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .surface(12.dp, shape = RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        val context = LocalContext.current
        val resources = context.resources
        // Formatting reruns only when resources or the patient change, so a configuration change
        // refreshes the text. A null birthday yields an empty string, which PatientInfo then hides.
        val dateString = remember(resources, patient) {
            patient.birthday?.let { DateTimeFormatUtils.formatDate(resources, it) }.orEmpty()
        }
        PatientInfo(
            title = patient.name,
            imageUrl = patient.photo,
            description = dateString,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Capping diaries at three rows keeps a patient with many diaries from growing the card
        // without bound.
        Diaries(
            diaries = patient.diaries,
            onDiaryClick = onDiaryClick,
            maxLines = 3,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
internal fun DiaryPatientCards(
    patients: List<InAppContentPatientUiModel>,
    onPatientClick: (InAppContentPatientUiModel) -> Unit,
    onDiaryClick: (InAppContentPatientUiModel, InAppContentPatientDiaryUiModel) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
) {
    // The page-count lambda is remembered per size, so it is rebuilt only when the count changes.
    // For example, going from 3 to 4 patients creates a new lambda that returns 4.
    val patientCount = patients.size
    val pageCount = remember(patientCount) { { patientCount } }
    val pagerState = rememberPagerState(pageCount = pageCount)
    // With several patients the pages are narrowed so the next card peeks in
    val pageSize = if (patientCount > 1) {
        ShrinkWidth(0.87f)
    } else {
        PageSize.Fill
    }
    // The height state is built from the pager state and passed into the page content, so every
    // page can use the same height value.
    val pageHeightState = rememberCommonPageHeightState(pagerState = pagerState)

    // Keys tie each page to its patient id, so a page keeps its identity when the list is
    // reordered. Pager keys must be unique, so duplicate ids are not allowed. The index always
    // stays in range because the page count equals patients.size.
    val pageKey = remember(patients) { { index: Int -> patients[index].id } }

    HorizontalPager(
        state = pagerState,
        pageSpacing = 12.dp,
        pageSize = pageSize,
        contentPadding = contentPadding,
        modifier = modifier,
        key = pageKey,
        pageContent = InAppDiaryPatientsDiaryPatientCardsClosure2(
            patients,
            onPatientClick,
            onDiaryClick,
            pageHeightState,
        ),
    )
}

/**
 * The row is at least 51dp tall. The text column takes all remaining width through weight(1f) and
 * is centered against the 48dp image. Each piece of text is left out when it is blank, so a
 * patient with no name and no birthday shows only the photo.
 */
@Composable
internal fun PatientInfo(
    title: String,
    imageUrl: String,
    description: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.heightIn(min = 51.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // With a blank URL there is no image at all, and the text column starts at the row's
        // leading edge. The 10dp gap applies only between children that are present.
        if (imageUrl.isNotBlank()) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(12.dp)),
                placeholder = previewPainterResource(R.drawable.ic_person_white),
                contentScale = ContentScale.Crop,
            )
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            if (title.isNotBlank()) {
                Text(
                    text = title,
                    style = NpTheme.typography.titleS,
                    color = NpTheme.colors.gray800
                )
            }
            if (description.isNotBlank()) {
                Text(
                    text = description,
                    style = NpTheme.typography.textXXS,
                    color = NpTheme.colors.gray800
                )
            }
        }
    }
}

/**
 * A pill with 20dp corners. Clipping comes before the background and the click, so the ripple
 * stays inside the rounded shape. Padding comes after clickable, so the padded area also counts as
 * touch target. With onClick null, a bare Modifier is added and there is no click handling.
 */
@Composable
internal fun TitledBlock(
    content: @Composable () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(start = 5.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .background(
                color = NpTheme.colors.n600, shape = RoundedCornerShape(20.dp)
            )
            .then(
                if (onClick != null) {
                    Modifier.clickable(onClick = onClick)
                } else {
                    Modifier
                }
            )
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Content is drawn first and the title after it, 4dp apart. The title is kept to one line
        // and ends with an ellipsis when it is too long. A blank title leaves only the content.
        content()

        if (title.isNotBlank()) {
            Text(
                text = title,
                style = NpTheme.typography.textS,
                color = NpTheme.colors.gray800,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Previews a plus icon with the "today" string in both light and dark themes.
 */
@PreviewLightDark
@Composable
internal fun TitledBlockPreview(modifier: Modifier = Modifier) {
    TitledBlock(
        content = {
            Icon(
                modifier = Modifier.size(16.dp),
                painter = painterResource(R.drawable.ic_plus_16_default),
                contentDescription = null,
                tint = Color.Unspecified
            )
        },
        title = stringResource(R.string.date_today),
        modifier = modifier,
    )
}
