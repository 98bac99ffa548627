/*
 * Draws the sex field's label from a string resource in the theme's label color and typography,
 * with 4 dp of space on the left and right.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

/** Sex field label with horizontal padding and theme color and style. */
internal object PaddedTextLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // NpTheme values are read during composition, so the label follows whatever theme is
        // provided around it.
        Text(
            text = stringResource(R.string.search_filters_sex),
            color = NpTheme.colors.labelText,
            style = NpTheme.typography.label,
            modifier = Modifier.padding(horizontal = 4.dp),
        )
    }
}
