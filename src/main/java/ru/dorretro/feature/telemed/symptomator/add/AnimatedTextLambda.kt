/*
 * Holds the hint text shown as AnimatedVisibility content on the add-symptom screen. It uses the
 * secondary text colour and is padded 12 dp at the sides and 4 dp on top, with no bottom padding.
 */
package ru.dorretro.feature.telemed.symptomator.add

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.telemed.symptomator.R

/**
 * The receiver scope is not used; it only lets the lambda serve as AnimatedVisibility content.
 */
internal val AnimatedTextLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.symptomator_add_animated_text),
        modifier = Modifier.padding(
            start = 12.dp,
            top = 4.dp,
            end = 12.dp
        ),
        color = NpTheme.colors.textSecondary,
        style = NpTheme.typography.bodyMedium
    )
}
