/*
 * Takes a grid span scope and an item position, the shape of a lazy grid span callback, but every
 * call throws NullPointerException instead of returning a span.
 */
package ru.evlarex.dorretro.presentation.doc

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class DocumentListDocumentListLambdaLambdaInlinedItemsDefaultClosure2x1x3 protected constructor() :
    (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        throw NullPointerException()
    }
}
