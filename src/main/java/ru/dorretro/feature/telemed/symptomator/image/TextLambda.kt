/*
 * Shows the __nari_ok string resource as plain Text, with no receiver scope.
 */
package ru.dorretro.feature.telemed.symptomator.image

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.dorretro.feature.telemed.symptomator.R

internal val TextLambda: @Composable () -> Unit = {
    Text(text = stringResource(R.string.__nari_ok))
}
