package ru.evlarex.dorretro.presentation.appointmentdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemAppointmentAttachDocumentBinding

/**
 * The attach rows above the details: "attach a document" and "attach a receipt", shown as
 * [AttachDocumentUiState] says. A tap passes null (no file) to [itemClickListener], which opens the
 * attach sheet; [fileSetActionContractLauncher] opens an attached file's detail screen.
 */
class AppointmentAttachDocumentAdapter(
    private val itemClickListener: (Document.File?) -> Unit,
    private val fileSetActionContractLauncher: ActivityResultLauncher<Pair<Document.File, String>>,
) : RecyclerView.Adapter<AppointmentAttachDocumentAdapter.ViewHolder>() {

    private var rows: List<Int> = emptyList()

    fun submitState(state: AttachDocumentUiState) {
        rows = listOfNotNull(
            R.string.appointment_details_attach_document.takeIf { state.showFirstRow },
            R.string.appointment_details_attach_receipt.takeIf { state.showSecondRow },
        )
        notifyDataSetChanged()
    }

    /** Opens the detail screen of an attached file. */
    fun openFile(file: Document.File) {
        fileSetActionContractLauncher.launch(file to file.directoryId.orEmpty())
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAppointmentAttachDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.root.setText(rows[position])
        holder.binding.root.setOnClickListener { itemClickListener(null) }
    }

    class ViewHolder(val binding: ItemAppointmentAttachDocumentBinding) : RecyclerView.ViewHolder(binding.root)
}
