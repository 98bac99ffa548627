/*
 * Holds the details button label as a composable RowScope lambda that shows one string resource,
 * for use as NpButton content.
 */
package ru.dorretro.core.ui.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.ui.R

internal val detailsButtonLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(id = R.string.first_appointment_bottom_sheet_details))
}
