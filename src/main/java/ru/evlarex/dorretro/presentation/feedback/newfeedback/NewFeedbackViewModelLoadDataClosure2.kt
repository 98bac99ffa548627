/*
 * Posts false to loadingLiveData whatever error it gets, including null, so loading ends the same
 * way in every case.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import kotlinx.coroutines.flow.FlowCollector

internal class NewFeedbackViewModelLoadDataClosure2(
    val viewModel: NewFeedbackViewModel,
) : suspend (FlowCollector<in Unit>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<in Unit>, error: Throwable?) {
        viewModel.loadingLiveData.postValue(false)
    }
}
