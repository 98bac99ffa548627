/*
 * Shows a congratulations screen whose button tells the host to continue. The host is the activity
 * if it implements AuthPhoneCongratulationsListener, otherwise the parent fragment.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.evlarex.dorretro.databinding.FragmentAuthPhoneCongratulationsBinding
import ru.evlarex.dorretro.presentation.appointmentdetails.ScreenActionHandler
import ru.dorretro.core.ui.extensions.attachDispatcher

class AuthPhoneCongratulationsFragment : Fragment() {

    /**
     * Resolved on the first click. The cast throws if neither host implements the listener, and
     * requireParentFragment throws when there is no parent.
     */
    private val lazyDelegate by lazy {
        if (activity is AuthPhoneCongratulationsListener) {
            activity as AuthPhoneCongratulationsListener
        } else {
            requireParentFragment() as AuthPhoneCongratulationsListener
        }
    }

    private var binding: FragmentAuthPhoneCongratulationsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mBinding = FragmentAuthPhoneCongratulationsBinding.inflate(
            inflater, container, false
        )
        this.binding = mBinding
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view, so the fragment holds no views between onDestroyView
        // and the next onCreateView.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.button.setOnClickListener { lazyDelegate.onContinue() }

        binding!!.layout.attachDispatcher(ScreenActionHandler(13))
    }
}
