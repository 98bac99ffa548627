/*
 * Shows the localized action_all_events string resource as plain Text, and serves as the block
 * wrapped by textLambda.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import ru.evlarex.dorretro.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object TextLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = stringResource(R.string.action_all_events))
    }
}
