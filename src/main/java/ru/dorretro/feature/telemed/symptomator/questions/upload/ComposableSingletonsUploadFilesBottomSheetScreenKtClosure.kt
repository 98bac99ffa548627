package ru.dorretro.feature.telemed.symptomator.questions.upload

import androidx.compose.runtime.Composable

internal class ComposableSingletonsUploadFilesBottomSheetScreenKtClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Passes no-op callbacks, so this renders the sheet with every option inert.
        UploadFilesBottomSheetScreen({}, {}, {}, {}, {})
    }
}
