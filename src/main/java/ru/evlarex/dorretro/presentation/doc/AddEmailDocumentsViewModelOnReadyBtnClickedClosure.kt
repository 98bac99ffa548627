package ru.evlarex.dorretro.presentation.doc

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.user.model.NullableUserInfo

/**
 * Submits the trimmed email as the only filled field of NullableUserInfo and routes each result to
 * EmailSubmitCollector.
 */
internal class AddEmailDocumentsViewModelOnReadyBtnClickedClosure(
    private val model: AddEmailDocumentsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.isLoading.value = true
        // Trimming means the value sent and later reported in successEvent carries no surrounding
        // spaces.
        val email = model.emailField.text.value.trim()

        model.changeUserInfo(NullableUserInfo(email = email))
            .collect(EmailSubmitCollector(model, email, scope))
    }
}
