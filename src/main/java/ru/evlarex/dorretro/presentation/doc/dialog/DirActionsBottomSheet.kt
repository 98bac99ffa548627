/*
 * Shows a bottom sheet of actions for one directory, read from the "key.directory" argument.
 * onCreateView builds the binding by hand and fails with the name of the first missing view.
 * onViewCreated gives the header a closing click handler and gives rename, move and delete each a
 * listener holding the directory, and onDestroyView clears the binding. The Listener interface
 * names the move, delete and rename callbacks, each taking a Document.Directory.
 */
package ru.evlarex.dorretro.presentation.doc.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.BundleCompat
import androidx.viewbinding.ViewBindings
import app.dispatch.ClickHandler
import app.providers.ProviderThunk
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.BottomSheetDirActionsBinding
import ru.evlarex.dorretro.presentation.doc.view.BottomSheetItemView
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import androidx.core.view.WindowInsetsCompat
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.insets.applyInsets

class DirActionsBottomSheet : NpBottomSheetDialogFragment() {

    var binding: BottomSheetDirActionsBinding? = null

    /**
     * Created on first access through ProviderThunk with code 19 and this sheet.
     */
    val lazyPresenter: Lazy<*> = lazy(ProviderThunk(19, this))

    interface Listener {
        fun onDirectoryMove(directory: Document.Directory)
        fun onDirectoryDelete(directory: Document.Directory)
        fun onDirectoryRename(directory: Document.Directory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent through the activity's inflater; the inflater and container
        // arguments go unused.
        val view = requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_dir_actions, null, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.bottom_sheet_header_icon
        // The id is updated before each lookup, so if, say, dir_action_delete is missing, the
        // exception names dir_action_delete and the remaining lookups are skipped.
        val headerIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.bottom_sheet_header_icon)
        if (headerIcon != null) {
            id = R.id.dir_action_move
            val moveAction = ViewBindings.findChildViewById<BottomSheetItemView>(view, R.id.dir_action_move)
            if (moveAction != null) {
                id = R.id.dir_action_delete
                val deleteAction = ViewBindings.findChildViewById<BottomSheetItemView>(view, R.id.dir_action_delete)
                if (deleteAction != null) {
                    id = R.id.dir_action_rename
                    val renameAction = ViewBindings.findChildViewById<BottomSheetItemView>(view, R.id.dir_action_rename)
                    if (renameAction != null) {
                        // The inflated root must be a LinearLayout, otherwise this cast throws.
                        val bindingObj = BottomSheetDirActionsBinding(
                            view as LinearLayout, headerIcon, moveAction, deleteAction, renameAction
                        )
                        this.binding = bindingObj
                        return bindingObj.root
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the stored id into its full
        // resource name for the message.
        val resource = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resource)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means it is non-null only between onCreateView and
        // onDestroyView, which the !! in onViewCreated depends on.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding!!
        val event = ClickHandler(9, this)
        binding.headerIcon.setOnClickListener(event)
        val bundle = arguments
        // Without arguments, or without a Document.Directory under "key.directory", directory is
        // null and the listeners below are built with null.
        val directory = if (bundle != null) {
            BundleCompat.getParcelable(bundle, "key.directory", Document.Directory::class.java)
        } else {
            null
        }
        // Each action listener holds the same directory; the kind number picks rename (0),
        // delete (1) or move (2).
        val rename = DirActionsClickListener(directory, this, 0)
        binding.renameAction.setOnClickListener(rename)
        val move = DirActionsClickListener(directory, this, 2)
        binding.moveAction.setOnClickListener(move)
        val delete = DirActionsClickListener(directory, this, 1)
        binding.deleteAction.setOnClickListener(delete)
        val binding2 = this.binding!!
        // Keeps the sheet's content clear of the navigation bar, as a margin.
        binding2.root.applyInsets(types = WindowInsetsCompat.Type.navigationBars(), strategy = InsetsApplierStrategy.Margin)
    }

    /**
     * The header icon's click (ClickHandler kind 9): the sheet is closed, as the file actions
     * sheet's header does (kind 10).
     */
    fun setupOpenSection() {
        dismiss()
    }

    companion object
}
