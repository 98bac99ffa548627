/*
 * Shows the not-a-problem screen and forwards its button press to the host activity through
 * NotAProblemListener.
 */
package ru.evlarex.dorretro.presentation.auth.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import ru.evlarex.dorretro.databinding.FragmentNotAProblemBinding
import ru.dorretro.core.ui.extensions.doOnApplyWindowInsets

class NotAProblemFragment : Fragment() {

    /**
     * Resolved on the first click. If the host does not implement the listener, the value is null
     * and the click does nothing.
     */
    internal val lazyAction = lazy { requireActivity() as? NotAProblemListener }
    private var binding: FragmentNotAProblemBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentNotAProblemBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree, which the fragment can outlive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.actionButton.setOnClickListener { lazyAction.value?.onNotAProblemAction() }
        // Bottom padding equals the system bars' bottom inset, keeping the content clear of them.
        binding!!.contentLayout.doOnApplyWindowInsets { target, insets ->
            target.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        }
    }
}
