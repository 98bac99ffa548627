/*
 * Draws the label of the select-diaries button as a Text read from a string resource, so the label
 * follows the device locale.
 */
package ru.dorretro.feature.diaries.select

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal object SelectDiariesLambda3Impl : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(row: RowScope) {
        Text(
            text = stringResource(id = R.string.select_diaries_button)
        )
    }

}
