/*
 * Shows the image of a question in a fragment. onCreateView inflates and binds the layout, then
 * onViewCreated fills its Compose view with QuestionImageScreen under NpTheme, passing the
 * imageUrl navigation argument. Back either pops the navigation stack or finishes the activity.
 */
package ru.dorretro.feature.telemed.symptomator.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.telemed.symptomator.R
import ru.dorretro.feature.telemed.symptomator.databinding.FragmentQuestionImageViewBinding

internal class QuestionImageFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView, so the fragment does not hold a destroyed
     * view hierarchy.
     */
    private var binding: FragmentQuestionImageViewBinding? = null
    private val navArgs by navArgs<QuestionImageFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_question_image_view, container, false)
        binding = FragmentQuestionImageViewBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        arguments: Bundle?,
    ) {
        // The !! relies on onCreateView having set binding just before this callback.
        val binding = binding!!
        with(binding.contentView) {
            // Ties disposal of the composition to the view tree's lifecycle owner, so it ends with
            // the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                NpTheme(false) {
                    QuestionImageScreen(
                        imageUrl = navArgs.imageUrl,
                        onBackClick = ::onBackClick,
                    )
                }
            }
        }
    }

    private fun onBackClick() {
        // If popBackStack() returns false, the activity is finished instead, so back still leaves the screen.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }
}
