/*
 * Has the lazy-grid span callback shape: it takes a span scope and an item index and is typed to
 * return a GridItemSpan.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ChangingAvatarScreenChangeAvatarContentLambdaLambdaLambdaInlinedItemsDefaultClosure14x10x9x2 :
    Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        throw NullPointerException()
    }
}
