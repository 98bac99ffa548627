/*
 * Stores a search outcome in mutableState, so a failed result and a missing response both become
 * null.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import ru.evlarex.domain.response.clinicordoctor.model.Response

internal class CreateNewFeedbackViewModelSearchExistingFeedbackClosure2(
    val model: CreateNewFeedbackViewModel
) : suspend (Result<Response?>) -> Unit {
    override suspend fun invoke(result: Result<Response?>) {
        model.mutableState.value = result.getOrNull()
    }
}
