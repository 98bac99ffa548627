/*
 * Maps a position in the captured list to the name of the document at that position. An index
 * outside the list throws on access.
 */
package ru.evlarex.dorretro.presentation.doc

import ru.evlarex.dorretro.presentation.doc.model.DocumentModel

class DocumentListDocumentListLambdaLambdaInlinedItemsDefaultClosure2x1x2(
    @JvmField val items: List<DocumentModel>,
) : (Int) -> Any {
    @JvmField
    val keySelector: (DocumentModel) -> Any = DocumentModel::name

    override operator fun invoke(index: Int): Any = keySelector(items[index])
}
