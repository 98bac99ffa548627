/*
 * Holds the newest articles data as Compose snapshot state, so composables that read the lists or
 * sectionArticles recompose when update changes them. update clears and refills every list from
 * one NewestArticlesData, and groupQuizzes is computed on each read from the quizzes just loaded.
 * isLoading is public mutable state that the view model sets around each load.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

import ru.evlarex.domain.library.all.model.NewestArticlesData
import ru.evlarex.domain.library.model.SectionArticles
import ru.evlarex.domain.quiz.model.QuizPreview

@Stable
class NewestArticlesStateImpl(
    savedStateHandle: SavedStateHandle,
) : NewestArticlesState {
    public val isLoading: MutableState<Boolean> = mutableStateOf(false)

    public override val articleItems: SnapshotStateList<Any> = SnapshotStateList()

    public override val rubricItems: SnapshotStateList<Any> = SnapshotStateList()

    public override val popularItems: SnapshotStateList<Any> = SnapshotStateList()

    public override val quizItems: SnapshotStateList<Any> = SnapshotStateList()

    /**
     * Starts as SectionArticles(null, emptyList()), so sectionArticles can be read before the
     * first update.
     */
    public val sectionArticlesState: MutableState<SectionArticles> =
        mutableStateOf(SectionArticles(null, emptyList()))

    public override val linkItems: SnapshotStateList<Any> = SnapshotStateList()

    // Scroll position survives process death through the saved state handle
    @OptIn(SavedStateHandleSaveableApi::class)
    public override val scrollState: ScrollState =
        savedStateHandle.saveable("scroll_state", saver = ScrollState.Saver) { ScrollState(0) }

    public override val sectionArticles: SectionArticles
        get() = sectionArticlesState.value

    public override val sectionsState: ArticleSectionsState = ArticleSectionsState()

    // The quizzes are loaded into linkItems (see update).
    public override val groupQuizzes: List<QuizPreview>
        get() = linkItems.filterIsInstance<QuizPreview>()

    /**
     * Lists are cleared and refilled in place rather than replaced, so anyone holding the list
     * objects sees the new items. The mapping follows this method, not the names: pinnedRubrics go
     * to articleItems, popularSymptoms to quizItems and quizzes to linkItems, which groupQuizzes
     * then filters.
     */
    public fun update(data: NewestArticlesData) {
        articleItems.clear()
        articleItems.addAll(data.pinnedRubrics)
        rubricItems.clear()
        rubricItems.addAll(data.rubrics)
        popularItems.clear()
        popularItems.addAll(data.popularDiseases)
        quizItems.clear()
        quizItems.addAll(data.popularSymptoms)
        sectionArticlesState.value = data.newestAdvices
        linkItems.clear()
        linkItems.addAll(data.quizzes)
    }
}
