/*
 * Holds the editable email value and its error message for an onboarding question, both as Compose
 * state. validate runs the checks in order: it skips optional blank input, then runs the local
 * validators, then runs the remote checkEmail. Each stage returns early on failure and writes its
 * message into error.
 */
package ru.dorretro.feature.onboarding.form.email

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.data.net.common.exceptions.ApiException
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel

@Stable
class FormOnboardingEmailFieldState(
    val validator: Map<Validator, String>,
    val question: OnboardingPageQuestionUiModel,
    val checkEmail: suspend (email: String) -> Result<Unit>,
    initialValue: String,
) {
    val value: MutableState<String> = mutableStateOf(initialValue)
    val error: MutableState<String?> = mutableStateOf("")

    suspend fun validate(): Boolean {
        // An optional, blank field passes without running any validator or the remote check.
        if (!question.required && value.value.isBlank()) return true

        // The wrapper reports failure messages through the callback into error. A local failure
        // returns before checkEmail is called.
        if (!ValidatorWrapper(validator).validate(value.value) { error.value = it }) {
            return false
        }

        val result = checkEmail.invoke(value.value)
        val exception = result.exceptionOrNull()
        if (exception != null) {
            // The API's email-specific message wins; if it is missing or blank, the exception's
            // own message is used, and a null message becomes an empty string.
            error.value =
                (exception as? ApiException)?.errors?.emailMessage.orEmpty().ifBlank {
                    exception.message.orEmpty()
                }
        }

        return result.isSuccess
    }
}
