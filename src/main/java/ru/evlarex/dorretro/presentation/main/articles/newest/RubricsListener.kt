/*
 * Callback for rubric taps and a rubric's more action, extending ArticleListener.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import ru.evlarex.domain.library.model.Rubric

interface RubricsListener : ArticleListener {
    public fun onRubricClick(
        rubric: Rubric,
        index: Int,
    )

    public fun onRubricMoreClick(rubric: Rubric)
}
