/*
 * Shows the localized more_in_clinic_site string as Text inside a RowScope, so it fits a button's
 * content slot.
 */
package ru.evlarex.dorretro.presentation.search.details.checkup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal val ButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.more_in_clinic_site))
}
