/*
 * Draws a horizontally paged set of disease cards below a title slot supplied by the caller.
 * DiseasesSection builds a pager over state.diseases and hands each page's model to
 * DiseasesContent. That card stacks the disease name, the symptom chips from Symptoms and the
 * speciality chips from Specialities. Every page gets the same pagerHeightState, created from the
 * pager state, through commonPageHeight. The symptom chip flow keeps its line limit in saveable
 * state, and the SymptomsIndicator buttons switch that limit between 4 and unlimited.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.diseases

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpMiniButton
import ru.dorretro.core.compose.icons.outlined.chevronDown_16
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.outlined.ChevronUp16
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.modifier.commonPageHeight
import ru.dorretro.core.ui.compose.modifier.rememberCommonPageHeightState
import ru.dorretro.core.ui.compose.utils.ShrinkWidth
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorDiseasesUiModel
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorSpecialityUiModel
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.empty.SymptomChip
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.empty.SymptomChipDefaults

/**
 * Calls title() before the pager, so the caller chooses the heading. The pager's page count and
 * keys both read state.diseases. Disease names must be distinct, because a pager requires unique
 * keys.
 */
@Composable
internal fun DiseasesSection(
    state: DiseasesState,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        title()
        // The count is a lambda remembered per state instance, so the pager reads the current list
        // size whenever state is replaced.
        val pagerState = rememberPagerState(
            pageCount = remember(state) { { state.diseases.size } },
        )
        val pagerHeightState = rememberCommonPageHeightState(pagerState)
        // A single disease uses PageSize.Fill. Two or more use ShrinkWidth(0.95f). An empty list
        // also takes the Fill branch and shows no pages.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            pageSize = if (pagerState.pageCount > 1) ShrinkWidth(0.95f) else PageSize.Fill,
            pageSpacing = 12.dp,
            verticalAlignment = Alignment.Top,
            key = remember(state) { { state.diseases[it].name } },
        ) { page ->
            DiseasesContent(
                model = state.diseases[page],
                modifier = Modifier
                    .fillMaxWidth()
                    .commonPageHeight(page, pagerHeightState),
            )
        }
    }
}

/**
 * Lays out one bordered card with 20dp rounded corners. It stacks a 16dp top gap, the title, a
 * 12dp gap, the symptoms, a 12dp gap, the specialities label, a 6dp gap, the speciality chips and
 * a 16dp bottom gap. Every child gets 16dp horizontal padding.
 */
@Composable
private fun DiseasesContent(model: SymptomatorDiseasesUiModel, modifier: Modifier) {
    val pageShape = RoundedCornerShape(20.dp)
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = NpTheme.colors.border,
                shape = pageShape,
            )
            .graphicsLayer(),
    ) {
        Spacer(Modifier.size(16.dp))
        Text(
            text = model.name,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.title,
        )
        Spacer(Modifier.size(12.dp))
        Symptoms(model, Modifier.padding(horizontal = 16.dp))
        Spacer(Modifier.size(12.dp))
        Text(
            text = androidx.compose.ui.res.stringResource(R.string.symptomator_results_diseases_specialities),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.description,
        )
        Spacer(Modifier.size(6.dp))
        Specialities(
            specialities = model.specialities,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Spacer(Modifier.size(16.dp))
    }
}

/**
 * The heading passes the symptom count twice to pluralStringResource. The first selects the plural
 * form and the second fills the format argument. For example, 3 symptoms picks the form for 3 and
 * prints 3.
 */
@Composable
private fun Symptoms(model: SymptomatorDiseasesUiModel, modifier: Modifier) {
    Column(modifier) {
        Text(
            text = pluralStringResource(
                R.plurals.symptomator_results_diseases_symptoms,
                model.symptoms.size,
                model.symptoms.size,
            ),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.description,
        )
        Spacer(Modifier.size(12.dp))
        // Shows at most 4 rows of chips at first. rememberSaveable keeps an expanded or collapsed
        // choice across configuration changes.
        val maxLines = rememberSaveable { mutableIntStateOf(4) }
        // If the chips need more rows than maxLines, the expand indicator is shown. Tapping it
        // sets maxLines to Int.MAX_VALUE, so every row is laid out and the collapse indicator
        // takes its place. Tapping that resets the limit to 4.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            maxLines = maxLines.intValue,
            overflow = FlowRowOverflow.expandOrCollapseIndicator(
                expandIndicator = {
                    val onClick = remember(maxLines) { { maxLines.intValue = Int.MAX_VALUE } }
                    SymptomsIndicator(
                        icon = chevronDown_16,
                        text = androidx.compose.ui.res.stringResource(R.string.common_show_more),
                        onClick = onClick,
                    )
                },
                collapseIndicator = {
                    val onClick = remember(maxLines) { { maxLines.intValue = 4 } }
                    SymptomsIndicator(
                        icon = NpIcons16.Outlined.ChevronUp16,
                        text = androidx.compose.ui.res.stringResource(R.string.common_hide),
                        onClick = onClick,
                    )
                },
            ),
        ) {
            // Adds one chip per symptom in list order, all using the shared chipPadding.
            for (symptom in model.symptoms) {
                SymptomChip(
                    text = symptom.name,
                    contentPadding = chipPadding,
                )
            }
        }
    }
}

/**
 * Renders the expand or collapse control as a compact button in secondary accent colors. The icon
 * has no content description because the text next to it carries the label.
 */
@Composable
private fun SymptomsIndicator(icon: ImageVector, text: String, onClick: () -> Unit) {
    NpMiniButton(
        onClick = onClick,
        colors = NpButtonDefaults.secondaryAccentButtonColors(),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
        content = {
            Icon(imageVector = icon, contentDescription = null)
            Text(text = text)
        },
    )
}

/**
 * Unlike Symptoms, this flow has no line limit, so every speciality is always shown. The chips use
 * accentLight containers with accent content to set them apart from symptom chips.
 */
@Composable
private fun Specialities(
    specialities: List<SymptomatorSpecialityUiModel>, modifier: Modifier,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for (speciality in specialities) {
            SymptomChip(
                text = speciality.name,
                contentPadding = chipPadding,
                colors = SymptomChipDefaults.colors(
                    container = NpTheme.colors.accentLight,
                    content = NpTheme.colors.accent,
                ),
            )
        }
    }
}

/**
 * One padding value for both symptom and speciality chips, so the two flows share the same chip
 * size.
 */
internal val chipPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
