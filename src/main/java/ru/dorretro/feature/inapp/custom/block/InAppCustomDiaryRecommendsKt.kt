/*
 * Draws a horizontal pager of patient cards, and each card shows an avatar, a name, a formatted
 * birthday and a wrapped set of diary chips. InAppCustomDiaryRecommends builds the pager and gives
 * each page a PatientCard, which stacks PatientInfo above Diaries. Diaries places one DiaryChip
 * per diary and ends with a chip from DiaryRecommendsPreview. Clicks travel outward only through
 * callbacks: a card tap reports its patient, and a diary chip tap reports the patient together
 * with the diary. The pager state and a shared page-height state are created together, and every
 * page reads that height state through its modifier.
 */
package ru.dorretro.feature.inapp.custom.block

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.modifier.commonPageHeight
import ru.dorretro.core.ui.compose.modifier.rememberCommonPageHeightState
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.compose.utils.ShrinkWidth
import ru.dorretro.core.ui.inapp.InAppCustomPatientDiaryUiModel
import ru.dorretro.core.ui.inapp.InAppCustomPatientUiModel
import ru.dorretro.feature.inapp.custom.R

@Composable
internal fun InAppCustomDiaryRecommends(
    patients: List<InAppCustomPatientUiModel>,
    onPatientClick: (InAppCustomPatientUiModel) -> Unit,
    onDiaryClick: (InAppCustomPatientUiModel, InAppCustomPatientDiaryUiModel) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
) {
    // The size is read once per composition and used both for the page count and for the choice of
    // page size; an empty list gives a pager with no pages, so no PatientCard is composed.
    val patientsCount = patients.size

    val pagerState = rememberPagerState { patientsCount }

    // The height state is tied to this pager state, and each page passes its own index into
    // commonPageHeight below, so all pages work against the same state.
    val pageMaxHeightState = rememberCommonPageHeightState(pagerState)

    // Each page looks up its patient by index when clicked, so the callbacks report
    // patients[index] from the list this composition received; with two patients, pages 0 and 1
    // use ShrinkWidth(0.87f), while a single patient uses PageSize.Fill.
    HorizontalPager(
        state = pagerState,
        contentPadding = contentPadding,
        pageSize = when {
            // Карусель включается только при большем кол. чем 1 пациент
            patientsCount > 1 -> ShrinkWidth(0.87f)
            else -> PageSize.Fill
        },
        pageSpacing = 12.dp,
        modifier = modifier,
    ) { index ->
        PatientCard(
            model = patients[index],
            onPatientClick = {
                onPatientClick(patients[index])
            },
            onDiaryClick = {
                onDiaryClick(patients[index], it)
            },
            // При карусели учитывается максимальная высота карточки пациента
            modifier = Modifier.commonPageHeight(index, pageMaxHeightState),
        )
    }
}

/**
 * Карточка пациента
 * */
@Composable
internal fun PatientCard(
    model: InAppCustomPatientUiModel,
    onPatientClick: () -> Unit,
    onDiaryClick: (InAppCustomPatientDiaryUiModel) -> Unit,
    modifier: Modifier,
) {
    val shape = RoundedCornerShape(12.dp)

    // The whole card is clickable and reports the patient, and the diary chips inside it carry
    // their own clickable modifiers, so a tap on one of those chips goes to onDiaryClick instead.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .surfaceWithColors(12.dp, shape = shape)
            .clickable(onClick = onPatientClick)
    ) {
        val context = LocalContext.current

        // The formatted text is remembered per resources and model pair, so formatting reruns only
        // when one of them changes; a null birthday becomes an empty string, which PatientInfo
        // then leaves out entirely.
        val birthday = remember(context.resources, model) {
            model.birthday?.let { DateTimeFormatUtils.formatDate(context.resources, it) }.orEmpty()
        }

        // Vertical spacing runs 16.dp at the top, 10.dp between the header and the diaries, and
        // 16.dp at the bottom, while each child gets its own 16.dp horizontal padding.
        Spacer(Modifier.height(16.dp))

        PatientInfo(
            name = model.name,
            iconUrl = model.iconUrl,
            birthday = birthday,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        Spacer(Modifier.height(10.dp))

        // The diaries are limited to three lines of chips, and chips that do not fit are replaced
        // by the overflow indicator set up in Diaries.
        Diaries(
            onDiaryClick = onDiaryClick,
            diaries = model.diaries,
            maxLines = 3,
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        Spacer(Modifier.height(16.dp))
    }
}

@Composable
private fun PatientInfo(
    name: String,
    iconUrl: String,
    birthday: String,
    modifier: Modifier,
) {
    // The minimum height of 51.dp keeps the header at least that tall even when iconUrl is blank
    // and only a single name line is shown.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        modifier = modifier.heightIn(min = 51.dp),
    ) {
        // A blank iconUrl omits the 48.dp avatar, and the text column then starts at the left
        // edge, because spacedBy adds the 10.dp gap only between two items.
        if (iconUrl.isNotBlank()) {
            AsyncImage(
                model = iconUrl,
                placeholder = previewPainter(R.drawable.ic_avatar),
                contentScale = ContentScale.Crop,
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(12.dp))
            )
        }

        // Weight with fill set to true gives the text column all the width left after the avatar,
        // and the column centres itself vertically even though the Row aligns its children to the
        // top.
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f, true)
                .align(Alignment.CenterVertically),
        ) {
            // The name and birthday lines are each dropped when blank, so an empty birthday from
            // PatientCard leaves only the name.
            if (name.isNotBlank()) {
                Text(
                    text = name,
                    color = NpTheme.colors.textColor,
                    style = NpTheme.typography.nameStyle,
                )
            }
            if (birthday.isNotBlank()) {
                Text(
                    text = birthday,
                    color = NpTheme.colors.textColor,
                    style = NpTheme.typography.subtitleStyle,
                )
            }
        }
    }
}

