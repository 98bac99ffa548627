/*
 * Shows the success screen after a certificate request. It reports dismissal, by back press or by
 * the button, to the hosting activity through SuccessCertificateRequestListener. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package ru.evlarex.dorretro.presentation.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import ru.evlarex.dorretro.databinding.FragmentSuccessCertificateBinding
import ru.dorretro.core.ui.insets.applyInsets

internal class SuccessCertificateRequestFragment : Fragment() {

    interface SuccessCertificateRequestListener {

        fun onSuccessDismissed()
    }

    private var _binding: FragmentSuccessCertificateBinding? = null

    private val binding: FragmentSuccessCertificateBinding
        get() = _binding!!

    /**
     * The cast runs on first use. An activity that does not implement the listener fails there
     * with a ClassCastException.
     */
    internal val listener by lazy {
        requireActivity() as SuccessCertificateRequestListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback is tied to viewLifecycleOwner, so back is intercepted only while this view
        // exists, and then it dismisses instead of popping.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            listener.onSuccessDismissed()
        }
        binding.button.setOnClickListener {
            listener.onSuccessDismissed()
        }
        // Pads the fragment's root view by the bottom inset so the content clears the system bars.
        binding.layout.applyInsets { insets ->
            this.view.updatePadding(bottom = insets.bottom)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSuccessCertificateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view. Reading binding after this throws,
        // because the getter uses a non-null assertion.
        _binding = null
    }
}
