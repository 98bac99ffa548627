/*
 * Supplies a button's row content: a single text label read from the survey image string resource,
 * styled with the theme's body typography.
 */
package ru.evlarex.dorretro.presentation.survey.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

internal val ButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.survey_image_button), style = NpTheme.typography.body)
}
