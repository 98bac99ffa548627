/*
 * A single callback class serves several activity-result launchers of DocumentsFragment, and kind
 * picks how the untyped result is cast and handled. Files chosen from the gallery, the PDF picker
 * or the camera are logged to analytics and passed to the fragment listener with their FileType.
 * Permission results either continue (open the camera, save the file) or show a failure dialog.
 * Any other kind reads a FileDetailResult and syncs the view model's document list with what the
 * detail screen changed, deleting the file when asked. Each cast assumes the launcher for that
 * kind uses the matching contract; a mismatch throws ClassCastException.
 */
package ru.evlarex.dorretro.presentation.doc

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.evlarex.domain.analytics.models.events.MyDocsAnalytics
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.doc.detail.FileDetailResult

/**
 * The result type is Any? because the launchers use different contracts: Uri, ActivityResult,
 * Boolean and FileDetailResult.
 */
class DocumentsResultCallback : ActivityResultCallback<Any?> {
  val fragment: DocumentsFragment
  val kind: Int

  constructor(fragment: DocumentsFragment, kind: Int) {
    this.fragment = fragment
    this.kind = kind
  }

  // kind: 0 gallery image, 1 PDF picker, 2 camera permission, 3 camera photo,
  // 4 save permission, otherwise a result from the file detail screen
  override fun onActivityResult(result: Any?) {
    when (this.kind) {
      0 -> {
        // A null Uri means the gallery was closed without a pick; nothing is logged.
        val uri = result as Uri?
        if (uri != null) {
          logFileChosen(MedDocsFileType.GALLERY_FOTO)
          fragment.listener.pickFileAndName(uri, FileType.IMAGE)
        }
      }
      1 -> {
        val activityResult = result as ActivityResult
        // A cancelled picker returns another code and nothing is chosen.
        if (activityResult.resultCode == Activity.RESULT_OK) {
          val intent = activityResult.data
          if (intent != null) {
            val data = intent.data
            if (data != null) {
              logFileChosen(MedDocsFileType.PDF)
              fragment.listener.pickFileAndName(data, FileType.PDF)
            }
          }
        }
      }
      // True means the permission was granted.
      2 -> if (result as Boolean) {
        this.fragment.openCamera()
      } else {
        fragment.dialogManager.showDefaultResultDialog(
            fragment.requireContext(),
            R.string.doc_list_imageGranted_failed
        )
      }
      3 -> {
        val activityResult = result as ActivityResult
        if (activityResult.resultCode == Activity.RESULT_OK) {
          logFileChosen(MedDocsFileType.NEW_FOTO)
          // A camera result carries no Uri here, so null is passed with IMAGE.
          fragment.listener.pickFileAndName(null, FileType.IMAGE)
        }
      }
      4 -> if (result as Boolean) {
        val viewModel = fragment.viewModel
        val context = fragment.requireContext()
        viewModel.onSaveFileGranted(context)
      } else {
        fragment.dialogManager.showDefaultResultDialog(
            fragment.requireContext(),
            R.string.doc_list_permission_save_failed
        )
      }
      else -> {
        val fileDetailResult = result as FileDetailResult?
        if (fileDetailResult != null) {
          val viewModel = fragment.viewModel
          // While the view model is busy, the whole detail result is dropped, including any
          // requested delete.
          if (!viewModel.isBusy()) {
            // This copies the list, so the replacement at index does not touch the list returned
            // by getDocuments until setDocuments is called.
            val documents = ArrayList(viewModel.getDocuments())
            if (!documents.isEmpty()) {
              val file = when (fileDetailResult) {
                is FileDetailResult.FileChange -> fileDetailResult.changedFile
                is FileDetailResult.DeleteWithChanges -> fileDetailResult.changedFile
              }
              // Only Document.File entries with the same id match; if none matches (-1), the list
              // is left alone but a requested delete still runs below.
              val index = documents.indexOfFirst { it is Document.File && it.id == file.id }
              if (index >= 0) {
                val existingFile = documents[index] as Document.File
                // A null directory or name counts as "". Example: the old directoryId is null and
                // the new one is "d2", so "" != "d2" and the listing is reloaded. A blank new
                // directory never counts as a move and falls through to the name check.
                val directoryId = file.directoryId ?: ""
                val name = file.name ?: ""
                if (!directoryId.isBlank() && (existingFile.directoryId ?: "") != directoryId) {
                  // the file was moved to another directory: reload the current listing
                  val currentDirectory = viewModel.currentDirectory
                  if (currentDirectory != null) {
                    viewModel.loadDirectoryById(currentDirectory.id)
                  } else {
                    viewModel.reset()
                  }
                } else if (name != existingFile.name) {
                  documents[index] = file
                  viewModel.setDocuments(documents)
                }
              }
              if (fileDetailResult is FileDetailResult.DeleteWithChanges) {
                viewModel.onDeleteFileClicked(file, true)
              }
            }
          }
        }
      }
    }
  }

  /**
   * Sends one add_file/chose event in the my_docs flow; only file_type differs between the three
   * pick paths.
   */
  private fun logFileChosen(fileType: MedDocsFileType) {
    val viewModel = fragment.viewModel
    val analytics = MyDocsAnalytics(mapOf(
        "eventaction" to "add_file",
        "flow" to "my_docs",
        "eventlabel" to "chose",
        "file_type" to fileType.value
    ))
    viewModel.analyticsLogger.logEvent(analytics)
  }
}
