/*
 * Shows an offer to add a phone number and forwards its two buttons to the host activity. The
 * binding exists only between onCreateView and onDestroyView. View setup also applies top insets
 * and attaches a dispatcher to the back button.
 */
package ru.evlarex.dorretro.presentation.auth.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.evlarex.dorretro.databinding.FragmentOfferAddPhoneBinding
import ru.evlarex.dorretro.presentation.appointmentdetails.ScreenActionHandler
import ru.dorretro.core.ui.extensions.applyTopInsets
import ru.dorretro.core.ui.extensions.attachDispatcher
import ru.dorretro.core.ui.insets.InsetsApplierImpl

class OfferAddPhoneFragment : Fragment() {

    private var binding: FragmentOfferAddPhoneBinding? = null

    /**
     * The cast happens on first use, so a host that does not implement OfferAddPhoneListener
     * throws ClassCastException at the first click.
     */
    private val listener by lazy {
        (activity as OfferAddPhoneListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentOfferAddPhoneBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the fragment does not hold the destroyed view hierarchy while
        // it stays on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.btnAddPhone.setOnClickListener {
            listener.onNextClicked()
        }

        binding!!.btnPhoneBack.setOnClickListener {
            listener.onBackClicked()
        }

        binding!!.topSpace.applyTopInsets { view, insets -> ScreenActionHandler(9).invoke(InsetsApplierImpl<View>(view), insets) }

        binding!!.btnPhoneBack.attachDispatcher(ScreenActionHandler(10))
    }
}
