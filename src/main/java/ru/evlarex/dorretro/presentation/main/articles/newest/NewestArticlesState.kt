/*
 * Read-only view of the screen data that the composables consume: snapshot lists of untyped items,
 * the current section articles, the saved scroll position, the sections row state and the quizzes.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList

import ru.evlarex.domain.library.model.SectionArticles
import ru.evlarex.domain.quiz.model.QuizPreview

@Stable
interface NewestArticlesState {
    public val quizItems: SnapshotStateList<Any>

    public val scrollState: ScrollState

    public val articleItems: SnapshotStateList<Any>

    public val rubricItems: SnapshotStateList<Any>

    public val popularItems: SnapshotStateList<Any>

    public val linkItems: SnapshotStateList<Any>

    public val sectionArticles: SectionArticles

    /** The sections row and its selection. */
    public val sectionsState: ArticleSectionsState

    /** The quizzes among the loaded items. */
    public val groupQuizzes: List<QuizPreview>
}
