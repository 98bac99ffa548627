/*
 * Shows a bottom sheet for choosing a sort order by name or by date. Taps on either row go to the
 * view model, which owns the selection. The sheet only mirrors that selection through sortParams,
 * by checking the matching radio button. When the view model posts a sortResult, the sheet passes
 * the params to its parent fragment's listener and closes itself. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package ru.evlarex.dorretro.presentation.doc.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ru.evlarex.domain.doc.model.SortBy
import ru.evlarex.domain.doc.model.SortParams
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.BottomSheetSortByBinding
import ru.evlarex.dorretro.presentation.deeplink.InsetsApplierAction
import ru.evlarex.dorretro.presentation.doc.SortByViewModel
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.insets.applyInsets

public class SortByBottomSheet : NpBottomSheetDialogFragment() {

    public interface Listener {

        public fun onSortSelected(params: SortParams)
    }

    /**
     * The parent fragment is cast to Listener lazily, so a parent that does not implement it
     * throws ClassCastException on the first sort result, not when the sheet is created.
     */
    private val listener: Listener by lazy { requireParentFragment() as Listener }
    /**
     * The view model receives the current sort params from the arguments ("key.sort.params") as its
     * Koin parameter.
     */
    val viewModel: SortByViewModel by viewModel { SortByBottomSheetProvider(this, 1).invoke() as ParametersHolder }

    /**
     * Set to null in onDestroyView so the sheet holds no view references after its view is gone;
     * the later !! uses rely on being called only while the view exists.
     */
    private var binding: BottomSheetSortByBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BottomSheetSortByBinding.inflate(
            requireActivity().layoutInflater,
            null,
            false
        )
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.closeButton.setOnClickListener {
            dismiss()
        }

        val context = binding!!.root.context

        binding!!.sortByName.run {
            // A row click only reports the option to the view model; the radio buttons change only
            // when sortParams emits again.
            root.setOnClickListener { viewModel.onSelectOption(SortBy.NAME) }

            val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_sort_by_name)
            iconImage.setImageDrawable(drawable)

            val text = getString(R.string.doc_sort_by_name)
            radioButton.text = text
        }

        binding!!.sortByDate.run {
            root.setOnClickListener { viewModel.onSelectOption(SortBy.DATE) }

            val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_sort_by_date)
            iconImage.setImageDrawable(drawable)

            val text = getString(R.string.doc_sort_by_date)
            radioButton.text = text
        }

        // Both radio buttons are set on every emission, so a NAME or DATE value leaves exactly one
        // of them checked.
        viewModel.sortParams.observe(viewLifecycleOwner) {
            binding!!.sortByName.radioButton.isChecked = it.sortBy == SortBy.NAME
            binding!!.sortByDate.radioButton.isChecked = it.sortBy == SortBy.DATE
        }

        viewModel.sortResult.observe(viewLifecycleOwner) {
            // Only a non-null value from getContentIfNotHandled reaches the listener and dismisses
            // the sheet; a null value does nothing.
            it.getContentIfNotHandled()?.let { params ->
                listener.onSortSelected(params)
                this@SortByBottomSheet.dismiss()
            }
        }

        binding!!.root.applyInsets(InsetsApplierAction(23))
    }

    public companion object
}
