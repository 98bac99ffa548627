package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.evlarex.domain.quiz.model.QuizPreview

/**
 * One quiz of the quizzes row: an image card with the quiz's name. The index is the quiz's page
 * in the row, passed on with the click.
 */
@Suppress("FunctionName")
@Composable
fun LazyItemScope.GroupQuizItem(
    index: Int,
    quiz: QuizPreview,
    state: NewestArticlesState,
    listener: GroupQuizListener,
    modifier: Modifier = Modifier,
) {
    NewestArticlesCard(
        title = quiz.name,
        imageUrl = quiz.image,
        // More than one quiz: the card leaves room for the next one to peek in.
        isHighlighted = state.groupQuizzes.size > 1,
        onClick = { listener.onQuizClicked(quiz, index) },
        modifier = modifier.padding(horizontal = 8.dp),
    )
}
