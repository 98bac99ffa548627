/*
 * Applies PDF screen updates to a FilePdfFragment's view binding, with the kind number choosing
 * which one: 0 shows an error event, 1 shows a throwable's description, 2 sets the content state,
 * 3 the file name, 4 the options icon visibility, and any other kind opens a URI from an event
 * externally. Every kind except the last reads fragment.binding with !!, so it must run only while
 * the fragment's view exists.
 */
package ru.evlarex.dorretro.presentation.doc.detail

import android.net.Uri
import android.view.View
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.evlarex.dorretro.R

class FilePdfEventHandler(
    val fragment: FilePdfFragment,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val error = value as Event<*>
                val pdfFragmentFilePdfBinding = fragment.binding!!
                val fragmentRoot = pdfFragmentFilePdfBinding.viewError
                val onReloadClicked = fragment.getPdfViewModel()::onReloadClicked
                val onReloadClickedRetry = fragment.getPdfViewModel()::onReloadClicked
                // A new handler of kind 1 is passed as the last argument; when called with a
                // Throwable it runs the description branch below.
                UniversalErrorHandler.displayError(fragmentRoot, error, onReloadClicked, onReloadClickedRetry, FilePdfEventHandler(fragment, 1))
            }
            1 -> {
                val throwable = value as Throwable
                val defaultMessage = fragment.getString(R.string.error_loading_default)
                // Fall back to the generic text when the error has no usable message
                val error = throwable.message?.takeUnless { it.isBlank() } ?: defaultMessage
                val pdfFragmentFilePdfBinding = fragment.binding!!
                val descriptionError = fragment.getPdfViewModel()::onReloadClicked
                pdfFragmentFilePdfBinding.viewError.showDescriptionError(error, descriptionError)
            }
            2 -> {
                val currentState = value as ContentState
                val pdfFragmentFilePdfBinding = fragment.binding!!
                val contentView = pdfFragmentFilePdfBinding.contentView
                contentView.setCurrentState(currentState)
            }
            3 -> {
                val fileName = value as String?
                val pdfFragmentFilePdfBinding = fragment.binding!!
                pdfFragmentFilePdfBinding.txtFileName.setText(fileName)
            }
            4 -> {
                val isProgressVisible = value as Boolean
                val pdfFragmentFilePdfBinding = fragment.binding!!
                val imgOptions = pdfFragmentFilePdfBinding.imgOptions
                // While progress is visible the options icon is gone, and it shows again once
                // progress ends.
                val visibility = if (isProgressVisible) View.GONE else View.VISIBLE
                imgOptions.setVisibility(visibility)
            }
            else -> {
                // A null event, or an event with no content, leaves everything unchanged.
                val uri = (value as Event<*>?)?.contentIfNotHandled as Uri?
                if (uri != null) {
                    fragment.openPdfExternally(uri)
                }
            }
        }
    }
}
