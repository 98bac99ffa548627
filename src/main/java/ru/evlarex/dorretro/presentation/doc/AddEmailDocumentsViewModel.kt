/*
 * Holds the state of an email entry form: a validated text field, a loading flag, and one-shot
 * success and error events exposed as LiveData. A save validates the field, then launches
 * AddEmailDocumentsViewModelOnReadyBtnClickedClosure in viewModelScope. EmailSubmitCollector later
 * clears the loading flag and reports the outcome.
 */
package ru.evlarex.dorretro.presentation.doc

import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.user.ChangeUserInfoUseCase
import ru.dorretro.core.ui.validators.TextFieldState

class AddEmailDocumentsViewModel(
    notEmptyValidator: Map<Validator, String>,
    changeUserInfoUseCase: ChangeUserInfoUseCase,
    val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

    val changeUserInfo: ChangeUserInfoUseCase = changeUserInfoUseCase

    val emailField: TextFieldState = TextFieldState(ValidatorWrapper(notEmptyValidator))

    val isLoading = MutableLiveData(false)
    val successEvent = MutableLiveData<Event<String>>()
    val errorEvent = MutableLiveData<Event<String>>()

    fun onSaveClicked() {
        // Ignore taps while a request is running; nothing is sent when the field fails validation.
        if (isLoading.value == true || !emailField.validate()) return
        // The launched block gets this view model and reads changeUserInfo, emailField and
        // isLoading from it directly.
        viewModelScope.launch(block = AddEmailDocumentsViewModelOnReadyBtnClickedClosure(this))
    }

    fun onClearEmailClicked() {
        emailField.setText("")
    }
}
