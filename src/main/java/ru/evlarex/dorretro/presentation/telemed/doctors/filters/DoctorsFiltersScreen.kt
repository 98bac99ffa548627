/*
 * Renders the doctor filter bottom sheet in Compose. It has a favorites-only switch, a wrapping
 * group of speciality chips and a button laid over the bottom of the sheet. The public entry takes
 * the sheet state from the view model and passes it down. Each user action goes back to that state
 * object through toggle, onDismiss or onBackClick, and the controls read their checked values from
 * its observable fields. The caller's contentPadding is applied both to the scrolling column and
 * to the overlaid button, so the two stay aligned.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.filters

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
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFilterType
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsSpecialityFilterUiModel
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration
import ru.dorretro.core.ui.compose.utils.colorsGreen400

/**
 * Exposes only the view model's bottomSheetState to the private layout, so nothing below depends
 * on the view model itself.
 */
@Composable
fun DoctorsFiltersBottomSheetScreen(
    viewModel: DoctorsFiltersViewModel,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier
) = DoctorsFiltersBottomSheet(
    state = viewModel.bottomSheetState,
    contentPadding = contentPadding,
    modifier = modifier,
)

/**
 * Wraps the filter content in the shared sheet decoration with an empty title, and sends the
 * decoration's dismiss callback straight to the state.
 */
@Composable
private fun DoctorsFiltersBottomSheet(
    state: DoctorsFiltersBottomSheetStateImpl,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // The nested-scroll interop connection lets the inner vertical scroll cooperate with a
    // View-based scrolling parent. animateContentSize animates the sheet's height when its content
    // changes size.
    BottomSheetDecoration(
        modifier = modifier
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .animateContentSize(),
        onDismiss = state::onDismiss,
        contentPadding = PaddingValues(top = 8.dp),
        title = "",
    ) {
        DoctorsFiltersContent(
            state = state,
            contentPadding = contentPadding
        )
    }
}


@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun DoctorsFiltersContent(
    state: DoctorsFiltersBottomSheetStateImpl,
    contentPadding: PaddingValues
) {
    val colors = NpTheme.colors
    val typography = NpTheme.typography
    // A Box lets the button be drawn over the scrolling column and pinned to the bottom edge with
    // align.
    Box(modifier = Modifier.fillMaxWidth()) {
        // Padding comes after verticalScroll, so it is part of the scrolled content and moves with
        // it instead of staying fixed.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(contentPadding)
                // keeps the last items clear of the apply button overlaid below
                .padding(bottom = 96.dp),
        ) {
            Text(
                text = stringResource(R.string.filters_rating),
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                color = colors.textPrimary,
                style = typography.sectionTitle
            )

            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 32.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.filters_show_AddedToFavorite),
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 12.dp),
                    color = colors.textPrimary,
                    style = typography.bodyText
                )

                // The favorite switch passes 0 as its id together with the FAVORITE type. The
                // lambda ignores the new checked value and leaves the resulting state to toggle.
                Switch(
                    checked = state.favorite.value,
                    onCheckedChange = { state.toggle(0, DoctorsFilterType.FAVORITE) },
                    enabled = true,
                    colors = SwitchDefaults.colorsGreen400
                )
            }

            Text(
                text = stringResource(R.string.filters_speciality),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                color = colors.textPrimary,
                style = typography.sectionTitle
            )

            FlowRow(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                for (filter in state.checkableFilters) {
                    // Every entry in checkableFilters must hold a DoctorsSpecialityFilterUiModel,
                    // because the cast throws ClassCastException for any other model.
                    Filter(
                        text = (filter.filter as DoctorsSpecialityFilterUiModel).name,
                        selected = filter.isChecked.value,
                        onClick = { state.toggle(filter.filter.id, DoctorsFilterType.SPECIALITIES) },
                    )
                }
            }
        }

        val layoutDirection = LocalLayoutDirection.current
        // The button is outside the padded column, so it repeats the caller's start, end and
        // bottom insets and then adds a 16.dp margin. The start and end values are resolved for
        // the current layout direction, so they swap sides in right-to-left layouts.
        NpButton(
            onClick = state::onBackClick,
            modifier = Modifier
                .padding(
                    start = contentPadding.calculateStartPadding(layoutDirection),
                    end = contentPadding.calculateEndPadding(layoutDirection),
                    bottom = contentPadding.calculateBottomPadding()
                )
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        ) {
            // The button's content is built from the state and then called with the button's
            // content scope as its receiver.
            DoctorsFiltersScreenDoctorsFiltersContentClosure1x3(state)(this)
        }
    }
}

@Composable
private fun Filter(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Destructures a pair: a selected chip gets white text on filterSelectedBackground, and an
    // unselected chip uses the theme's filter text and background colors.
    val (contentColor, backgroundColor) = if (selected) {
        Color.White to NpTheme.colors.filterSelectedBackground
    } else NpTheme.colors.filterText to NpTheme.colors.filterBackground

    // Background and clip come before clickable, so the press ripple stays inside the rounded
    // 20.dp shape. Padding comes last, so the whole padded area is colored and responds to taps.
    Text(
        text = text,
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(20.dp))
            .clip(RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        style = NpTheme.typography.filterLabel,
        color = contentColor,
    )
}
