/*
 * Holds the state of the directory-create screen: the name field, a busy flag, one-shot messages
 * and one-shot create results. onCreateBtnClicked guards against overlapping requests and then
 * starts the closure class in viewModelScope. That closure sets the result LiveData and clears the
 * busy flags.
 */
package ru.evlarex.dorretro.presentation.doc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.doc.CreateDirectoryUseCase
import ru.evlarex.domain.doc.model.CreateDirectoryResult
import ru.evlarex.domain.doc.model.Document
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.dorretro.core.ui.validators.TextFieldState

class DirectoryCreateViewModel(
    internal val parentDirId: String,
    internal val isMovingDocs: Boolean,
    internal val createDirectoryUseCase: CreateDirectoryUseCase,
    private val analyticsLogger: AnalyticsLogger,
    validatorWrapper: Map<Validator, String>
) : ViewModel() {

    /**
     * Validation rules from the injected map drive the field's errors.
     */
    val nameFieldState = TextFieldState(ValidatorWrapper(validatorWrapper))

    val errorMessage = MutableLiveData<Event<String>>()
    val createResult = MutableLiveData<Event<CreateDirectoryResult<Document.Directory>>>()
    val isLoading = MutableLiveData(false)

    /**
     * Set on tap and cleared by the closure when a result is collected.
     */
    internal val isRequestInProgress = AtomicBoolean(false)

    /**
     * A null message still posts an event, with empty text.
     */
    fun showMessage(message: String?) { errorMessage.value = Event(message ?: "") }

    fun onCreateBtnClicked(name: String) {
        // Ignore repeated taps while a request is running
        if (isRequestInProgress.getAndSet(true)) return
        // Set on the caller's thread before the launch, so the button disables at once.
        isLoading.value = true
        // The closure reads parentDirId, isMovingDocs and the LiveData fields through this view
        // model.
        viewModelScope.launch(block = DirectoryCreateViewModelOnCreateBtnClickedClosure(this, name))
    }
}
