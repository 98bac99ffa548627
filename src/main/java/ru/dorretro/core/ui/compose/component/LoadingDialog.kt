/*
 * Shows a blocking progress dialog. The spinner is always there, with the title and hint below it
 * only when they have visible text.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ru.dorretro.core.compose.NpProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme

/**
 * A modal that cannot be dismissed while something loads: a spinner with a [title] and a [hint]
 * below it; a blank title or hint is left out.
 */
@Composable
fun LoadingDialog(
    title: String,
    hint: String,
    modifier: Modifier = Modifier,
) {
    // The empty onDismissRequest together with both flags off means back presses and outside taps
    // do nothing. The dialog goes away only when the caller stops composing it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        Surface(modifier = modifier, shape = RoundedCornerShape(16.dp)) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                NpProgressIndicator()
                // A blank title or hint is skipped entirely, and the 12dp spacing does not leave a
                // gap where it would have been.
                if (title.isNotBlank()) {
                    Text(text = title, style = NpTheme.typography.title, textAlign = TextAlign.Center)
                }
                if (hint.isNotBlank()) {
                    Text(text = hint, style = NpTheme.typography.body, textAlign = TextAlign.Center)
                }
            }
        }
    }
}
