/*
 * Routes a one-argument callback by the kind fixed at construction. Kind 0 sends a picked name to
 * a listener, together with the fragment view model's file URI and file type. Every other kind
 * removes the given directory from a DocumentsViewModel.
 */
package ru.evlarex.dorretro.presentation.doc

import ru.evlarex.domain.doc.model.Document

class DocumentFlowHandler(
    val kind: Int,
    val target: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The name picked goes to the host with the file it names.
                val fragment = target as DocumentPickNameFragment
                (DocumentPickNameDependencyProvider(fragment, 0).invoke() as DocumentPickNameListener).onNamePicked(
                    value as String,
                    fragment.viewModel.fileUri,
                    fragment.viewModel.fileType,
                )
                return
            }
            else -> {
                // Any kind other than 0 lands here. The directory leaves pendingDeletes before
                // removeDirectory runs, and publishAppointmentUpdates is called last.
                val deleted = value as Document.Directory
                val viewModel = target as DocumentsViewModel
                viewModel.pendingDeletes.remove(deleted)
                viewModel.removeDirectory(deleted)
                viewModel.publishAppointmentUpdates()
            }
        }
    }
}
