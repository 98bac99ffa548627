/*
 * Draws text for a validation error as content that takes an AnimatedContentScope and a string.
 * The scope is not used. The text gets the theme's error colour and small1 style, with a 32 dp
 * start inset.
 */
package ru.dorretro.core.ui.compose.component.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

// Shows the validation error under the checkboxes; a blank error shows nothing
internal object AuthCheckboxesErrorLambda : @Composable (AnimatedContentScope, String) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, error: String) {
        // Whitespace-only strings count as blank, so they emit no Text at all.
        if (error.isNotBlank()) {
            val errorTextColor = NpTheme.colors.errorText
            val errorTextStyle = NpTheme.typography.small1
            Text(
                text = error,
                color = errorTextColor,
                style = errorTextStyle,
                modifier = Modifier.padding(start = 32.dp)
            )
        }
    }
}
