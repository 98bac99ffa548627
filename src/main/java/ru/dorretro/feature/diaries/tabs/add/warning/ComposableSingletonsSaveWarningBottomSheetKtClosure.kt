package ru.dorretro.feature.diaries.tabs.add.warning

import androidx.compose.runtime.Composable
import ru.dorretro.feature.diaries.tabs.add.FakeDiaryFormDataProviderGetSaveWarningStateClosure

// Renders the save warning content backed by a fake listener.
internal class ComposableSingletonsSaveWarningBottomSheetKtClosure : @Composable () -> Unit {
    /**
     * Builds the content around a fake listener, so the sheet can render without a real form data
     * provider.
     */
    @Composable
    override fun invoke() {
        SaveWarningBottomSheetContent(
            SaveWarningStateImpl(FakeDiaryFormDataProviderGetSaveWarningStateClosure()),
        )
    }
}
