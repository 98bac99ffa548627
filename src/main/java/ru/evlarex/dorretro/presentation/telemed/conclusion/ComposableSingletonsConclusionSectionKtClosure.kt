/*
 * Renders ConclusionSection once, using data from FakeConclusionDataProvider, a fake Markwon built
 * from the current context and three remembered callbacks, padded at start, top and end.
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

internal class ComposableSingletonsConclusionSectionKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Passes false with the Grid layout; the true variant is in
        // ComposableSingletonsConclusionSectionKtClosure2.
        val malinaConclusionSection = FakeConclusionDataProvider.createSection(false,
                ConclusionServiceLayoutType.Grid)
        // Reads LocalContext.current, so this must run inside a composition that provides a
        // context.
        val markwon = FakeMarkwonDataProvider.createMarkwon(LocalContext.current)
        // Each callback sits in remember, so recomposition reuses the same instance.
        ConclusionSection(malinaConclusionSection,
                markwon,
                remember { ChatLambda(10) },
                remember { ChatSavedStateInitializer(8) },
                remember { ChatLambda(11) },
                Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp))
    }
}
