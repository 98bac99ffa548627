/*
 * Shows one approach as a left-aligned column: its name above its description, both in the theme's
 * primary text colour, with 4 dp between them.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.evlarex.domain.approaches.model.Approach
import ru.dorretro.core.compose.theme.NpTheme

@Composable
internal fun ApproachItem(approach: Approach, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
        // The name gets the subheading style so it stands out over the body-styled description;
        // the caller's modifier applies only to the outer column.
        Text(
            text = approach.name,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.subheading,
        )
        Text(
            text = approach.description,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body,
        )
    }
}
