/*
 * Holds the rename screen's state for one document taken from the navigation arguments, and starts
 * the rename. onSaveClick validates and trims the new title, then launches a closure in
 * viewModelScope with the file or directory use case. That closure clears inProgress and
 * isLoading, and posts to events, editResult and titleState.
 */
package ru.evlarex.dorretro.presentation.doc

import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.doc.RenameDirectoryUseCase
import ru.evlarex.domain.doc.RenameFileUseCase
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.EditResult
import ru.dorretro.core.ui.validators.TextFieldState

class DocumentRenameViewModel(
    savedStateHandle: SavedStateHandle,
    val renameFileUseCase: RenameFileUseCase,
    val renameDirectoryUseCase: RenameDirectoryUseCase,
    val analyticsLogger: AnalyticsLogger,
    validatorWrapper: Map<Validator, String>,
) : ViewModel() {

    /**
     * Read once at construction; this document's id goes into the rename request, and its name and
     * type go into analytics.
     */
    val document = DocumentRenameFragmentArgs.fromSavedStateHandle(savedStateHandle).document
    val isDirectory = document is Document.Directory
    /**
     * A document without a name starts with an empty field.
     */
    val titleState = TextFieldState(ValidatorWrapper(validatorWrapper), initialText = document.name ?: "")

    val events = MutableLiveData<Event<String>>()
    val editResult = MutableLiveData<Event<EditResult<Document>>>()

    /**
     * Guard against concurrent saves, kept apart from isLoading, which only drives the UI.
     */
    val inProgress = AtomicBoolean(false)
    val isLoading = MutableLiveData(false)

    fun showMessage(message: String?) {
        events.value = Event(message.orEmpty())
    }

    fun onSaveClick() {
        // Guards against starting a second rename while one is running.
        if (!inProgress.compareAndSet(false, true)) return
        // If validation fails the flag is reset here; otherwise the request clears it when its
        // result arrives.
        if (!titleState.validate()) {
            inProgress.set(false)
            return
        }
        // Surrounding spaces are dropped, so "  Report " is sent as "Report".
        val title = titleState.text.value.trim()
        isLoading.value = true
        // Directories and files are renamed through different use cases with the same title.
        val useCase = if (isDirectory) renameDirectoryUseCase else renameFileUseCase
        viewModelScope.launch(block = DocumentRenameViewModelOnReadyBtnClickedClosure(useCase, this, title))
    }
}
