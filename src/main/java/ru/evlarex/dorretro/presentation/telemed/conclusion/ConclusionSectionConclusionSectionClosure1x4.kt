/*
 * Fills a row with a section's button content: its icon, an 8 dp gap, then its text. The icon and
 * the text both come from section.button. The RowScope argument is received but not used.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.presentation.telemed.conclusion.model.NewConclusionUiModel
import ru.dorretro.core.ui.model.asComposableString

internal class ConclusionSectionConclusionSectionClosure1x4(
    val section: NewConclusionUiModel.Section
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Icon(
            imageVector = section.button!!.icon,
            contentDescription = null,
            modifier = Modifier.sentryTag("ConclusionSection")
        )

        Spacer(modifier = Modifier.sentryTag("ConclusionSection").width(8.dp))

        Text(
            text = section.button!!.text.asComposableString(),
            modifier = Modifier.sentryTag("ConclusionSection")
        )
    }
}
