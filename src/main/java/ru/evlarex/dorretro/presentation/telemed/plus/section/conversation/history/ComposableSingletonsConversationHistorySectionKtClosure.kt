/*
 * Renders ConversationHistorySection with FakeTelemedDataProvider data, packaged as a composable
 * lambda that takes no parameters.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history

import androidx.compose.runtime.Composable

import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

internal class ComposableSingletonsConversationHistorySectionKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A fresh state is created from the provider on every recomposition, because nothing here
        // remembers it.
        ConversationHistorySection(
            state = FakeTelemedDataProvider.createConversationHistoryState(),
            newConsultationButton = FakeTelemedDataProvider.consultationsHistoryBlock
        )
    }
}
