/*
 * Hosts PaymentFailureScreen in a Compose view inside a view-binding layout and takes the message
 * from the navigation arguments. Try again goes back one step. Close looks at the subscription
 * input of a fragment six levels up: the default flow pops back to the subscription destination,
 * and every other input finishes the activity. The binding is set in onCreateView and cleared in
 * onDestroyView, so it can only be used between those two calls.
 */
package ru.dorretro.feature.subscription.payment.failure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.feature.subscription.R
import ru.dorretro.feature.subscription.SubscriptionContract
import ru.dorretro.feature.subscription.databinding.FragmentPaymentFailureBinding

internal class PaymentFailureFragment : Fragment() {

    private val navArgs by navArgs<PaymentFailureFragmentArgs>()

    /**
     * Resolved lazily on first use in onCloseClick by walking exactly six parent fragments. A
     * shallower nesting makes requireParentFragment throw, and an ancestor that is not a
     * SubscriptionContract throws ClassCastException.
     */
    private val subscriptionContract by lazy {
        requireParentFragment().requireParentFragment()
            .requireParentFragment()
            .requireParentFragment()
            .requireParentFragment()
            .requireParentFragment() as SubscriptionContract
    }

    private var binding: FragmentPaymentFailureBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentPaymentFailureBinding
        .inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so the binding is dropped here to stop it
        // from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.contentView.apply {
            // This disposes the composition when the view tree's lifecycle is destroyed, which
            // keeps it in step with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                NpTheme(false) {
                    PaymentFailureScreen(
                        message = navArgs.cancellationReasonText,
                        onTryAgainClick = ::onTryAgainClick,
                        onCloseClick = ::onCloseClick,
                    )
                }
            }
        }
    }

    private fun onTryAgainClick() {
        findNavController().navigateUp()
    }

    private fun onCloseClick() {
        // Passing false to popBackStack keeps the subscription destination itself on the stack.
        when (subscriptionContract.input) {
            is SubscriptionInput.Default -> findNavController().popBackStack(R.id.subscription, false)
            is SubscriptionInput.Payment -> activity?.finish()
            is SubscriptionInput.Suspend -> activity?.finish()
            is SubscriptionInput.UpdatePaymentMethod -> activity?.finish()
        }
    }
}
