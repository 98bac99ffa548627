/*
 * Shows the add-document bottom sheet: onCreateView inflates the layout and builds the view
 * binding by hand, checking that every required child exists, then onViewCreated wires six click
 * listeners and the navigation-bar insets, and onDestroyView drops the binding. The binding is
 * therefore non-null only between onCreateView and onDestroyView, and onViewCreated relies on this
 * with !!. The Listener interface lists the callbacks for scan, photo, file, gallery and dismiss.
 */
package ru.evlarex.dorretro.presentation.doc.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.providers.ProviderThunk
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.BottomSheetAddDocumentBinding
import ru.evlarex.dorretro.presentation.doc.view.BottomSheetItemView
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import androidx.core.view.WindowInsetsCompat
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.insets.applyInsets

class AddDocumentBottomSheet : NpBottomSheetDialogFragment() {

    var binding: BottomSheetAddDocumentBinding? = null

    /**
     * Created on first access through ProviderThunk with code 18 and this sheet.
     */
    val lazyPresenter: Lazy<*> = lazy(ProviderThunk(18, this))

    interface Listener {
        fun onScanSelected()
        fun onPhotoSelected()
        fun onFileSelected()
        fun onGallerySelected()
        fun onDismissRequested()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the activity's inflater and no parent, so the passed inflater and
        // container are not used.
        val view = requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_add_document, null, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.add_document_scan
        // Each lookup first stores its id, so the failure path reports the first missing view; for
        // example, if add_document_gallery is absent, id still holds that id when the chain ends.
        val scanIcon = ViewBindings.findChildViewById<BottomSheetItemView>(view, R.id.add_document_scan)
        if (scanIcon != null) {
            id = R.id.add_document_photo
            val photoIcon = ViewBindings.findChildViewById<BottomSheetItemView>(view, R.id.add_document_photo)
            if (photoIcon != null) {
                id = R.id.add_document_gallery
                val galleryIcon = ViewBindings.findChildViewById<BottomSheetItemView>(view, R.id.add_document_gallery)
                if (galleryIcon != null) {
                    id = R.id.add_document_file
                    val fileIcon = ViewBindings.findChildViewById<BottomSheetItemView>(view, R.id.add_document_file)
                    if (fileIcon != null) {
                        id = R.id.add_document_folder
                        val folderIcon = ViewBindings.findChildViewById<BottomSheetItemView>(view, R.id.add_document_folder)
                        if (folderIcon != null) {
                            id = R.id.bottom_sheet_holder
                            val holder = ViewBindings.findChildViewById<View>(view, R.id.bottom_sheet_holder)
                            if (holder != null) {
                                id = R.id.bottom_sheet_header_icon
                                val headerIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.bottom_sheet_header_icon)
                                if (headerIcon != null) {
                                    id = R.id.title_text
                                    val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.title_text)
                                    if (titleText != null) {
                                        // The inflated root must be a LinearLayout, otherwise this
                                        // cast throws.
                                        val bindingObj = BottomSheetAddDocumentBinding(
                                            view as LinearLayout, scanIcon, photoIcon, galleryIcon, fileIcon, folderIcon, holder, headerIcon
                                        )
                                        this.binding = bindingObj
                                        return bindingObj.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message reads "Missing required view with
        // ID: " followed by that view's full resource name.
        val resource = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resource)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared once the view is destroyed so the sheet holds no views while it has none; code
        // reading binding afterwards sees null.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding!!
        // Each clickable view gets its own listener carrying this sheet and a distinct kind:
        // header 0, photo 1, folder 2, gallery 3, file 4, scan 5.
        val event0 = AddDocumentClickListener(this, 0)
        binding.headerIcon.setOnClickListener(event0)
        val event1 = AddDocumentClickListener(this, 1)
        binding.photoIcon.setOnClickListener(event1)
        val event2 = AddDocumentClickListener(this, 2)
        binding.folderIcon.setOnClickListener(event2)
        val event3 = AddDocumentClickListener(this, 3)
        binding.galleryIcon.setOnClickListener(event3)
        val event4 = AddDocumentClickListener(this, 4)
        binding.fileIcon.setOnClickListener(event4)
        val event5 = AddDocumentClickListener(this, 5)
        binding.scanIcon.setOnClickListener(event5)
        val binding2 = this.binding!!
        // Keeps the sheet's content clear of the navigation bar, as a margin.
        binding2.root.applyInsets(types = WindowInsetsCompat.Type.navigationBars(), strategy = InsetsApplierStrategy.Margin)
    }

    companion object
}
