/*
 * Builds the search filter screen and the composables that draw each kind of FilterSection. Each
 * section has an optional header, followed by rows made from three filter kinds: checkbox rows,
 * switch rows and a wrapping tag group. When a checkbox or switch row is toggled, it writes the
 * new value into the filter's checked holder and then calls the filter's onUpdate. Sections read
 * their holders through .value while composing. CustomRowWithPinnedEndLayout lays out each
 * checkbox row so that its last child keeps its full width at the trailing edge.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.filter.component.main.FilterComponent
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.Filter
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterSection
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.icons.outlined.ChevronRight_24
import ru.dorretro.core.compose.modifier.clickable
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.card.CardWithLabels
import ru.dorretro.core.ui.compose.utils.switchColors
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.rememberAsString

/**
 * The screen is a single scaffold whose top bar, floating button and body are all built from the
 * same component.
 */
@Composable
fun FilterContent(
    component: FilterComponent,
    modifier: Modifier = Modifier,
) {
    // imePadding comes after testTag, so the whole tagged scaffold is padded for the soft
    // keyboard, and the floating button is centered horizontally.
    NpScaffold(
        modifier = modifier.testTag("FilterScreenScaffold").imePadding(),
        topBar = FilterContentFilterContentClosure(component),
        floatingActionButton = FilterContentFilterContentClosure2(component),
        floatingActionButtonPosition = FabPosition.Center,
        content = FilterContentFilterContentClosure3(component),
    )
}

@Composable
fun TimeSection(
    section: FilterSection.TimeSection,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.filter_time_title),
            style = NpTheme.typography.headline16SemiBold,
            color = NpTheme.colors.textPrimary,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Every checkbox row gets a divider after it, including the last one, so the section
        // always ends with a divider unless the list is empty.
        section.filters.forEach { filter: Filter.CheckboxFilter ->
            CheckboxFilter(filter = filter)
            Divider(
                color = NpTheme.colors.divider,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }
}

