/*
 * Lets the user type a promotional code and turns the view model's answers into feedback on
 * screen. The points count from the navigation arguments is passed to PromocodeViewModel through
 * parametersOf, so the view model can report only the points this code adds. A tap on the top-up
 * button sends the text to the view model. Results come back through three LiveData streams
 * observed with viewLifecycleOwner: a field error, a one-off points count shown in a bottom sheet,
 * and one-off messages shown in a snackbar.
 */
package ru.evlarex.dorretro.presentation.points.promocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentActivatePromocodeBinding
import ru.evlarex.dorretro.presentation.points.PointsListener
import ru.evlarex.dorretro.presentation.points.dialogs.NotificationBottomSheet
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.utils.KeyboardUtils

class ActivatePromotionalCodeFragment : Fragment() {

    private val navArgs by navArgs<ActivatePromotionalCodeFragmentArgs>()
    /**
     * The context is cast on first use, so a host that is not a PointsListener throws
     * ClassCastException only when the close button is tapped.
     */
    private val pointsListener by lazy { context as PointsListener }

    private val viewModel by viewModel<PromocodeViewModel> {
        // The argument is read when the view model is first accessed in onViewCreated, so the
        // bundle is already attached by then.
        parametersOf(navArgs.points)
    }

    /**
     * This is non-null only while the view exists, so every binding!! below relies on running
     * between onCreateView and onDestroyView.
     */
    private var binding: FragmentActivatePromocodeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentActivatePromocodeBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().actionBar?.title = ""

        binding!!.editPromotionalCode.doAfterTextChanged {
            // Any edit clears the field error, so an old message does not stay under new input.
            viewModel.promoCodeError.value = null
        }

        binding!!.btnTopUp.setOnClickListener {
            // The text is sent untrimmed because the view model trims it.
            viewModel.activatePromotionalCode(binding!!.editPromotionalCode.text.toString())
        }
        binding!!.btnCheckboxClose.setOnClickListener {
            pointsListener.onCheckListItemChanged()
        }

        viewModel.promoCodeError.observe(viewLifecycleOwner) { error ->
            binding!!.inputPromocode.error = error
        }
        viewModel.bonusCount.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { points ->
                val title = getString(R.string.congratulations)
                // points both selects the plural form and fills in the number, so a count of 5
                // picks the form for 5 and prints 5.
                val description = resources.getQuantityString(R.plurals.pts_activated, points, points)

                val bottomSheet = NotificationBottomSheet().apply {
                    arguments = bundleOf(
                        "KEY_TITLE" to title,
                        "KEY_DESCRIPTION" to description
                    )
                }

                bottomSheet.show(parentFragmentManager, "DefaultBottomSheet")
            }
        }
        viewModel.messages.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { message ->
                KeyboardUtils.hideKeyboard(requireActivity(), null)
                showSnackbar(message, this.view)
            }
        }

        // The top system inset pads the app bar and the bottom inset pads the content, so each
        // edge is padded by only one view.
        binding!!.appBarLayout.applyInsets { v: View, insets: Insets -> v.updatePadding(top = insets.top) }
        binding!!.layoutContent.applyInsets { v: View, insets: Insets -> v.updatePadding(bottom = insets.bottom) }
        binding!!.rootLayout.applyInsets(strategy = InsetsApplierStrategy.Padding)
    }
}
