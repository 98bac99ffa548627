/*
 * Renders ConclusionSection with fake section data in the VerticalLinear layout, a fake Markwon
 * from the current context and three remembered callbacks, padded 16dp at the sides and 24dp on
 * top.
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

internal class ComposableSingletonsConclusionSectionKtClosure3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Differs from the second closure only in using VerticalLinear instead of Grid.
        val malinaConclusionSection = FakeConclusionDataProvider.createSection(true,
                ConclusionServiceLayoutType.VerticalLinear)
        val markwon = FakeMarkwonDataProvider.createMarkwon(LocalContext.current)
        // Bottom padding stays zero; only start, top and end are set.
        val modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)
        // Each remember block runs once per call site, so the callback identity stays stable.
        ConclusionSection(malinaConclusionSection,
                markwon,
                remember { ChatLambda(14) },
                remember { ChatSavedStateInitializer(10) },
                remember { ChatLambda(15) },
                modifier)
    }
}
