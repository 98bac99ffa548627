/*
 * Hosts the symptomator profile screen inside a fragment whose layout holds a ComposeView. The
 * navigation args supply a ConversationSymptomatorProfile, which Koin passes to the view model as
 * a parameter. onCreateView inflates and stores the binding, onViewCreated sets the Compose
 * content on it, and onDestroyView drops it.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.databinding.FragmentConversationSymptomatorProfileBinding
import ru.dorretro.core.compose.theme.NpTheme

class ConversationSymptomatorProfileFragment : Fragment() {
    internal val args: ConversationSymptomatorProfileFragmentArgs by navArgs()

    /**
     * The delegate is lazy, so args.profile is read only when the view model is first requested
     * during setContent, after the fragment has its arguments.
     */
    private val viewModel: ConversationSymptomatorProfileViewModel by viewModel {
        parametersOf(args.profile)
    }

    /**
     * The binding is non-null only between onCreateView and onDestroyView, so the fragment does
     * not keep the view after it is destroyed.
     */
    private var binding: FragmentConversationSymptomatorProfileBinding? = null

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding =
            FragmentConversationSymptomatorProfileBinding
                .inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    public override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The `!!` relies on onCreateView having stored the binding before this call. The strategy
        // disposes the composition when the view tree's lifecycle is destroyed.
        binding!!
            .secondComposeView
            .setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding!!.secondComposeView.setContent {
            NpTheme(false) {
                ConversationSymptomatorProfileScreen(
                    viewModel,
                    onBackClick = {
                        if (!findNavController().popBackStack()) {
                            activity?.finish()
                        }
                    },
                )
            }
        }
    }
}
