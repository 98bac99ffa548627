/*
 * Draws the conversations filters bottom sheet in Compose. The entry composable takes the sheet
 * state from the view model and wraps the content in the shared sheet decoration. The content lays
 * out a patients chip section, a specialities chip section and a concierge switch, each shown only
 * when the state has something for it, in a scrolling column with an apply button overlaid at the
 * bottom. Every chip and the switch call the state's toggleFilter with an id and a filter type,
 * the button calls onApply, and dismissal calls onDismiss. All selection lives in the state; the
 * composables only read it.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.filters

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.FilterType
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.PatientFilterUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.SpecialityFilterUiModel
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration
import ru.dorretro.core.ui.compose.utils.colorsGreen400

/**
 * Entry point of the conversations filters sheet; it forwards the view model's sheet state, the
 * way the doctors filters sheet does.
 */
@Composable
internal fun ConversationsFiltersBottomSheetScreen(
    viewModel: ConversationsFiltersViewModel,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // One state instance feeds both the dismiss callback and the content, so toggles made in the
    // content and the dismissal act on the same object.
    val state = viewModel.bottomSheetState
    // The interop nested scroll connection lets the inner vertical scroll pass nested scroll to an
    // enclosing View-based parent. animateContentSize animates the height when sections appear or
    // disappear.
    BottomSheetDecoration(
        modifier = modifier
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .animateContentSize(),
        onDismiss = state::onDismiss,
        contentPadding = PaddingValues(top = 8.dp),
        title = "",
    ) {
        // The caller's contentPadding goes to the content. The decoration gets only its own 8 dp
        // top padding.
        ConversationsFiltersContent(
            state = state,
            contentPadding = contentPadding,
        )
    }
}

/**
 * FlowRow needs the experimental layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ConversationsFiltersContent(
    state: ConversationsFiltersBottomSheetStateImpl,
    contentPadding: PaddingValues,
) {
    // Colours and typography are read once from the theme and reused by every section below.
    val colors = NpTheme.colors
    val typography = NpTheme.typography
    // The Box lets the apply button align to its bottom edge on top of the column.
    Box(modifier = Modifier.fillMaxWidth()) {
        // The column scrolls under the apply button, which is overlaid at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(contentPadding)
                .padding(bottom = 96.dp),
        ) {
            // Patients section: one chip per patient of the user's conversations.
            if (state.patientFilters.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.conversations_filters_patients),
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp),
                    color = colors.textPrimary,
                    style = typography.sectionTitle,
                )
                // Chips wrap onto new lines with 8 dp between them both ways. The 32 dp bottom
                // padding separates this section from the next one.
                FlowRow(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    for (filter in state.patientFilters) {
                        // Each entry must wrap a PatientFilterUiModel, or the cast throws.
                        // Selection is read from the entry's isChecked state, so a toggle in the
                        // state recomposes the chip.
                        FilterChip(
                            label = (filter.filter as PatientFilterUiModel).shortName,
                            selected = filter.isChecked.value,
                            onAction = { state.toggleFilter(filter.filter.id, FilterType.PATIENTS) },
                        )
                    }
                }
            }

            // Specialities section: one chip per speciality of the conversations' doctors.
            if (state.specialityFilters.isNotEmpty()) {
                // This title has no top padding, unlike the patients title, because a preceding
                // section already ends with 32 dp of bottom padding.
                Text(
                    text = stringResource(R.string.filters_speciality),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                    color = colors.textPrimary,
                    style = typography.sectionTitle,
                )
                FlowRow(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    for (filter in state.specialityFilters) {
                        // Each entry must wrap a SpecialityFilterUiModel, or the cast throws. The
                        // toggle carries the SPECIALITIES type, so ids are told apart from patient
                        // ids by type.
                        FilterChip(
                            label = (filter.filter as SpecialityFilterUiModel).name,
                            selected = filter.isChecked.value,
                            onAction = { state.toggleFilter(filter.filter.id, FilterType.SPECIALITIES) },
                        )
                    }
                }
            }

            // The concierge switch is offered only when the initial data knew the flag (null
            // means the user has no concierge conversations).
            if (state.conciergeEnabled.value != null) {
                // The text takes the remaining width through its weight, which pushes the switch
                // to the end of the row.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.conversations_filters_concierge),
                        modifier = Modifier
                            .weight(1f)
                            .padding(vertical = 12.dp),
                        color = colors.textPrimary,
                        style = typography.bodyText,
                    )
                    // Only true shows the switch on. The new checked value is ignored; the state
                    // is asked to toggle the concierge flag with 0 as the id.
                    Switch(
                        checked = state.conciergeEnabled.value == true,
                        onCheckedChange = { state.toggleFilter(0, FilterType.CONCIERGE) },
                        colors = SwitchDefaults.colorsGreen400,
                    )
                }
            }
        }

        // The button's start and end offsets come from contentPadding resolved for the current
        // layout direction, so they swap in right-to-left layouts. 16 dp is added on each side, so
        // a 24 dp bottom content padding puts the button 40 dp above the bottom edge.
        val layoutDirection = LocalLayoutDirection.current
        // The button's content is built by calling
        // ConversationsFiltersScreenConversationsFiltersContentClosure1x3 with the state, then
        // invoking the result in the button's content scope.
        NpButton(
            onClick = state::onApply,
            modifier = Modifier
                .padding(
                    start = contentPadding.calculateStartPadding(layoutDirection),
                    end = contentPadding.calculateEndPadding(layoutDirection),
                    bottom = contentPadding.calculateBottomPadding(),
                )
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            content = { ConversationsFiltersScreenConversationsFiltersContentClosure1x3(state)(this) },
        )
    }
}

/**
 * A selectable chip: white text on the selected background, or the theme's filter colours.
 */
@Composable
internal fun FilterChip(
    label: String,
    selected: Boolean,
    onAction: () -> Unit,
) {
    // Picks the text and background colours together as a pair, so the two always come from the
    // same branch.
    val (contentColor, backgroundColor) = if (selected) {
        Color.White to NpTheme.colors.filterSelectedBackground
    } else NpTheme.colors.filterText to NpTheme.colors.filterBackground

    // The background is drawn before clipping, and clickable comes after the clip so its ripple
    // stays within the rounded shape. The padding comes last, so the whole padded area is
    // tappable.
    Text(
        text = label,
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(20.dp))
            .clip(RoundedCornerShape(20.dp))
            .clickable(onClick = onAction)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        style = NpTheme.typography.filterLabel,
        color = contentColor,
    )
}
