/*
 * Draws the start-first-conversation card section as a parameterless composable, using a state
 * whose listener comes from the fake telemed data provider.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.first

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

internal class ComposableSingletonsStartFirstConversationSectionKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps a single state object across recompositions, so it is not rebuilt on each
        // pass.
        val state = remember {
            StartFirstConversationStateImpl(
                uiListener = FakeTelemedDataProvider.getPlusUiListener(),
            )
        }
        StartFirstConversationCardSection(
            state = state,
        )
    }
}
