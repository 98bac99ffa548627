/*
 * Draws a full-screen result page for conclusions sent by email: an image, then a title and body
 * chosen by isConclusionSent, then a full-width button that calls onOkClick. The content scrolls
 * vertically inside the scaffold's padding. A spacer sits between the body text and the button.
 * Every element carries the same Sentry tag.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun SuccessReceiveConclusionsScreen(
    email: String,
    isConclusionSent: Boolean,
    onOkClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is chained after the tag and before the size, scroll and padding set
    // here; contentPadding comes after verticalScroll, so the padding scrolls with the content.
    NpScaffold(
        Modifier.sentryTag("SuccessReceiveConclusionsScreen"),
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .sentryTag("SuccessReceiveConclusionsScreen")
                .then(
                    modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(contentPadding)
                ),
        ) {
            // With contentDescription null, accessibility services skip the image, and the title
            // text carries the result.
            Image(
                painter = painterResource(R.drawable.ic_success_result),
                modifier = Modifier
                    .sentryTag("SuccessReceiveConclusionsScreen")
                    .padding(top = 48.dp, start = 16.dp, end = 16.dp)
                    .fillMaxWidth(fraction = 1f),
                contentDescription = null
            )
            // One flag picks both the title and the body: true gives the success pair and false
            // gives the error pair.
            val title = when (isConclusionSent) {
                true -> stringResource(id = R.string.receive_conclusions_success_title_dynamic)
                false -> stringResource(id = R.string.receive_conclusions_error_title_dynamic)
            }
            Text(
                title,
                modifier = Modifier
                    .sentryTag("SuccessReceiveConclusionsScreen")
                    .padding(top = 40.dp, start = 16.dp, end = 16.dp),
                style = NpTheme.typography.title,
                color = NpTheme.colors.textPrimary,
            )
            Spacer(
                modifier = Modifier
                    .sentryTag("SuccessReceiveConclusionsScreen")
                    .size(12.dp))
            val text = when (isConclusionSent) {
                // Only the success body formats the email into its string; the error body takes no
                // arguments, so the address is not shown when sending failed.
                true -> stringResource(R.string.receive_conclusions_success_subtitle_dynamic, email)
                false -> stringResource(R.string.receive_conclusions_error_subtitle_dynamic,)
            }
            Text(
                text = text,
                modifier = Modifier
                    .sentryTag("SuccessReceiveConclusionsScreen")
                    .padding(start = 16.dp, end = 16.dp, top = 12.dp),
                style = NpTheme.typography.body,
                color = NpTheme.colors.textPrimary,
            )

            // heightIn keeps at least 16dp between the body text and the button, and the weight
            // lets this spacer take part in sharing the column's height.
            Spacer(
                Modifier
                    .sentryTag("SuccessReceiveConclusionsScreen")
                    .heightIn(min = 16.dp)
                    .weight(1f))

            val colors = NpButtonDefaults.filledButtonColors()
            NpButton(
                modifier = Modifier
                    .sentryTag("SuccessReceiveConclusionsScreen")
                    .padding(16.dp)
                    .fillMaxWidth(),
                onClick = onOkClick,
                colors = colors
            ) {
                // The button label uses the same resource in both outcomes; isConclusionSent does
                // not change it.
                Text(text = stringResource(id = R.string.receive_conclusions_success_ok))
            }
        }
    }
}
