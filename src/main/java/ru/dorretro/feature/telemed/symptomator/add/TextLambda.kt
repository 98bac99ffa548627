package ru.dorretro.feature.telemed.symptomator.add

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Plain text slot with no styling, taking its look from its caller.
 */
internal val TextLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(id = 2132017210.toInt())
    )
}