/**
 * Список дневников
 * */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun Diaries(
    diaries: List<InAppCustomPatientDiaryUiModel>,
    onDiaryClick: (InAppCustomPatientDiaryUiModel) -> Unit,
    modifier: Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    // FlowRow wraps the chips onto lines with 8.dp gaps in both directions and stops at maxLines;
    // the default of Int.MAX_VALUE shows every chip.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxLines = maxLines,
        overflow = FlowRowOverflow.expandIndicator {
            // When the chips need more lines than maxLines allows, this indicator takes the place
            // of the chips that are cut off and shows the same closing chip that is added below.
            DiaryRecommendsPreview()
        },
        modifier = modifier
    ) {
        // One chip is made per diary in list order, and each chip's click sends its own diary to
        // onDiaryClick.
        diaries.forEach { diary ->
            DiaryChip(
                icon = {
                    AsyncImage(
                        model = diary.iconUrl,
                        placeholder = previewPainter(R.drawable.ic_avatar),
                        contentScale = ContentScale.Crop,
                        contentDescription = null,
                        modifier = Modifier
                            .size(28.dp)
                            .clip(CircleShape)
                    )
                },
                text = diary.name,
                onClick = fun() {
                    onDiaryClick(diary)
                }
            )
        }
        // The closing chip is added as the last item, so it follows the final diary when
        // everything fits within maxLines.
        DiaryRecommendsPreview()
    }
}

/**
 * Чип дневника
 * */
@Composable
private fun DiaryChip(
    icon: @Composable () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(start = 5.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
) {
    val shape = RoundedCornerShape(20.dp)

    // Clip comes before background and clickable, so both the fill and the touch ripple follow the
    // 20.dp rounded shape. Padding comes last, so the padded area is part of the clickable region.
    // Without onClick, no clickable modifier is added.
    val localModifier = modifier
        .clip(shape)
        .background(
            color = NpTheme.colors.cardBackground,
            shape = shape,
        )
        .then(
            if (onClick != null) Modifier.clickable(onClick = onClick)
            else Modifier
        )
        .padding(contentPadding)

    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = localModifier,
    ) {
        icon()
        // Blank text leaves only the icon, and non-blank text is kept to one line and cut with an
        // ellipsis at the end.
        if (text.isNotBlank()) {
            Text(
                text = text,
                color = NpTheme.colors.textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NpTheme.typography.chipStyle,
            )
        }
    }
}

/**
 * Завершающий чип списка дневников
 * */
@Composable
private fun DiaryRecommendsPreview(modifier: Modifier = Modifier) {
    // This chip passes no onClick, so it gets no clickable modifier of its own; it shows an add
    // icon and a fixed string resource.
    DiaryChip(
        icon = {
            Icon(
                painter = painterResource(R.drawable.ic_add),
                tint = NpTheme.colors.textColor,
                contentDescription = null,
            )
        },
        text = stringResource(R.string.in_app_message_choose_diary),
        modifier = modifier,
    )
}
