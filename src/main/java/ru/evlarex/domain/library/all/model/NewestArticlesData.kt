/*
 * Bundles newest advices as SectionArticles with untyped lists of pinned rubrics, popular diseases
 * and symptoms, rubrics and quizzes.
 */
package ru.evlarex.domain.library.all.model

import ru.evlarex.domain.library.model.SectionArticles

data class NewestArticlesData(
    val pinnedRubrics: List<Any>,
    val popularDiseases: List<Any>,
    val popularSymptoms: List<Any>,
    val newestAdvices: SectionArticles,
    val rubrics: List<Any>,
    val quizzes: List<Any>
)
