/*
 * Row-scoped label that shows the single-booking string resource. The RowScope receiver lets it
 * fill a Material3 button's content slot.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

val buttonLabelLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.search_interest_details_add_single_booking_button)
    )
}
