/*
 * Renders one row of the nested service sheet's lazy list. The list calls it with a row index, and
 * it looks up that service in the list it was built with. The click sends the service to
 * sheet.onOptionSelected, and the check mark is drawn by comparing it with
 * sheet.input.selectedService. That selected value is read again on every composition, so the
 * check mark moves when the sheet's input changes and the row recomposes.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.IdWithName
import ru.dorretro.core.compose.icons.outlined.Check_24
import ru.dorretro.core.compose.theme.NpTheme

/**
 * One row of the sheet's service list: the service name, a check mark on the selected service and
 * a divider; a click reports the service to the sheet.
 */
internal class ChooseNestedServiceBottomSheetOnCreateViewInvokeLambdaLambdaInlinedItemsDefaultClosure1x1x1x1x5x4x4(
    private val services: List<IdWithName>,
    private val sheet: ChooseNestedServiceBottomSheet,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside the list throws here, just as the content type closure does for the
        // same index.
        val service = services[index]
        Column {
            // The clickable modifier comes before the padding, so the whole padded row, 16 by 20
            // dp, takes taps and not just the text. The service comes from this row's index.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clickable { sheet.onOptionSelected(service) }
                    .padding(horizontal = 16.dp, vertical = 20.dp),
            ) {
                // The weight makes the name fill the row, which pushes the 24 dp check mark to the
                // end. A long name wraps instead of overlapping the icon.
                Text(
                    modifier = Modifier.weight(1f),
                    text = service.name,
                    style = NpTheme.typography.bodyBase,
                    color = NpTheme.colors.textPrimary,
                )
                // Selection is matched by id, not by the whole item
                if (service.id == sheet.input.selectedService?.id) {
                    // The icon is only drawn for the matching row, so rows that are not selected
                    // leave no space for it.
                    Icon(
                        modifier = Modifier.size(24.dp),
                        imageVector = Check_24,
                        contentDescription = null,
                        tint = NpTheme.colors.iconActiveState,
                    )
                }
            }
            // Every row gets a divider, the last one included. It is inset 16 dp to line up with
            // the row text.
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}
