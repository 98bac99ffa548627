/*
 * Shows the __nari_rate string resource in a RowScope, styled with NpTheme's smallButton
 * typography.
 */
package ru.dorretro.feature.telemed.symptomator.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.telemed.symptomator.R

internal val SmallButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.__nari_rate),
        style = NpTheme.typography.smallButton,
    )
}
