/*
 * Shows an appointment's files in a RecyclerView, leaving out any file marked deleted. The diff
 * callback matches rows by id and redraws a row when any field of the file differs. Each bound row
 * gets its name from a string resource with the name and extension, a creation date with dots
 * removed, and an icon chosen from the type and extension. It also gets click handlers on the row
 * and on its action button. The listener passed to the adapter is given to every view holder.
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
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemAppointmentDocumentBinding

internal class AppointmentFilesAdapter(
    private val listener: AppointmentDocumentsListener
) : ListAdapter<Document.File, AppointmentFilesAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<Document.File>() {
        override fun areItemsTheSame(oldItem: Document.File, newItem: Document.File): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Document.File, newItem: Document.File): Boolean =
            oldItem == newItem
    }
) {
    // Deleted files are not shown
    override fun submitList(list: List<Document.File>?) {
        // The filter runs before the list reaches DiffUtil, so positions in getItem refer to the
        // filtered list. A null list stays null and clears the adapter.
        super.submitList(list?.filter { !it.isDeleted })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAppointmentDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        getItem(position).let { item ->
            holder.binding.run {
                // A null file name becomes an empty string, so the resource is still formatted
                // with just the extension.
                name.text =
                    name.context.getString(R.string.appointment_document_name, item.name ?: "", item.ext)
                // Any "." the formatter produces is removed. A missing createdAt or dateTime makes
                // the whole chain null, and the date text is then cleared.
                date.text =
                    item.createdAt?.dateTime
                        ?.format(DateTimeFormatUtils.fileDateFormatter)
                        ?.replace(".", "")
                icon.run {
                    // The when is an expression passed to setImageResource, so it must cover every
                    // FileType value.
                    when (item.type) {
                        // Only the exact lowercase "png" gets the image icon. Any other image
                        // extension, such as "jpg" or "PNG", gets the jpeg icon.
                        FileType.IMAGE ->
                            when (item.ext) {
                                "png" -> R.drawable.ic_image_file
                                else -> R.drawable.ic_jpeg_file
                            }
                        FileType.PDF -> R.drawable.ic_pdf
                        FileType.UNKNOWN -> R.drawable.ic_unnown
                    }.let(::setImageResource)
                }
                // New listeners are created on every bind so they hold this row's current item,
                // not one left over from a recycled row.
                root.setOnClickListener(FileClickListener(item, holder))
                actionButton.setOnClickListener(FileClickListener(holder, item))
            }
        }
    }

    internal interface AppointmentDocumentsListener

    internal class ViewHolder(
        internal val binding: ItemAppointmentDocumentBinding,
        internal val listener: AppointmentDocumentsListener
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object
    }
}
