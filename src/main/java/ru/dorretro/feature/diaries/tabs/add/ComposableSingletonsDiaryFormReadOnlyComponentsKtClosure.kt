/*
 * Renders FilesUpload with the same FakeDiaryFormDataProvider files-upload state that
 * DiaryFormFilesUpload receives. It calls composer.F() instead only when changed masks to 2 and
 * composer.j() is true.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composer

internal class ComposableSingletonsDiaryFormReadOnlyComponentsKtClosure : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3 != 2 || !composer.j())) {
            FilesUpload(
                state = FakeDiaryFormDataProvider.createSingleEntityFilesUploadState(),
                null,
                composer,
                0,
                2
            )
        } else {
            composer.F()
        }
    }
}
