/*
 * Routes values from the directory-creation screen's streams into its views and its listener. One
 * class serves all three streams, so each observer must be built with the kind that matches what
 * it observes. Error and result values are read through getContentIfNotHandled and acted on only
 * when it returns non-null.
 */
package ru.evlarex.dorretro.presentation.doc

import androidx.core.view.isGone
import ru.evlarex.domain.Event
import ru.evlarex.domain.doc.model.CreateDirectoryResult
import ru.evlarex.domain.doc.model.Document
import ru.dorretro.core.ui.extensions.showSnackbar

/**
 * Observer for [DirectoryCreateFragment]: [kind] 0 handles loading,
 * 1 error messages, anything else the creation result.
 */
class DirectoryCreateObserver(
    private val fragment: DirectoryCreateFragment,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * The cast of value must match kind; a mismatch throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val isLoading = value as Boolean
                // The binding!! throws when binding is null, so values must only arrive while the
                // fragment's view exists.
                fragment.binding!!.also { binding ->
                    binding.layoutContent.isGone = isLoading
                    // The two views are kept opposite: true hides layoutContent and shows
                    // progressBar, false does the reverse.
                    binding.progressBar.isGone = !isLoading
                }
            }

            1 -> {
                (value as Event<String?>)
                    .getContentIfNotHandled()
                    ?.let {
                        fragment.showSnackbar(it, fragment.view)
                    }
            }

            else -> {
                (value as Event<CreateDirectoryResult?>)
                    .getContentIfNotHandled()
                    ?.let { result ->
                        val listener = fragment.koinScopeLazy.value as DirectoryCreateListener
                        // The koinScopeLazy value must implement DirectoryCreateListener, or the
                        // cast above throws before either branch runs.
                        when (result) {
                            is CreateDirectoryResult.Success -> {
                                // The Success value is cast to Document.Directory, so any other
                                // Document subtype throws here. isMovingDocs is passed on
                                // unchanged.
                                listener.onDirectoryCreated(
                                    directory = result.value as Document.Directory,
                                    isMovingDocs = result.isMovingDocs
                                )
                            }

                            // NoResult is reported to the listener as a cancellation, not as an
                            // error.
                            CreateDirectoryResult.NoResult -> listener.onCancelled()
                        }
                    }
            }
        }
    }
}
