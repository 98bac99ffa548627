/*
 * Builds the newest-articles screen data by joining popular diseases, popular symptoms, newest
 * advices, rubrics and, for residents only, newest quizzes into one NewestArticlesData. The actual
 * user flow drives everything: each change of residency status switches to a fresh combination of
 * the source flows and drops the previous one. Rubrics are split into pinned and other lists, and
 * a missing quiz source yields an empty quiz list.
 */
package ru.evlarex.domain.library.all

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.library.all.model.NewestArticlesData
import ru.evlarex.domain.library.articles.GetAdvicesUseCase
import ru.evlarex.domain.library.articles.model.AdvicesParams
import ru.evlarex.domain.library.disease.GetDiseasesPopularUseCase
import ru.evlarex.domain.library.model.Rubric
import ru.evlarex.domain.library.model.SectionArticles
import ru.evlarex.domain.library.rubrics.GetRubricsUseCase
import ru.evlarex.domain.library.symptoms.GetSymptomsPopularUseCase
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.quiz.GetNewestQuizzesUseCase
import ru.evlarex.domain.quiz.model.Quiz
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.user.model.UserInfo

internal class GetNewestArticlesUseCaseImpl(
    private val getDiseasesPopularUseCase: GetDiseasesPopularUseCase,
    private val getSymptomsPopularUseCase: GetSymptomsPopularUseCase,
    private val getRubricsUseCase: GetRubricsUseCase,
    private val getAdvicesUseCase: GetAdvicesUseCase,
    private val getNewestQuizzesUseCase: GetNewestQuizzesUseCase,
    private val getActualUserUseCase: GetActualUserUseCase
) : FlowUseCaseImpl<Unit, NewestArticlesData>(),
    GetNewestArticlesUseCase {

    override fun createFlow(param: Unit): Flow<Result<NewestArticlesData>> {
        // Only a change in isResident restarts the sources, so other user updates pass without
        // reloading, and flatMapLatest cancels the old combination.
        return getActualUserUseCase(Unit).mapResultOrThrow()
            .distinctUntilChangedBy(UserInfo::isResident)
            .flatMapLatest { userInfo ->
                // quizzes are only loaded for residents
                listOfNotNull(
                    getDiseasesPopularUseCase(Unit),
                    getSymptomsPopularUseCase(Unit),
                    getAdvicesUseCase(AdvicesParams.NEWEST),
                    getRubricsUseCase(Unit),
                    if (userInfo.isResident) {
                        getNewestQuizzesUseCase(Unit)
                    } else {
                        null
                    },
                ).map {
                    // Each source goes through mapResultOrThrow, and the casts below expect its
                    // plain values rather than Result wrappers.
                    it.mapResultOrThrow()
                }.let {
                    // combine waits until every source has emitted once, then emits again whenever
                    // any of them emits.
                    combine(it) {
                        // Indices follow the listOfNotNull order above, so reordering the sources
                        // breaks these casts.
                        val popularDiseases = it[0] as List<PopularLink>
                        val popularSymptoms = it[1] as List<PopularLink>
                        val newestAdvices = it[2] as SectionArticles
                        val sections = it[3] as List<Rubric>
                        // For non-residents the list holds four flows, so index 4 is absent and
                        // quizzes become an empty list.
                        val newestQuizzes = it.getOrNull(4) as? List<Quiz>
                            ?: emptyList()

                        // partition keeps the original order, e.g. rubrics A (pinned), B, C
                        // (pinned) give pinned [A, C] and other [B].
                        val (pinned, other) = sections
                            .partition(Rubric::isPinned)

                        return@combine Result.success(
                            NewestArticlesData(
                                pinnedRubrics = pinned,
                                popularDiseases = popularDiseases,
                                popularSymptoms = popularSymptoms,
                                newestAdvices = newestAdvices,
                                rubrics = other,
                                quizzes = newestQuizzes,
                            ),
                        )
                    }
                }
            }
    }
}
