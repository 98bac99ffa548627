/*
 * For each profile identifier it receives, this emits all of one inner flow into the collector: a
 * single null for a null or blank identifier, and otherwise the use-case flow mapped through
 * mapResultOrNull.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.telemed.model.ConversationSymptomatorProfile

internal class TelemedChatViewModelLoadSymptomatorProfileInlinedFlatMapLatestClosure(private val viewModel: TelemedChatViewModel) :
    suspend (FlowCollector<ConversationSymptomatorProfile?>, String?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ConversationSymptomatorProfile?>, input: String?) {
        // emitAll suspends until the inner flow completes, so a long-lived use-case flow keeps
        // this call running.
        collector.emitAll(
            when {
                // Без идентификатора профиля отдаём пустое значение
                input.isNullOrBlank() -> flowOf(null)
                else -> viewModel.getConversationSymptomatorProfileUseCase(input).mapResultOrNull()
            },
        )
    }
}
