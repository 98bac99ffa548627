/*
 * Shows a static instruction screen: a warning icon, a title, a markdown-formatted message and a
 * full-width OK button. It holds no state of its own, and the button's tap goes straight to the
 * caller through onOkClick.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.appointment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.MarkdownText
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory
import ru.dorretro.core.ui.utils.markwon.rememberMarkwon

@Composable
fun HowToMakeAppointmentScreen(
    onOkClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Markdown renderer using the ALTERNATE colour set. It is handed to MarkdownText below so the
    // message's markup is styled.
    val markwon = rememberMarkwon(colors = MarkwonFactory.MarkwonColors.ALTERNATE)
    // The caller's modifier comes first, then fixed padding, so outer sizing from the caller wraps
    // this inner spacing.
    Column(
        modifier = modifier
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 32.dp
            )
    ) {

        // A null contentDescription marks the icon as decorative, so screen readers skip it. It is
        // drawn at a fixed 50×16 dp and centred within the Column.
        Icon(
            painter = painterResource(R.drawable.ic_warning_large),
            contentDescription = null,
            tint = NpTheme.colors.iconTint,
            modifier = Modifier
                .size(width = 50.dp, height = 16.dp)
                .align(
                    Alignment.CenterHorizontally
                )
        )

        Text(
            text = stringResource(R.string.telemed_conclusion_how_to_make_appointment_title),
            style = NpTheme.typography.title,
            color = NpTheme.colors.textTitle,
            modifier = Modifier
                .padding(top = 24.dp)
        )

        // The string resource is parsed as markdown, so any formatting written in it is rendered
        // rather than shown literally.
        MarkdownText(
            text = stringResource(R.string.telemed_conclusion_how_to_make_appointment_message),
            markwon = markwon,
            modifier = Modifier
                .padding(top = 16.dp)
        )

        // The only exit from this screen; it spans the full width with link-style colours.
        NpButton(
            onClick = onOkClick,
            colors = NpButtonDefaults.linkButtonColors(),
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
        ) { Text(text = stringResource(R.string.telemed_conclusion_how_to_make_appointment_ok)) }
    }
}
