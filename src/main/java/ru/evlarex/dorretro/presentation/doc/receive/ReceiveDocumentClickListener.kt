/*
 * Handles taps on the receive-document screen through the fragment's view model. In the save mode
 * it checks the name field, the upload flag and the picked file. If all pass, it launches a
 * coroutine in the view model scope with a PDF or image closure, then logs an analytics event. Any
 * other mode passes the tap to the activity's back dispatcher.
 */
package ru.evlarex.dorretro.presentation.doc.receive

import android.app.Application
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.evlarex.domain.analytics.models.events.MyDocsAnalytics
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.dorretro.presentation.appointment.attach.AttachPickedFile
import ru.dorretro.core.ui.validators.TextFieldState

/**
 * Click listener for the document receive screen: type 0 saves the picked file,
 * any other type navigates back.
 */
class ReceiveDocumentClickListener(
	val fragment: ReceiveDocumentFragment,
	val type: Int,
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (type) {
			0 -> {
				val viewModel = fragment.viewModel
				val pickedFile: AttachPickedFile? = viewModel.pickedFile
				val nameField: TextFieldState = viewModel.fieldState
				// All three checks must pass. Because && stops at the first false, validate() runs
				// on every tap, even while an upload is running or no file is picked.
				if (nameField.validate() && !viewModel.uploading.value && pickedFile != null) {
					// The trimmed name is what both the upload closure and the analytics event
					// receive.
					val name = nameField.text.value.trim()
					val fileType = pickedFile.fileType
					// Everything except PDF is an image picked from the gallery
					when (fileType) {
						FileType.PDF -> {
							val application: Application = viewModel.getApplication()
							viewModel.viewModelScope.launch(
								block = ReceiveDocumentViewModelOnPdfFromStoragePickedClosure(
									application,
									pickedFile.uri,
									viewModel,
									name,
								),
							)
						}
						else -> {
							val application: Application = viewModel.getApplication()
							viewModel.viewModelScope.launch(
								block = ReceiveDocumentViewModelOnImageFromGalleryPickedClosure(
									application,
									pickedFile.uri,
									viewModel,
									name,
								),
							)
						}
					}
					// Matches the branch above: PDF maps to PDF, and every other FileType maps to
					// GALLERY_FOTO.
					val docsFileType = when (fileType) {
						FileType.PDF -> MedDocsFileType.PDF
						else -> MedDocsFileType.GALLERY_FOTO
					}
					// launch returns at once, so this event is logged before the upload coroutine
					// finishes.
					val event = MyDocsAnalytics.addFileTitleComplete(name, docsFileType, true)
					viewModel.analyticsLogger.logEvent(event)
				}
			}
			else -> {
				// If the fragment has no activity, the ?. chain skips the back press.
				fragment.activity?.onBackPressedDispatcher?.onBackPressed()
			}
		}
	}
}