@Composable
fun DateSection(
    section: FilterSection.DateSection,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        ) {
            Text(
                text = stringResource(R.string.filter_date_title),
                style = NpTheme.typography.headline16SemiBold,
                color = NpTheme.colors.textPrimary,
            )
            // The calendar link is drawn only when the section supplies onDateClick. When it is
            // null, the row holds just the title, and SpaceBetween leaves a single child at the
            // start.
            section.onDateClick?.let { onClick ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.clickable(onClick = onClick),
                ) {
                    // A weight with fill = false caps the link text at the space left over, so the
                    // chevron icon always keeps its size, even next to a long title.
                    Text(
                        text = stringResource(R.string.filter_date_calendar),
                        style = NpTheme.typography.body16,
                        color = NpTheme.colors.textBlue,
                        modifier = Modifier.weight(weight = 1f, fill = false),
                    )
                    Icon(
                        imageVector = ChevronRight_24,
                        contentDescription = null,
                        tint = NpTheme.colors.iconLink,
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // Null entries are skipped, so a list made only of nulls renders just the title and the
        // 4dp spacer.
        for (filter in section.filters.filterNotNull()) {
            CheckboxFilter(filter = filter)
            Divider(
                color = NpTheme.colors.divider,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }
}

@Composable
fun AppointmentSection(
    section: FilterSection.AppointmentSection,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        SwitchFilter(filter = section.filter)
        Divider(
            color = NpTheme.colors.divider,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}

@Composable
fun SelectableChartSection(
    section: FilterSection.SelectableChartSection,
    modifier: Modifier = Modifier,
) {
    // animateContentSize animates the height change when the selected-service card appears or
    // disappears, or when the crossfaded chart content changes size.
    Column(modifier = modifier.animateContentSize()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            Text(
                text = stringResource(R.string.filter_chart_title),
                style = NpTheme.typography.headline16SemiBold,
                color = NpTheme.colors.textPrimary,
                modifier = Modifier.weight(1f),
            )
            // The selection count is shown only while chartState holds UiState.Content. The first
            // and second values of counts fill the two format arguments of the string, in that
            // order.
            if (section.chartState.value is UiState.Content) {
                Text(
                    text = stringResource(R.string.filter_chart_selected_count, section.counts.value.first, section.counts.value.second),
                    style = NpTheme.typography.body12,
                    color = NpTheme.colors.textPrimary,
                    modifier = Modifier.padding(start = 10.dp),
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The accent-bordered card and the 16dp spacer after it exist only while a service is
        // selected. Tapping the card calls onSelectServiceClick.
        if (section.selectedService.value != null) {
            CardWithLabels(
                border =
                    BorderStroke(
                        width = 1.5.dp,
                        color = NpTheme.colors.accent,
                    ),
                shape = RoundedCornerShape(16.dp),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .clickable(onClick = { section.onSelectServiceClick() }),
                content = FilterContentSelectableChartSectionClosure1x2(section),
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Crossfade is keyed on the current chartState value, so a switch between UiState variants
        // fades the old content out and the new one in, rather than swapping them instantly.
        Crossfade(
            targetState = section.chartState.value,
            content = FilterContentSelectableChartSectionClosure1x3(section),
        )
    }
}

@Composable
fun AllDaySection(
    section: FilterSection.AllDaySection,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        SwitchFilter(filter = section.filter)
        Divider(
            color = NpTheme.colors.divider,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}

@Composable
fun OnlineConsultationSection(
    section: FilterSection.OnlineConsultationSection,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        SwitchFilter(
            filter = section.filter,
            modifier = Modifier.testTag("FilterScreenOnlineConsultationSection"),
        )
        Divider(
            color = NpTheme.colors.divider,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}

@Composable
fun GenderSection(
    section: FilterSection.GenderSection,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // showAll is compared with == true, so both null and false select the plain gender title.
        val genderText =
            stringResource(
                id = if (section.showAll == true) R.string.filter_gender_female_first else R.string.filter_gender_title,
            )
        Text(
            text = genderText,
            style = NpTheme.typography.headline16SemiBold,
            color = NpTheme.colors.textPrimary,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The tag group gets the same 16dp horizontal inset as the title above it, because FlowRow
        // has no padding of its own.
        SingleTagFilter(
            filter = section.genderFilter,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Divider(
            color = NpTheme.colors.divider,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}

@Composable
fun HighRatingSection(
    section: FilterSection.HighRatingSection,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        SwitchFilter(filter = section.filter)
        Divider(
            color = NpTheme.colors.divider,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}

@Composable
fun PsychologyTopicsSection(
    section: FilterSection.PsychologyTopicsSection,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        ) {
            Text(
                text = section.title,
                style = NpTheme.typography.headline16SemiBold,
                color = NpTheme.colors.textPrimary,
            )
            // The whole trailing link row, text and chevron together, is one click target that
            // calls onAllFiltersClick. The section itself never changes its list here.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.clickable(onClick = { section.onAllFiltersClick() }),
            ) {
                Text(
                    text = stringResource(R.string.filter_select_all),
                    style = NpTheme.typography.body16,
                    color = NpTheme.colors.textBlue,
                    modifier = Modifier.weight(weight = 1f, fill = false),
                )
                Icon(
                    imageVector = ChevronRight_24,
                    contentDescription = null,
                    tint = NpTheme.colors.iconLink,
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // Only the entries in selectedFilters are listed, with nulls dropped. An empty or all-null
        // list leaves just the header and the spacer.
        for (filter in section.selectedFilters.value.filterNotNull()) {
            CheckboxFilter(filter = filter)
            Divider(
                color = NpTheme.colors.divider,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }
}

@Composable
fun PsychologyApproachesSection(
    section: FilterSection.PsychologyApproachesSection,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        ) {
            Text(
                text = section.title,
                style = NpTheme.typography.headline16SemiBold,
                color = NpTheme.colors.textPrimary,
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.clickable(onClick = { section.onAllFiltersClick() }),
            ) {
                Text(
                    text = stringResource(R.string.filter_select_all),
                    style = NpTheme.typography.body16,
                    color = NpTheme.colors.textBlue,
                    modifier = Modifier.weight(weight = 1f, fill = false),
                )
                Icon(
                    imageVector = ChevronRight_24,
                    contentDescription = null,
                    tint = NpTheme.colors.iconLink,
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // Same as the topics section: only selectedFilters are rendered, each followed by a
        // divider, and onAllFiltersClick is the only other action.
        for (filter in section.selectedFilters.value.filterNotNull()) {
            CheckboxFilter(filter = filter)
            Divider(
                color = NpTheme.colors.divider,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }
}

@Composable
fun CheckboxFilter(
    filter: Filter.CheckboxFilter,
    modifier: Modifier = Modifier,
) {
    // The resolved label is captured here so that the exact text shown in the row is also passed
    // to onUpdate when the row is toggled.
    val text = filter.name.rememberAsString()
    // toggleable comes before the padding, so the whole row, including its 16dp insets, is the tap
    // target with checkbox semantics. The row is at least 56dp tall, and a null key gives an empty
    // test tag.
    val modifierVal =
        modifier
            .testTag(filter.key ?: "")
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .toggleable(
                value = filter.checked.value,
                role = Role.Checkbox,
                onValueChange = { filter.checked.value = it; filter.onUpdate(it, text) },
            ).padding(horizontal = 16.dp)
    // The custom layout keeps the trailing child, which is presumably the checkbox indicator, at
    // full size at the end, while the label takes whatever width remains.
    CustomRowWithPinnedEndLayout(
        modifier = modifierVal,
        content = FilterContentCheckboxFilterClosure2(text, filter),
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SingleTagFilter(
    filter: Filter.SingleTagFilter<*>,
    modifier: Modifier = Modifier,
) {
    // The tags wrap onto new lines when the width runs out, with 8dp gaps both between tags and
    // between lines.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier,
        content = FilterContentSingleTagFilterClosure(filter),
    )
}

@Composable
fun SwitchFilter(
    filter: Filter.SwitchFilter,
    modifier: Modifier = Modifier,
) {
    // This snapshot drives the row's toggleable state. The Switch below reads the holder again,
    // and both reads happen in the same composition.
    val checked = filter.checked.value
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        modifier =
            modifier
                .fillMaxWidth()
                .heightIn(min = 50.dp)
                .toggleable(
                    value = checked,
                    role = Role.Switch,
                    onValueChange = { filter.checked.value = it; filter.onUpdate(it) },
                ).padding(horizontal = 16.dp),
    ) {
        val filterDescriptionText = filter.name.rememberAsString()
        // Weight with fill = true makes the label take all the width the Switch does not use,
        // which keeps the Switch at the end of the row.
        Text(
            text = filterDescriptionText,
            style = NpTheme.typography.headline16Regular,
            color = NpTheme.colors.textPrimary,
            modifier =
                Modifier
                    .testTag("SwitchFilterText")
                    .weight(weight = 1f, fill = true),
        )
        // With onCheckedChange set to null, the Switch does not handle taps itself. Every toggle
        // goes through the row's toggleable, so there is one handler and one switch semantics
        // node.
        Switch(
            checked = filter.checked.value,
            onCheckedChange = null,
            colors = switchColors(),
        )
    }
}

@Composable
fun CustomRowWithPinnedEndLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The last child keeps its own width at the end of the row; the other children share what is left
    Layout(
        content = content,
        modifier = modifier,
    ) { measurables, constraints ->
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // The last child is measured first, using loose constraints with minimum 0, so it gets its
        // natural size before any start child claims width. Empty content leaves endPlaceable null
        // and endWidth at 0.
        val endPlaceable = measurables.lastOrNull()?.measure(looseConstraints)
        val endWidth = endPlaceable?.width ?: 0
        // Width left for the start children. For example, with maxWidth 300 and an end child 24
        // wide, 276 remain; the coercion keeps this at 0 if the end child alone is wider than the
        // row.
        var remainingWidth =
            if (constraints.hasBoundedWidth) {
                (constraints.maxWidth - endWidth).coerceAtLeast(0)
            } else {
                // With unbounded width, the start children are measured without a cap.
                Constraints.Infinity
            }
        // Start children are measured in order, each capped by what the earlier ones left. With
        // 276 remaining and a first child 200 wide, the second child may use at most 76, and any
        // child after the width reaches 0 is measured with maxWidth 0.
        val startPlaceables =
            measurables.dropLast(1).map { measurable ->
                val placeable = measurable.measure(looseConstraints.copy(maxWidth = remainingWidth))
                // Infinity is never reduced, so unbounded rows keep every start child uncapped.
                if (remainingWidth != Constraints.Infinity) {
                    remainingWidth = (remainingWidth - placeable.width).coerceAtLeast(0)
                }
                placeable
            }
        // The summed content width matters only when the width is unbounded. Bounded rows ignore
        // it and take the full maxWidth.
        val contentWidth = startPlaceables.sumOf { it.width } + endWidth
        val width =
            if (constraints.hasBoundedWidth) {
                // Filling maxWidth is what pins the end child to the row's trailing edge, whatever
                // width the start children actually used.
                constraints.maxWidth
            } else {
                contentWidth.coerceAtLeast(constraints.minWidth)
            }
        // The row is as tall as its tallest child. Empty content gives 0, which is then raised to
        // minHeight, for example the 56dp minimum set on checkbox rows.
        val contentHeight = maxOf(endPlaceable?.height ?: 0, startPlaceables.maxOfOrNull { it.height } ?: 0)
        val height =
            if (constraints.hasBoundedHeight) {
                // Under bounded height, the content height is clamped into the allowed range, so a
                // child taller than maxHeight is cut off by the row's size rather than enlarging
                // it.
                contentHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
            } else {
                contentHeight.coerceAtLeast(constraints.minHeight)
            }
        layout(width, height) {
            var x = 0
            startPlaceables.forEach { placeable ->
                placeable.placeRelative(x, (height - placeable.height) / 2)
                x += placeable.width
            }
            // The end child is placed at width minus its own width. Because the start children
            // were capped to the remaining width, they cannot overlap it in a bounded row, and
            // placeRelative mirrors the positions for right-to-left layouts.
            endPlaceable?.placeRelative(width - endWidth, (height - endPlaceable.height) / 2)
        }
    }
}
