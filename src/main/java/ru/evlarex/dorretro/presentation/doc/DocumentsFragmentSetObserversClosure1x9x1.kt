package ru.evlarex.dorretro.presentation.doc

/**
 * Повторная загрузка текущей директории, если [DocumentsViewModel] не занята.
 */
internal class DocumentsFragmentSetObserversClosure1x9x1(private val viewModel: DocumentsViewModel) : () -> Unit {
    override fun invoke() {
        // This is skipped while a load is in progress, so reloads are never stacked.
        if (!viewModel.isBusy()) {
            viewModel.loadDirectoryById(viewModel.currentDirPath)
        }
    }
}
