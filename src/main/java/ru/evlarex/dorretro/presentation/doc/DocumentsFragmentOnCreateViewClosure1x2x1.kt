/*
 * Supplies the Compose content of the documents screen: it reads the current DocumentsUiModel from
 * the fragment's view model, renders it with DocumentGrid and wires each click callback back into
 * the fragment. File taps are routed by the screen's DocumentsInput: a chat or symptom-checker
 * caller gets the file through the fragment's listener, while the standalone case opens images and
 * PDFs in a viewer. Folder taps set the view model's title and current directory, then load that
 * folder, and the more buttons open action sheets on the child fragment manager.
 */
package ru.evlarex.dorretro.presentation.doc

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.dorretro.presentation.doc.dialog.FileActionsBottomSheet
import ru.evlarex.dorretro.presentation.doc.model.DocumentsInput
import ru.evlarex.dorretro.presentation.doc.model.DocumentsUiModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.plusPadding

/**
 * Тело экрана документов в `ComposeView`: обработчики клика по файлу/папке собираются здесь,
 * используя поля фрагмента (listener, fileDetailLauncher, viewModel).
 */
internal class DocumentsFragmentOnCreateViewClosure1x2x1(private val fragment: DocumentsFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTheme(false) {
            // The documents not marked deleted, read from the view model's state on each change
            val uiModel = ListenerProvider(3, fragment.viewModel).invoke() as DocumentsUiModel
            DocumentGrid(
                model = uiModel,
                onFileClick = { file ->
                    with(fragment) {
                        // Chat is handed only the file id, while the symptom checker also needs
                        // the preview URL and the extension.
                        when (viewModel.input) {
                            DocumentsInput.TELEMED_CHAT -> {
                                listener.showMessage(file.id)
                            }
                            DocumentsInput.SYMPTOMATOR -> listener.moveDocument(file.id, file.previewUrl, file.ext)
                            DocumentsInput.OTHER -> {
                                when (file.type) {
                                    FileType.IMAGE, FileType.PDF -> {
                                        // A file without a URL has nothing to display, so the tap
                                        // is ignored.
                                        if (file.url.isNotBlank()) {
                                            // The viewer gets the file together with the current
                                            // folder name. The name is empty at the top level.
                                            val args = file to viewModel.currentDirectory?.name.orEmpty()
                                            fileDetailLauncher.launch(args)
                                        }
                                    }
                                    FileType.UNKNOWN -> Unit
                                }
                            }
                        }
                    }
                },
                onFileMoreClick = { file ->
                    val sheet = FileActionsBottomSheet().apply {
                        // The file reaches the sheet under the key "key.file", so the sheet has to
                        // read it back by that same name.
                        arguments = bundleOf(
                            "key.file" to file,
                        )
                    }
                    if (fragment.childFragmentManager.findFragmentByTag("FileActionsBottomSheet") == null) {
                        sheet.show(fragment.childFragmentManager, "FileActionsBottomSheet")
                    }
                },
                onDirClick = { model ->
                    val dir = model.directory
                    with(fragment) {
                        // While the view model is busy, folder taps are dropped rather than
                        // queued, so the title and current directory stay unchanged.
                        if (!viewModel.isBusy()) {
                            viewModel.title.value = dir.name
                            viewModel.currentDirectory = dir
                            viewModel.loadDirectoryById(dir.id)
                        }
                    }
                },
                onDirMoreClick = { fragment.showDirActions(it.directory) },
                contentPadding = DocumentListDefaults.contentPadding.plusPadding(
                    WindowInsets.navigationBars.asPaddingValues(),
                ),
            )
        }
    }
}
