/*
 * Restores pager state from the three-item list that SymptomatorQuestionsLambda kind 0 writes,
 * reading it back in the same order.
 */
package ru.dorretro.feature.telemed.symptomator.questions

internal class PagerStateRestorer : (List<Any?>) -> QuestionsPagerStateImpl {
    override fun invoke(it: List<Any?>): QuestionsPagerStateImpl {
        val pageCount = it[0] as Int
        val currentPage = it[1] as Int
        val offsetFraction = it[2] as Float
        return QuestionsPagerStateImpl(offsetFraction, pageCount, currentPage)
    }
}
