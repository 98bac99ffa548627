/*
 * Handles events and state for the file detail screen as a one-argument function whose kind number
 * selects the job and whose target is cast to match it. Kind 0 takes a file from an event, builds
 * the file-detail navigation graph with a start screen for the file type and navigates there. Kind
 * 1 turns a document action signal into a share chooser or a toast, and any other kind flips a
 * boolean Compose state. A target of the wrong type for its kind fails with ClassCastException.
 */
package ru.evlarex.dorretro.presentation.doc.detail

import androidx.compose.runtime.MutableState
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.evlarex.domain.Event
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.doc.DocumentInnerActionSignal
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.extensions.showToast
import ru.dorretro.core.ui.utils.IntentUtils

class FileDetailEventHandler(
    val kind: Int,
    val target: Any
) : Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        val target = this.target
        when (kind) {
            0 -> {
                val event = argument as Event<*>
                // When the event yields null content, nothing below runs and the handler still
                // returns Unit.
                val file = event.contentIfNotHandled as Document.File?
                if (file != null) {
                    var activity = target as FileDetailActivity
                    // A fresh graph is inflated from the XML each time, so its start destination
                    // can be set before it is installed.
                    val graph = activity.navController.navInflater.inflate(R.xml.nav_graph_file_detail)
                    val directions: NavDirections
                    // Pick the viewer destination and start screen for the file type
                    val objectPair = when (file.type) {
                        FileType.IMAGE -> {
                            Pair(ActionOnlyNavDirections(R.id.action_fileDetail_to_imageViewerFragment), R.id.imageViewerFragment)
                        }
                        FileType.PDF -> {
                            Pair(ActionOnlyNavDirections(R.id.action_fileDetail_to_pdfViewerFragment), R.id.pdfViewerFragment)
                        }
                        FileType.UNKNOWN -> {
                            // UNKNOWN files throw instead of navigating, with a message such as
                            // "File report.xyz cannot be opened!" built from the name and
                            // extension.
                            throw IllegalArgumentException(
                                "File " + file.name + '.' + file.ext +
                                    " cannot be opened!"
                            )
                        }
                    }
                    directions = objectPair.first
                    // The graph gets its start destination and is installed with setGraph before
                    // navigating, so the action is resolved against it; for an image the start is
                    // imageViewerFragment and the action is
                    // action_fileDetail_to_imageViewerFragment.
                    graph.setStartDestination((objectPair.second).toInt())
                    val controller = activity.navController
                    controller.setGraph(graph, null)
                    activity.navController.navigateSafely(directions)
                }
                return Unit
            }
            1 -> {
                val event = argument as Event<*>
                // A null signal skips every branch; each branch below casts the target to the
                // activity only when it needs it.
                val documentInnerActionSignal = event.contentIfNotHandled as DocumentInnerActionSignal?
                if (documentInnerActionSignal != null) {
                    when (documentInnerActionSignal) {
                        is DocumentInnerActionSignal.ShareFileSignal -> {
                            var activity = target as FileDetailActivity
                            val intent = IntentUtils.createShareFileChooser(
                                activity,
                                (documentInnerActionSignal as DocumentInnerActionSignal.ShareFileSignal).contentFileUri,
                                documentInnerActionSignal.fileType
                            )
                            // Assigning flags replaces whatever flags the chooser intent already
                            // had with this one value.
                            intent.flags = 268435456
                            // The chooser is started only when the package manager resolves an
                            // activity for it; otherwise the share request is dropped without any
                            // message.
                            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                activity.startActivity(intent)
                            }
                        }
                        is DocumentInnerActionSignal.ExternalSaveFileSignal -> {
                            var activity = target as FileDetailActivity
                            val fileName = (documentInnerActionSignal as DocumentInnerActionSignal.ExternalSaveFileSignal).fileName
                            // Image files get the document_downloaded text and every other type
                            // gets document_deleted, each formatted with the file name.
                            val message: String = if (documentInnerActionSignal.fileType === FileType.IMAGE) {
                                activity.getString(R.string.document_downloaded, fileName)
                            } else {
                                activity.getString(R.string.document_deleted, fileName)
                            }
                            activity.showToast(message, 1)
                        }
                        is DocumentInnerActionSignal.UploadFileSignal -> {
                            var activity = target as FileDetailActivity
                            activity.showToast(
                                activity.getString(R.string.document_uploaded, (documentInnerActionSignal as DocumentInnerActionSignal.UploadFileSignal).fileName),
                                0
                            )
                        }
                        is DocumentInnerActionSignal.DeleteFileErrorSignal -> {
                            var activity = target as FileDetailActivity
                            // A blank error message, such as "" or " ", is replaced by the generic
                            // document_action_error text before being formatted together with the
                            // file name.
                            val errorMessage: String = if (documentInnerActionSignal.errorMessage.isBlank()) {
                                activity.getString(R.string.document_action_error)
                            } else {
                                documentInnerActionSignal.errorMessage
                            }
                            activity.showToast(
                                activity.getString(R.string.document_file_action_error, documentInnerActionSignal.fileName, errorMessage),
                                0
                            )
                        }
                        is DocumentInnerActionSignal.DeleteDirectoryErrorSignal -> {
                            var activity = target as FileDetailActivity
                            // Same fallback as for files, but the message is formatted with the
                            // directory name.
                            val errorMessage2: String = if (documentInnerActionSignal.errorMessage.isBlank()) {
                                activity.getString(R.string.document_action_error)
                            } else {
                                documentInnerActionSignal.errorMessage
                            }
                            activity.showToast(
                                activity.getString(R.string.document_dir_action_error, documentInnerActionSignal.dirName, errorMessage2),
                                0
                            )
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Unchecked cast: the target must be a MutableState<Boolean>, whose value is
                // inverted, so true becomes false and false becomes true.
                val state = target as MutableState<Boolean>
                val current = state.value
                state.setValue(
                    if (current != false) false else true
                )
                return Unit
            }
        }
    }
}
