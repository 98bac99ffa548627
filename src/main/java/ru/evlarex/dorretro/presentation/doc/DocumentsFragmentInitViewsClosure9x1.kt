/*
 * Opens the add-document bottom sheet on the fragment's child fragment manager; the tag lookup
 * first keeps a second copy from opening when this is invoked while one is already shown.
 */
package ru.evlarex.dorretro.presentation.doc

import ru.evlarex.dorretro.presentation.doc.dialog.AddDocumentBottomSheet

/**
 * Показ шторки добавления документа, если она ещё не открыта.
 */
internal class DocumentsFragmentInitViewsClosure9x1(private val fragment: DocumentsFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            if (childFragmentManager.findFragmentByTag("AddDocumentBottomSheet") == null) {
                AddDocumentBottomSheet().show(childFragmentManager, "AddDocumentBottomSheet")
            }
        }
    }
}
