/*
 * Handles taps on a row in the appointment files list, reaching the fragment through the holder's
 * listener.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import android.view.View
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileType

/**
 * Kind 0 opens the file (unless its type is unknown), kind 1 deletes it.
 */
class FileClickListener private constructor(
    val kind: Int,
    val file: Document.File,
    val holder: AppointmentFilesAdapter.ViewHolder
) : View.OnClickListener {

    /**
     * Only the argument order picks the kind: file first gives 0, holder first gives 1.
     */
    constructor(
        file: Document.File,
        holder: AppointmentFilesAdapter.ViewHolder
    ) : this(0, file, holder)

    constructor(
        holder: AppointmentFilesAdapter.ViewHolder,
        file: Document.File
    ) : this(1, file, holder)

    override fun onClick(v: View?) {
        with(holder) {
            with(file) {
                // Inside both with blocks, this is the file, so the file itself is posted or
                // deleted; any kind other than 0 deletes through the fragment's viewModel.
                when (kind) {
                    0 -> {
                        // UNKNOWN files do nothing; others post a pair of the file and its
                        // directoryId to the fragment's fileEvents.
                        if (type != FileType.UNKNOWN) {
                            listener.fragment.fileEvents.post(this to file.directoryId)
                        }
                    }

                    else ->
                        listener.fragment.viewModel.deleteFile(this)
                }
            }
        }
    }

}
