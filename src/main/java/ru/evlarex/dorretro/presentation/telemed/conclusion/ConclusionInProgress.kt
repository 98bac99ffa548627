/*
 * Shows a stateless placeholder for a conclusion that is not ready yet. It is a centered column
 * holding an illustration, a bold title and a smaller explanatory line, with both texts taken from
 * string resources. It takes no parameters, so it looks the same wherever it is placed. Every
 * element carries the "ConclusionInProgress" sentryTag, which labels it for Sentry's Compose
 * integration.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun ConclusionInProgress() {
    Column(
        Modifier.sentryTag("ConclusionInProgress").fillMaxWidth().padding(16.dp, 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(
                R.drawable.illustration_no_network,
            ),
            contentDescription = null,
            modifier = Modifier.sentryTag("ConclusionInProgress")
        )
        // Leaves a 16dp gap between the illustration and the title, twice the 8dp gap used below
        // the title.
        Spacer(modifier = Modifier.sentryTag("ConclusionInProgress").size(16.dp))
        Text(
            text = stringResource(R.string.label_conclusion_in_progress),
            modifier = Modifier.sentryTag("ConclusionInProgress"),
            style = NpTheme.typography.body_xl_bold,
            color = NpTheme.colors.textPrimary,
        )
        Spacer(modifier = Modifier.sentryTag("ConclusionInProgress").size(8.dp))
        Text(
            text = stringResource(R.string.value_conclusion_in_progress),
            modifier = Modifier.sentryTag("ConclusionInProgress"),
            style = NpTheme.typography.small_m,
            color = NpTheme.colors.textPrimary,
        )
    }
}
