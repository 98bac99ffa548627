/*
 * Supplies a plain string-resource text with no receiver scope, exposed through
 * ComposableSingletonsAddSymptomScreen.textLambda.
 */
package ru.dorretro.feature.telemed.symptomator.add

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.telemed.symptomator.R

internal val TextLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.symptomator_add_text)
    )
}
