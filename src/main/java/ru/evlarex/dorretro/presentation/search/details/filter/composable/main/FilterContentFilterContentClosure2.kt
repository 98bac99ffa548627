/*
 * Renders the bottom apply button only while the component's uiState is Content, so nothing is
 * emitted during loading or after an error. Clicks go to onApplyClick. The label is a plural
 * string driven by the component's filter count.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.filter.component.main.FilterComponent
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.ui.model.UiState

internal class FilterContentFilterContentClosure2(
    private val component: FilterComponent,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (component.uiState is UiState.Content) {
            // Padding comes before fillMaxWidth, so the button fills the width left after 16dp on
            // each side. For example, on a 360dp-wide slot the button is 328dp wide.
            LargeNpButton(
                onClick = component::onApplyClick,
                modifier =
                    Modifier
                        .testTag("FilterScreenApply")
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(1f),
            ) {
                // filterCount is passed twice. The first use picks the plural form, and the second
                // fills the number into the string, so 1 and 5 can produce differently worded
                // labels.
                Text(
                    text = pluralStringResource(R.plurals.filter_apply_count, component.filterCount, component.filterCount),
                )
            }
        }
    }
}
