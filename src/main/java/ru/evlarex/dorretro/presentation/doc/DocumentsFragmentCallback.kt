/*
 * Lets one class stand in for many DocumentsFragment lambdas: kind selects one of eleven branches
 * of invoke. Kinds 0, 3 and 6 return a value the caller uses (the listener, Koin parameters, the
 * FAB animation). The other kinds start an action and return Unit. Each add-file branch records
 * its file type through trackAddFileStart before it opens the picker or camera.
 */
package ru.evlarex.dorretro.presentation.doc

import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import android.view.animation.AnimationUtils
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.utils.FragmentListenerUtils

// One of the documents screen's callbacks, selected by kind.
class DocumentsFragmentCallback(private val fragment: DocumentsFragment, private val kind: Int) : (() -> Any?) {

    /**
     * Records the gallery start, then opens the photo picker limited to images.
     */
    private fun pickMediaCallback() {
        fragment.viewModel.trackAddFileStart(MedDocsFileType.GALLERY_FOTO)
        fragment.pickMediaLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    /**
     * The Any? result lets one type serve as both supplier and action; callers cast it.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return FragmentListenerUtils.requireListener(
                fragment,
                DocumentsListener::class.java
            )

            1 -> {
                // Tracking comes first, so an attempt counts even if the camera is then closed.
                fragment.viewModel.trackAddFileStart(MedDocsFileType.NEW_FOTO)
                fragment.openCamera()
            }

            // The result arrives in the launcher's own callback, not here.
            2 -> fragment.storagePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
            3 -> return parametersOf(fragment.args.input)
            4 -> pickMediaCallback()
            5 -> fragment.cameraPermissionLauncher.launch("android.permission.CAMERA")
            6 -> return AnimationUtils.loadAnimation(
                fragment.requireContext(),
                R.anim.fab_open
            )

            7 -> {
                val viewModel = fragment.viewModel
                // cancel yields the item that was waiting to be deleted, or null if nothing was
                // pending. The item leaves pendingDeletes only when there was one, but
                // the cancel callback runs either way.
                val file = viewModel.deleteFileAction.cancel()
                if (file != null) {
                    viewModel.pendingDeletes.remove(file)
                }
                viewModel.clearFileLoading(file)
            }

            8 -> {
                val viewModel = fragment.viewModel
                // Same as kind 7, for directories; markDirectoryLoaded also runs when nothing was
                // pending.
                val directory = viewModel.deleteDirectoryAction.cancel()
                if (directory != null) {
                    viewModel.pendingDeletes.remove(directory)
                }
                viewModel.markDirectoryLoaded(directory)
            }

            9 -> {
                // Does nothing when no directory is open.
                fragment.viewModel.currentDirectory?.let { fragment.onDirectoryMove(it) }
            }

            else -> {
                // Any kind above 9 lands here.
                fragment.viewModel.trackAddFileStart(MedDocsFileType.PDF)
                fragment.openPdfPicker()
            }
        }
        // Action branches fall through to this, so their callers receive Unit.
        return Unit
    }
}
