/*
 * Hosts the payment success Compose screen inside a view-binding layout and decides where the user
 * goes next. onCreateView inflates and keeps the binding, onViewCreated wires back handling and
 * sets the Compose content, and onDestroyView drops the binding. Both the screen's OK action and
 * system back end in onOkClick, which branches on the host activity's subscription input.
 */
package ru.dorretro.feature.subscription.payment.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.feature.subscription.R
import ru.dorretro.feature.subscription.SubscriptionContract
import ru.dorretro.feature.subscription.databinding.FragmentPaymentSuccessBinding
import ru.dorretro.feature.subscription.payment.form.PaymentFormNavigator

class PaymentSuccessFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated relies on that with !!.
     */
    private var binding: FragmentPaymentSuccessBinding? = null
    /**
     * Resolved on first use, so the host activity must implement SubscriptionContract or onOkClick
     * throws ClassCastException.
     */
    private val contractLazy = lazy { requireActivity() as SubscriptionContract }
    private val navigatorLazy = inject<PaymentFormNavigator>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentPaymentSuccessBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Scoped to the view lifecycle so the callback goes away with the view; back then behaves
        // exactly like OK.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
        ) { onOkClick() }

        with(binding!!) {
            // Disposes the composition when the view tree's lifecycle is destroyed, in step with
            // the binding being cleared.
            contentView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            contentView.setContent {
                NpTheme(false) {
                    PaymentSuccessScreen(
                        onOkClick = ::onOkClick,
                    )
                }
            }
        }
    }

    internal fun onOkClick() {
        // Default pops back to the feature graph without removing it, Payment hands the result to
        // the navigator, and Suspend and UpdatePaymentMethod close the activity.
        when (val subscriptionInput = contractLazy.value.input) {
            is SubscriptionInput.Default -> {
                this@PaymentSuccessFragment.findNavController().popBackStack(
                    R.id.feature_subscription_navigation,
                    false,
                )
            }
            is SubscriptionInput.Payment -> {
                navigatorLazy.value.handlePaymentResult(requireActivity(), subscriptionInput)
            }
            is SubscriptionInput.Suspend -> {
                activity?.finish()
            }
            is SubscriptionInput.UpdatePaymentMethod -> {
                activity?.finish()
            }
        }
    }
}
