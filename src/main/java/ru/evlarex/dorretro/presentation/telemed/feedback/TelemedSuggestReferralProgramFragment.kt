/*
 * Shows the referral program suggestion screen. Its view model is created through Koin with the
 * StartFlow from the navigation arguments. The fragment observes the view model's content state,
 * error message and interaction info while the view exists. The system back button and the plain
 * button share one callback: it pops the back stack, or finishes the activity when nothing is
 * left.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.databinding.FragmentSuggestReferralBinding
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.utils.DimensUtils

class TelemedSuggestReferralProgramFragment : Fragment() {

    private val navArgs: TelemedSuggestReferralProgramFragmentArgs by navArgs()

    internal val viewModel: TelemedSuggestReferralProgramViewModel by viewModel {
        // This lambda runs when the view model is first created, so navArgs is parsed then rather
        // than when the fragment is constructed.
        parametersOf(navArgs.startFlow)
    }

    /**
     * Non-null only between onCreateView and onDestroyView. The !! accesses below throw if they
     * are reached outside that window.
     */
    internal var binding: FragmentSuggestReferralBinding? = null

    // Обработчик аппаратной кнопки "назад"
    internal val onBackPressedCallback by lazy(LazyThreadSafetyMode.NONE) {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Если возвращаться некуда, закрываем активити
                if (!findNavController().popBackStack()) {
                    activity?.finish()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSuggestReferralBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed. It is added again on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        binding!!.apply {
            val context = root.context
            // The bonuses button opens the referral program and closes this screen.
            bonusesButton.setOnClickListener(SuggestReferralClickListener(this@TelemedSuggestReferralProgramFragment, 0))
            bonusesButton.showBonuses = true
            button.setOnClickListener { onBackPressedCallback.handleOnBackPressed() }

            // На узких экранах картинку в шапке скрываем
            if (DimensUtils.screenWidth(context) < DimensUtils.dpToPx(context, 360f)) {
                image.visibility = View.GONE
            }

            viewModel.apply {
                // Observed with the view's lifecycle: state, error and offer go to the views.
                contentState.observe(viewLifecycleOwner, EventClickListener(this@TelemedSuggestReferralProgramFragment, 2))
                errorMessage.observe(viewLifecycleOwner, EventClickListener(this@TelemedSuggestReferralProgramFragment, 0))
                interactionInfo.observe(viewLifecycleOwner, EventClickListener(this@TelemedSuggestReferralProgramFragment, 3))
            }

            errorView.applyInsets { }
            progressBar.applyInsets { }
            layout.applyInsets { }
        }
    }
}
