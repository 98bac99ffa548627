package ru.dorretro.feature.diaries.tabs

import ru.dorretro.feature.diaries.main.DiariesNavParams

/**
 * Adapts a plain callback to the suspend function type, so the receiver runs directly in the
 * caller's coroutine.
 */
internal class DiaryTabsScreenDiaryTabsScreenClosure1x1(
    private val receiver: (DiariesNavParams) -> Unit,
) : suspend (DiariesNavParams) -> Unit {
    override suspend fun invoke(params: DiariesNavParams) {
        receiver(params)
    }
}
