/*
 * Shows an appointment's files in a diffed ListAdapter. submitList drops deleted files before
 * diffing. Rows are matched by file id and rebound when any field differs. Each bound row passes
 * its taps to the two callbacks the screen provides.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.databinding.ItemAppointmentDocumentBinding

/**
 * The appointment's files: a tap on the row opens the file (files of unknown type do nothing), the
 * delete icon deletes it. Deleted files are not shown.
 */
class AppointmentDocumentsAdapter(
    private val onFileClickListener: (Document.File) -> Unit,
    private val onFileDeleteIconClickListener: (Document.File) -> Unit,
) : ListAdapter<Document.File, AppointmentDocumentsAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<Document.File>() {
        override fun areItemsTheSame(oldItem: Document.File, newItem: Document.File): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Document.File, newItem: Document.File): Boolean =
            oldItem == newItem
    },
) {

    // Because of this filter, the adapter's list never holds deleted files and positions refer to
    // the filtered list; a null list clears it.
    override fun submitList(list: List<Document.File>?) {
        super.submitList(list?.filter { !it.isDeleted })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAppointmentDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // Null parts are skipped: name "scan" with ext "pdf" shows "scan.pdf", and with no ext
            // just "scan".
            name.text = listOfNotNull(item.name, item.ext).joinToString(".")
            // A file without a creation date shows no date text.
            date.text = item.createdAt?.dateTime?.format(DateTimeFormatUtils.fileDateFormatter)
            root.setOnClickListener {
                // UNKNOWN files are still listed and can still be deleted; only the row tap is
                // ignored.
                if (item.type != FileType.UNKNOWN) onFileClickListener(item)
            }
            actionButton.setOnClickListener { onFileDeleteIconClickListener(item) }
        }
    }

    class ViewHolder(val binding: ItemAppointmentDocumentBinding) : RecyclerView.ViewHolder(binding.root)
}
