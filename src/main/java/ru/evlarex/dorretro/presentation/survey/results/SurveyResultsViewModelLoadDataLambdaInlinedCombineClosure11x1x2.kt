/*
 * Creates a new array of nulls with one slot per held flow, for example nine slots for nine flows.
 */
package ru.evlarex.dorretro.presentation.survey.results

import kotlinx.coroutines.flow.Flow

class SurveyResultsViewModelLoadDataLambdaInlinedCombineClosure11x1x2(
    private val flows: Array<Flow<*>>
) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
