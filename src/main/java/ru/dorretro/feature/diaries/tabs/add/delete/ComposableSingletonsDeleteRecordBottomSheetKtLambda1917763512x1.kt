/*
 * Renders the delete-record sheet content once, using a DeleteRecordStateImpl whose listener is a
 * FakeDiaryFormDataProviderGetDeleteRecordStateClosure instead of real screen callbacks.
 */
package ru.dorretro.feature.diaries.tabs.add.delete

import androidx.compose.runtime.Composable
import ru.dorretro.feature.diaries.tabs.add.FakeDiaryFormDataProviderGetDeleteRecordStateClosure

internal class ComposableSingletonsDeleteRecordBottomSheetKtLambda1917763512x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        DeleteRecordBottomSheetContent(
            state = DeleteRecordStateImpl(
                listener = FakeDiaryFormDataProviderGetDeleteRecordStateClosure(),
            ),
        )
    }

}
