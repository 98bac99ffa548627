/*
 * A singleton composable with no receiver that shows the survey image informer string as plain
 * text with default styling.
 */
package ru.evlarex.dorretro.presentation.survey.image

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal object InformerTextLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = stringResource(R.string.survey_image_informer))
    }
}
