/*
 * Handles a failure by logging it with Timber at debug level and then posting an error message
 * resource to referralLiveData.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.R
import timber.log.Timber

internal class NewFeedbackViewModelLoadDataClosure3(
    val viewModel: NewFeedbackViewModel,
) : suspend (FlowCollector<in Unit>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<in Unit>, error: Throwable) {
        Timber.d(error)
        // String resource ids of the doctor and clinic error messages
        val errorResId = when {
            viewModel.doctorId != null -> R.string.new_feedback_error_doctor
            viewModel.clinicId != null -> R.string.new_feedback_error_clinic
            else -> null
        }
        errorResId?.let { viewModel.referralLiveData.postValue(Event(it)) }
    }
}
