package ru.dorretro.feature.diaries.tabs.add

import kotlinx.coroutines.CoroutineScope
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl

internal class DiaryFormScreenNotificationsBannerItemClosure1x1x1(
    val state: DiaryFormStateImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs once when the banner item is composed: reports the banner as shown.
        state.onBannerShow()
    }
}
