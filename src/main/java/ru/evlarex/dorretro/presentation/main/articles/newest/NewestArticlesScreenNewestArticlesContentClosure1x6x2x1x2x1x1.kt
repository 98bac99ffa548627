/*
 * Click callback that holds a quiz preview and its position; each call passes both to the
 * listener's onQuizClicked.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import ru.evlarex.domain.quiz.model.QuizPreview

internal class NewestArticlesScreenNewestArticlesContentClosure1x6x2x1x2x1x1(
    val listener: GroupQuizListener,
    val preview: QuizPreview,
    val index: Int
) : () -> Unit {

    override fun invoke() {
        listener.onQuizClicked(preview, index)
    }
}
