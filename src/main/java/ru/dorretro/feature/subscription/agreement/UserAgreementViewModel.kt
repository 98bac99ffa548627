/*
 * Handles the agreement bottom sheet: agreeing sends the shown documents' ids to the signing use
 * case as a flow launched in viewModelScope, with a loading flag in the shared state wrapped
 * around the call. A success emits Close through the delegated event host, and a failure is stored
 * in state as an error UiEvent. Link taps are passed on as OpenUrl events.
 */
package ru.dorretro.feature.subscription.agreement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.telemed.SignAgreementDocumentsUseCase
import ru.evlarex.domain.telemed.model.AgreementBottomSheet
import ru.evlarex.domain.telemed.model.AgreementBottomSheetRequest
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiEvent

class UserAgreementViewModel(
    input: AgreementBottomSheet,
    private val signAgreementDocumentsUseCase: SignAgreementDocumentsUseCase,
) : ViewModel(), UserAgreementUiListener, UiEventHost<UserAgreementUiEvent> by UiEventHostImpl() {

    internal val state: UserAgreementStateImpl = UserAgreementStateImpl(input = input)

    override fun onAgreeClicked() {
        // Drops repeat taps while a request is running, because isLoading turns true in onStart
        // and back to false only after a result arrives.
        if (state.isLoading.value) return

        val model = state.uiModel
        val request = AgreementBottomSheetRequest(
            id = model.bottomSheetId,
            documentIds = ArrayList(model.documents.map { it.id }),
        )
        signAgreementDocumentsUseCase(request)
            .onStart { state.isLoading.value = true }
            .onEach { result ->
                result.onSuccess {
                    emit(UserAgreementUiEvent.Close)
                }
                // Success and failure are not exclusive branches here, but only one of them
                // applies to any given result.
                result.exceptionOrNull()?.let { exception ->
                    state.error.value = UiEvent(exception)
                }
                // Cleared after every result, success or failure, so the button works again after
                // an error.
                state.isLoading.value = false
            }.launchIn(viewModelScope)
    }

    override fun onLinkClicked(url: String) {
        emit(UserAgreementUiEvent.OpenUrl(url = url))
    }
}
