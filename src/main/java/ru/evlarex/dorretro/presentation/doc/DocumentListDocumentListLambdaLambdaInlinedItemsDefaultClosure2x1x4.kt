/*
 * Reads the item at the given position in the captured list and returns null, so an index outside
 * the list throws.
 */
package ru.evlarex.dorretro.presentation.doc

import ru.evlarex.dorretro.presentation.doc.model.DocumentModel

class DocumentListDocumentListLambdaLambdaInlinedItemsDefaultClosure2x1x4(
    @JvmField val items: List<DocumentModel>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
