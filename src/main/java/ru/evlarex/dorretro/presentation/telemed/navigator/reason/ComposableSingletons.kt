/*
 * Holds composable lambdas as object-level values, so every use shares one instance: an empty
 * content, the reason field placeholder and the button label.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.reason

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

object ComposableSingletonsNavigatorAnalysisReasonScreenKt {
    /**
     * Draws nothing; fills a composable slot that should stay blank.
     */
    val emptyContent: @Composable () -> Unit = {}

    // Placeholder shown in the reason text field.
    val placeholderText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.navigator_reason_placeholder),
            modifier = Modifier.testTag("TextPlaceholder"),
            color = NpTheme.colors.textPlaceholder,
            style = NpTheme.typography.body,
        )
    }

    // Label of the large button.
    val buttonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.navigator_reason_button))
    }
}
