/*
 * Fills a lazy grid. Each time it is invoked with a LazyGridScope, it registers items.size entries
 * in one items call. The list goes to the key and content-type helpers. The item-content lambda
 * gets the list, the UI model and the four click callbacks. An empty documents list registers zero
 * entries.
 */
package ru.evlarex.dorretro.presentation.doc

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.dorretro.presentation.doc.model.DocumentsUiModel

/** Content of the documents grid: one item per document of [documents]. */
class DocumentListContent(
    private val documents: DocumentsUiModel,
    private val onDocumentClick: (Document) -> Unit,
    private val onDirectoryClick: (Document.Directory) -> Unit,
    private val onDocumentLongClick: (List<Document>) -> Unit,
    private val onMoreClick: (Document) -> Unit
) : (LazyGridScope) -> Unit {

    /**
     * The suppression covers the cast of composableLambdaInstance's result to the item-content
     * function type, which cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridScope) {
        // Count and all helpers share this one list, so each index they receive lies in its range.
        val items = documents.documents
        scope.items(
            count = items.size,
            key = DocumentListDocumentListLambdaLambdaInlinedItemsDefaultClosure2x1x2(items),
            contentType = DocumentListDocumentListLambdaLambdaInlinedItemsDefaultClosure2x1x4(items),
            itemContent = composableLambdaInstance(
                699646206,
                true,
                DocumentListDocumentListLambdaLambdaInlinedItemsDefaultClosure2x1x5(
                    items,
                    documents,
                    onDocumentClick,
                    onDirectoryClick,
                    onDocumentLongClick,
                    onMoreClick
                )
            ) as @Composable LazyGridItemScope.(Int) -> Unit
        )
    }
}
