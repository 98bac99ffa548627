/*
 * Collects the view model's user stream and copies each successful user's email into pendingText;
 * a failure is logged and posted to errorLiveData as an Event, with an empty string when the
 * throwable has no message.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.Event
import timber.log.Timber

internal class CreateNewFeedbackViewModelGetUserDataClosure(
    val model: CreateNewFeedbackViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getUserUseCase(Unit).collect { result ->
            result.fold(
                onSuccess = { user ->
                    model.pendingText = user.email
                },
                onFailure = {
                    Timber.d(it)
                    model.errorLiveData.value = Event(it.message ?: "")
                }
            )
        }
    }
}
