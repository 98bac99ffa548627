package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.telemed.model.AvailableTutorialResult

// Only the tutorial result and the first flag are passed on; the other values just trigger a new emission
internal class TelemedChatFragmentSetObserversClosure1x24 :
    suspend (AvailableTutorialResult, Boolean, Boolean, TelemedChatEvent) -> Pair<AvailableTutorialResult, Boolean> {
    /**
     * The third and fourth values are ignored; their emissions only re-run the tutorial check.
     */
    override suspend fun invoke(
        first: AvailableTutorialResult,
        second: Boolean,
        ignoredFlag: Boolean,
        ignoredEvent: TelemedChatEvent,
    ): Pair<AvailableTutorialResult, Boolean> = first to second
}
