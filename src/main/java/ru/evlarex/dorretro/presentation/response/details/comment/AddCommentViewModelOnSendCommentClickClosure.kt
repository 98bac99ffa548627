/*
 * Runs as the onStart action of the send-comment flow. It sets state.isLoading to true before any
 * result arrives, so the top bar shows its spinner.
 */
package ru.evlarex.dorretro.presentation.response.details.comment

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.response.clinicordoctor.model.Comment

internal class AddCommentViewModelOnSendCommentClickClosure(
    private val viewModel: AddCommentViewModel,
) : suspend (FlowCollector<Result<Comment>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Comment>>) {
        viewModel.state.isLoading = true
    }
}
