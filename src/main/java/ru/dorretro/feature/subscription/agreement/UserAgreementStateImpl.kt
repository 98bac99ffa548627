/*
 * Holds the agreement sheet's Compose state. It has a UI model copied once from the domain input,
 * plus mutable values for acceptance, the selected link, loading and the last error. Because these
 * values are Compose state, readers recompose when they change.
 */
package ru.dorretro.feature.subscription.agreement

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.domain.telemed.model.AgreementBottomSheet
import ru.dorretro.core.ui.model.UiEvent

@Stable
class UserAgreementStateImpl(input: AgreementBottomSheet) : UserAgreementState {
    /**
     * Built once at construction; documents are mapped in their input order into a new ArrayList.
     */
    val uiModel: UserAgreementUiModel = UserAgreementUiModel(
        bottomSheetId = input.id,
        title = input.title,
        text = input.text,
        buttonText = input.buttonText,
        documents = ArrayList(
            input.documents.map { document ->
                UserAgreementDocumentUiModel(
                    id = document.id,
                    name = document.name,
                    url = document.url,
                )
            },
        ),
    )

    /**
     * Starts unaccepted; the accepted property below reads this value.
     */
    val acceptedState: MutableState<Boolean> = mutableStateOf(false)
    val selectedUrlState: MutableState<String?> = mutableStateOf(null)

    /** True while the signing request runs; the button shows progress. */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    /** The last signing failure, shown once as a slide message. */
    val error: MutableState<UiEvent<Throwable>?> = mutableStateOf(null)

    val accepted: Boolean
        get() = acceptedState.value
}
