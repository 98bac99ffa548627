/*
 * Shows a bottom sheet that asks the user to confirm a city passed in as a parcelable argument.
 * Koin builds the view model from that argument, and the title shows the city's name. Confirm
 * hands the city to the parent fragment or the activity, whichever implements the callback, and
 * then closes the sheet. Change is handled by a separate click listener.
 */
package ru.evlarex.dorretro.presentation.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.BottomSheetDialogCityConfirmBinding
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import androidx.core.view.WindowInsetsCompat
import ru.dorretro.core.ui.insets.INSETS_EDGE_BOTTOM
import ru.dorretro.core.ui.insets.applyInsets

class CityConfirmBottomSheetDialog : NpBottomSheetDialogFragment() {

    //region Binding

    private var _binding: BottomSheetDialogCityConfirmBinding? = null
    /**
     * Throws if it is read before onCreateView assigns the binding.
     */
    private val binding get() = _binding!!

    //endregion

    //region ViewModel

    val viewModel: CityConfirmViewModel by viewModel {
        // requireArguments throws when the sheet has no arguments. The key must match the one
        // written in newInstance.
        parametersOf(requireArguments().getParcelable<CityResult>("arg_city"))
    }

    //endregion

    val callback by lazy { parentFragment as? CityConfirmCallback ?: activity as? CityConfirmCallback }

    //region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // inflated with the activity's inflater, not the one passed in
        _binding = BottomSheetDialogCityConfirmBinding.inflate(requireActivity().layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first read of viewModel creates it, which needs the arguments that newInstance sets.
        binding.textTitle.text = getString(R.string.city_confirm_message, viewModel.city.name)
        // Change asks the callback for another city, then closes the sheet.
        binding.buttonChange.setOnClickListener(MainClickListener(1, this))
        binding.buttonConfirm.setOnClickListener {
            // Without a parent fragment or activity implementing CityConfirmCallback, confirm does
            // nothing and the sheet stays open.
            callback?.run {
                changeCity(viewModel.city)
                dismiss()
            }
        }
        // Applies the navigation bar inset to the root's bottom edge only.
        binding.root.applyInsets(edges = INSETS_EDGE_BOTTOM, types = WindowInsetsCompat.Type.navigationBars())
    }

    //endregion

    interface CityConfirmCallback {
        fun requestCityChange()
        fun changeCity(city: CityResult)
    }

    companion object {
        const val CONFIRM_CITY_DIALOG = "CityConfirmBottomSheetDialog"

        /**
         * This is the only shown way to supply arg_city. A sheet built with the bare constructor
         * fails when its view model is first created.
         */
        fun newInstance(city: CityResult) = CityConfirmBottomSheetDialog().apply {
            arguments = bundleOf("arg_city" to city)
        }
    }
}
