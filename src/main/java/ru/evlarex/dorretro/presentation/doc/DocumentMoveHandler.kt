/*
 * Routes values observed by the document-move screen to view updates and navigation, where each
 * instance handles one kind of value chosen by its branch number and casts its argument to match.
 * Error events fill the error view, content state toggles views, the title sets text, and one-shot
 * events close the screen, report a move result or open a newly created directory. Every branch
 * that touches views reads the fragment's binding at call time, so handlers must run only while
 * that binding is non-null.
 */
package ru.evlarex.dorretro.presentation.doc

import androidx.core.view.isVisible
import ru.evlarex.domain.Event
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.MoveResult
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.utils.UniversalErrorHandler

/**
 * Observer callbacks of [DocumentMoveFragment]; [branch] selects which observed value is handled.
 */
class DocumentMoveHandler(
    private val fragment: DocumentMoveFragment,
    private val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(arg0: Any?) {
        when (branch) {
            0 -> {
                // Both refresh callbacks call the view model's onRefreshClicked, while the
                // advanced submit callback is a handler with branch 6, which lands in the else
                // branch and shows a throwable's message.
                val event = arg0 as Event<*>
                val binding = fragment.binding!!
                UniversalErrorHandler.showErrorViewWithDefaults(
                    errorView = binding.viewError,
                    event = event,
                    onSimpleRefresh = DocumentMoveFragmentSetObserversClosure1x3x1(
                        0, fragment.viewModel, DocumentMoveViewModel::class.java,
                        "onRefreshClicked", "onRefreshClicked()V", 0,
                    ),
                    onSimpleRepeat = DocumentMoveFragmentSetObserversClosure1x3x2(
                        0, fragment.viewModel, DocumentMoveViewModel::class.java,
                        "onRefreshClicked", "onRefreshClicked()V", 0,
                    ),
                    onAdvancedSubmit = DocumentMoveHandler(fragment, 6),
                )
            }
            1 -> {
                val state = arg0 as DocumentsViewModel.DirContentState
                val binding = fragment.binding!!
                val contentState = state.contentState
                binding.contentStateView.setCurrentState(contentState)
                val binding1 = fragment.binding!!
                // The add-directory button shows only when the state is empty or has content, and
                // is hidden in any other state.
                binding1.imgAddDirectory.isVisible = contentState.isEmpty || contentState.isContent
                val binding2 = fragment.binding!!
                binding2.viewEmptyDir.isVisible = contentState.isEmpty
            }
            2 -> {
                val title = arg0 as String
                val binding = fragment.binding!!
                binding.textTitle.text = title
            }
            3 -> {
                val event = arg0 as Event<*>
                // Content comes from getContentIfNotHandled, and onClose runs only when that
                // returns non-null.
                event.getContentIfNotHandled()?.run {
                    fragment.listenerLazy.value.onClose()
                }
            }
            4 -> {
                val event = arg0 as Event<*>
                // A null result means the event has no unhandled content, so nothing happens.
                val result = event.getContentIfNotHandled() as MoveResult?
                result?.run {
                    when (result) {
                        is MoveResult.Success -> {
                            val moved = result.subject as Document
                            val target = result.to as Document.Directory
                            fragment.listenerLazy.value.onDocumentClicked(moved, target)
                        }
                        is MoveResult.Error -> {
                            // A throwable with a null message yields an empty-string snackbar.
                            val error = result.throwable.message ?: ""
                            fragment.showSnackbar(error, fragment.view)
                        }
                    }
                }
            }
            5 -> {
                val event = arg0 as Event<*>
                // Only CreateDirectory signals act, opening the new directory as a subfolder, and
                // all other signals are ignored.
                val signal = event.getContentIfNotHandled() as DocumentsSignal?
                signal?.run {
                    when (signal) {
                        is DocumentsSignal.CreateDirectory -> {
                            val createdDir = signal.directory
                            fragment.viewModel.goToSubfolder(createdDir)
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                // Reached by any branch other than 0 to 5, such as 6, so the argument must be a
                // Throwable.
                val t = arg0 as Throwable
                val error = t.message ?: ""
                fragment.showSnackbar(error, fragment.view)
            }
        }
    }
}
