package ru.dorretro.feature.subscription.payment.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.dorretro.feature.subscription.databinding.FragmentPaymentFormBinding

/**
 * The payment page of the subscription flow: a web view with its error group and loading spinner,
 * which the content state shows one at a time.
 */
class PaymentFormFragment : Fragment() {
    internal var binding: FragmentPaymentFormBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentPaymentFormBinding.inflate(inflater, container, false).also { binding = it }.root

    /**
     * Clearing binding lets the view hierarchy be collected while the fragment instance outlives
     * it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
