/*
 * Draws a single-line, rounded email text field whose label, clear button, error colouring and
 * supporting text all follow from the strings passed in. The field keeps no state of its own.
 * Every edit, including the clear button's empty string, goes out through onValueChange, so the
 * caller must feed the new value back as text for the field to change. An error appears only when
 * error holds non-whitespace characters.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.TextFieldDefaults
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.green500TextFieldColors

@Composable
internal fun InAppCustomEmail(
    text: String,
    error: String,
    label: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Error styling comes from error being non-blank, so passing an empty or whitespace-only
    // string removes the red state together with the message.
    NpOutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = {
            if (label.isNotBlank()) {
                // A blank label leaves the label slot empty instead of showing an empty Text.
                Text(text = label)
            }
        },
        trailingIcon = {
            if (text.isNotBlank()) {
                // The clear button shows only while text has non-whitespace characters. Tapping it
                // reports an empty string through the same callback as typing.
                IconButton(onClick = { onValueChange("") }) {
                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = null,
                    )
                }
            }
        },
        supportingText = {
            AnimatedContent(
                error,
                label = "Error",
                transitionSpec = {
                    (fadeIn()).togetherWith(fadeOut())
                },
            ) {
                // When error becomes blank, the old message still fades out into an empty slot
                // instead of disappearing at once.
                if (it.isNotBlank()) {
                    Text(text = it)
                }
            }
        },
        isError = error.isNotBlank(),
        singleLine = true,
        shape = RoundedCornerShape(16),
        colors =
            TextFieldDefaults.green500TextFieldColors(),
    )
}
