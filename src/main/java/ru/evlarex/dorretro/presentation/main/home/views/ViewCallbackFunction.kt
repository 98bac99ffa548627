/*
 * Passes an article and its position to the tips view's listener, and skips the call when no
 * listener is set.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import ru.evlarex.domain.library.model.Article

internal class ViewCallbackFunction(
    private val view: TipsBlockView,
) : (Article, Int) -> Unit {

    override fun invoke(item: Article, position: Int) {
        view.listener?.onArticleClick(item, position)
    }
}
