/*
 * Draws the content of the rules sheet. BottomSheetDecoration supplies the title and the dismiss
 * handling, the rule text is rendered as Markdown, and an OK button sits below it. The button and
 * the decoration call the same onDismiss, so callers handle a single exit path. limitBytes from
 * the model is not read here.
 */
package ru.dorretro.feature.telemed.symptomator.questions.upload.info

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration
import ru.dorretro.core.ui.compose.component.MarkdownText
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory
import ru.dorretro.core.ui.utils.markwon.rememberMarkwon

@Composable
fun UploadInfoScreen(
    rules: UploadSymptomatorFileRulesUiModel,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Markdown renderer is obtained with the accent color set and passed to MarkdownText, so
    // links and emphasis in the rule text use accent colors.
    val markwon = rememberMarkwon(MarkwonFactory.MarkwonColors.ACCENT)
    BottomSheetDecoration(
        title = rules.title,
        modifier = modifier,
        onDismiss = onDismiss,
    ) {
        MarkdownText(
            text = rules.text,
            markwon = markwon,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = NpTheme.colors.textPrimary,
        )
        // The 32dp top padding separates the button from the text. fillMaxWidth stretches the
        // button to the sheet width minus the 16dp padding on each side.
        NpButton(
            onClick = onDismiss,
            modifier = Modifier
                .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                .fillMaxWidth(),
        ) {
            Text(text = stringResource(id = R.string.npui_ok))
        }
    }
}
