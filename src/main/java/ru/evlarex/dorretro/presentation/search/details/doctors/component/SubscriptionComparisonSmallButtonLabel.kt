/*
 * Button content lambda that shows the comparison block's primary label string as plain text. Its
 * RowScope receiver matches a Material button's content slot.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal val smallButtonLabel: @Composable RowScope.() -> Unit =
    { Text(text = stringResource(R.string.displaying_subscription_comparison_primary_button_label)) }
