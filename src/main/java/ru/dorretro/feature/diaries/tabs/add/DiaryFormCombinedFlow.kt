/*
 * Merges several Result flows into one Unit flow by calling the coroutines library's internal
 * combine, which the file-level suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.dorretro.feature.diaries.tabs.add

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class DiaryFormCombinedFlow(
    private val flows: Array<out Flow<Result<*>>>,
    private val viewModel: DiaryFormViewModel,
    private val reload: Boolean,
) : Flow<Unit> {
    /**
     * Once every source has emitted, each new value passes the latest result of all sources, in
     * array order, to the transform.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) = collector.combineInternal(
        flows = flows,
        arrayFactory = DiaryFormCombineResults(flows),
        transform = DiaryFormViewModelLoadDiaryFormInlinedCombineClosure1x3(viewModel, reload)
    )
}
