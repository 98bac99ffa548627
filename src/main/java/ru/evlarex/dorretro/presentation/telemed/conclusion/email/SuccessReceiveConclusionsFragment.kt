/*
 * Shows the result of sending conclusions by email inside a fragment. The view comes from a
 * binding in onCreateView. Once that view exists, onViewCreated sets Compose content and passes it
 * the email and the sent flag from the navigation arguments. The OK action goes back through the
 * navigation controller.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ru.evlarex.dorretro.databinding.FragmentSuccessReceiveConclusionsBinding
import ru.dorretro.core.compose.theme.NpTheme

class SuccessReceiveConclusionsFragment : Fragment() {

    /**
     * Built from the fragment's arguments bundle the first time it is read, which happens inside
     * setContent, so a missing argument fails there and not when the fragment is created.
     */
    private val args: SuccessReceiveConclusionsFragmentArgs by navArgs()
    /**
     * Set only between onCreateView and onDestroyView, and the !! reads depend on that window;
     * clearing it in onDestroyView stops the fragment keeping a destroyed view hierarchy.
     */
    private var binding: FragmentSuccessReceiveConclusionsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSuccessReceiveConclusionsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ties disposal of the composition to the view tree's lifecycle rather than the
        // fragment's, so each recreated view gets a fresh composition.
        binding!!.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding!!.composeView.setContent {
            NpTheme(false) {
                SuccessReceiveConclusionsScreen(
                    email = args.email,
                    // Close the activity when there is nothing left to go back to
                    onOkClick = { if (!this.findNavController().popBackStack()) activity?.finish() },
                    isConclusionSent = args.isConclusionSent,
                )
            }
        }
    }
}
