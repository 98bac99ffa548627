package ru.evlarex.dorretro.presentation.doc.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.dorretro.databinding.BottomSheetFileActionsBinding
import androidx.core.view.WindowInsetsCompat
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.utils.requireListener

public class FileActionsBottomSheet : NpBottomSheetDialogFragment() {

    public interface Listener {

        public fun onRename(file: Document.File)

        public fun onMove(file: Document.File)

        public fun onDelete(file: Document.File)

        public fun onShare(file: Document.File)

        public fun onDownload(file: Document.File)

        public fun onOpen(file: Document.File)
    }

    /**
     * The parent fragment or the activity (the file detail screen) implements Listener; the lookup is
     * lazy, so a missing one only fails on the first action click.
     */
    val listener: Listener by lazy { requireListener() }

    private var binding: BottomSheetFileActionsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with the activity's inflater and no parent, so layout params come from the
        // dialog window rather than a container.
        val binding = BottomSheetFileActionsBinding.inflate(
            requireActivity().layoutInflater,
            null,
            false
        )
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not hold the destroyed view; every binding access must stay
        // between onCreateView and onDestroyView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.closeButton.setOnClickListener {
            this@FileActionsBottomSheet.dismiss()
        }

        // The file comes from the fragment arguments under KEY_FILE; each action passes it to the
        // listener (none when it is absent) and closes the sheet.
        val file = arguments?.let { BundleCompat.getParcelable(it, KEY_FILE, Document.File::class.java) }
        binding!!.renameItem.setOnClickListener(FileActionsClickListener(file, this, 0))
        binding!!.deleteItem.setOnClickListener(FileActionsClickListener(file, this, 2))
        binding!!.moveItem.setOnClickListener(FileActionsClickListener(file, this, 1))
        binding!!.shareItem.setOnClickListener(FileActionsClickListener(file, this, 3))
        binding!!.downloadItem.setOnClickListener(FileActionsClickListener(file, this, 4))
        binding!!.openItem.setOnClickListener(FileActionsClickListener(file, this, 5))

        // Keeps the sheet's content clear of the navigation bar, as a margin.
        binding!!.root.applyInsets(types = WindowInsetsCompat.Type.navigationBars(), strategy = InsetsApplierStrategy.Margin)
    }

    public companion object {

        private const val KEY_FILE = "key.file"
    }
}
