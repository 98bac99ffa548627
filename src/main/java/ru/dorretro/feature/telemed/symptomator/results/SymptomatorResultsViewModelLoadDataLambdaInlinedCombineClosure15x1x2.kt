/*
 * Returns a new array of nulls on each call, with one slot for each flow in the given array.
 */
package ru.dorretro.feature.telemed.symptomator.results

import kotlinx.coroutines.flow.Flow

class SymptomatorResultsViewModelLoadDataLambdaInlinedCombineClosure15x1x2(
    private val flows: Array<Flow<*>>,
) : () -> Array<Any?> {

    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
