/*
 * Runs one rename request and maps each result it emits onto DocumentRenameViewModel's screen
 * state. It builds the payload from the view model's document id and the new title, then collects
 * the use case's flow. For each result it first clears the loading and in-progress flags. A
 * success logs analytics and posts the renamed document; a failure becomes a message, a field
 * error or a no-result outcome.
 */
package ru.evlarex.dorretro.presentation.doc

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.data.net.common.exceptions.NotFoundException
import ru.evlarex.data.net.common.exceptions.ValidationException
import ru.evlarex.domain.Event
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.evlarex.domain.analytics.models.events.MyDocsAnalytics
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.DocumentRenamePayload
import ru.evlarex.domain.doc.model.EditResult

/**
 * Launched as the coroutine block from onSaveClick, which has already validated and trimmed the
 * title.
 */
internal class DocumentRenameViewModelOnReadyBtnClickedClosure(
    private val useCase: FlowUseCase<DocumentRenamePayload, out Document>,
    private val viewModel: DocumentRenameViewModel,
    private val title: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val payload = DocumentRenamePayload(id = viewModel.document.id, name = title)
        useCase.invoke(payload).collect {
            // Both flags are cleared on every emission, success or failure, so the user can retry
            // after an error.
            viewModel.isLoading.value = false
            viewModel.inProgress.set(false)
            it.onSuccess { document ->
                // Analytics describe the document as it was before renaming
                val original = viewModel.document
                val oldTitle = original.name
                // A file type with no mapping yields null, which is stored as the file_type value;
                // directories always report FOLDER.
                val documentType = if (original is Document.File) {
                    MyDocsAnalytics.toMedDocsFileType(original.type)?.value
                } else {
                    MedDocsFileType.FOLDER.value
                }
                viewModel.analyticsLogger.logEvent(
                    event = MyDocsAnalytics(
                        mapOf(
                            "eventaction" to "file_actions",
                            "flow" to "my_docs",
                            "eventlabel" to "rename",
                            "file_type" to documentType,
                            "file_name" to oldTitle,
                            "new_title" to title,
                            "old_title" to oldTitle,
                        )
                    ),
                )
                viewModel.editResult.value = Event(EditResult.Success(document))
            }
            it.onFailure { throwable ->
                when (throwable) {
                    is ValidationException -> {
                        val userInfoMessage = throwable.errors?.userInfoMessage
                        // A non-blank user message from the server is shown under the title field;
                        // otherwise the exception's own message goes to events.
                        if (userInfoMessage.isNullOrBlank()) {
                            viewModel.showMessage(throwable.message)
                        } else {
                            viewModel.titleState.onErrorChange(userInfoMessage)
                        }
                    }

                    is NotFoundException -> {
                        viewModel.showMessage(throwable.message)
                        // Besides the message, NoResult is posted, so editResult observers also
                        // get an outcome when the document is not found.
                        viewModel.editResult.value = Event(EditResult.NoResult)
                    }

                    else -> {
                        viewModel.showMessage(throwable.message)
                    }
                }
            }
        }
    }
}
