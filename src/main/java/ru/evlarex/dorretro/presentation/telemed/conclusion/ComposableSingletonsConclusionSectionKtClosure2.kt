/*
 * Renders ConclusionSection with fake section data built from true and the Grid layout, a fake
 * Markwon and three remembered callbacks, inside 16dp side and 24dp top padding.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.telemed.chat.ChatLambda
import ru.evlarex.dorretro.presentation.telemed.chat.view.ChatSavedStateInitializer
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.ConclusionServiceLayoutType
import ru.dorretro.core.ui.compose.preview.FakeMarkwonDataProvider

internal class ComposableSingletonsConclusionSectionKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Uses the same Grid layout as the first closure but passes true as the first argument.
        val malinaConclusionSection = FakeConclusionDataProvider.createSection(true,
                ConclusionServiceLayoutType.Grid)
        val markwon = FakeMarkwonDataProvider.createMarkwon(LocalContext.current)
        // No bottom padding is set, so the section's lower edge has no added spacing.
        val modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)
        // remember keeps each callback instance stable across recompositions.
        ConclusionSection(malinaConclusionSection,
                markwon,
                remember { ChatLambda(12) },
                remember { ChatSavedStateInitializer(9) },
                remember { ChatLambda(13) },
                modifier)
    }
}
