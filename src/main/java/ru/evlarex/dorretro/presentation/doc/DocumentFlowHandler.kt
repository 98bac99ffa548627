package ru.evlarex.dorretro.presentation.doc

import ru.evlarex.domain.Event
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.EditResult

/**
 * kind selects the behaviour, and target must have the type that branch expects:
 * DocumentPickNameFragment for 0, DocumentsViewModel otherwise.
 */
class DocumentFlowHandler(
    val kind: Int,
    val target: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as Event<*>
                // The event is consumed here, so a repeated delivery of the same event does
                // nothing. Results that are not Success are ignored.
                event.getContentIfNotHandled()?.let { result ->
                    if (result is EditResult.Success) {
                        val fragment = target as DocumentPickNameFragment
                        (fragment.fileTypeLazy.value as DocumentPickNameListener).onNamePicked(
                            result.value as String,
                            fragment.viewModel.input,
                            fragment.viewModel.initialTitle,
                        )
                    }
                }
                return
            }
            else -> {
                val deleted = value as Document.Directory
                val viewModel = target as DocumentsViewModel
                // The directory is dropped from pendingDeletes before it is removed, and updates
                // are published only after both steps.
                viewModel.pendingDeletes.remove(deleted)
                viewModel.removeDirectory(deleted)
                viewModel.publishAppointmentUpdates()
            }
        }
    }
}
