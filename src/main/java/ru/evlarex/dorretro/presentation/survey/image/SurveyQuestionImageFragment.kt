/*
 * Hosts a Compose survey image screen inside a view-based fragment. onCreateView inflates a
 * binding holding a ComposeView, onViewCreated fills it with the themed screen built from the url
 * navigation argument, and onDestroyView drops the binding.
 */
package ru.evlarex.dorretro.presentation.survey.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import ru.evlarex.dorretro.databinding.FragmentSurveyQuestionImageViewBinding
import ru.dorretro.core.compose.theme.AppTheme

public class SurveyQuestionImageFragment : Fragment() {
    /**
     * Arguments are read lazily on the first access to value; a missing arguments bundle throws
     * IllegalStateException.
     */
    private val navArgs: NavArgsLazy<SurveyQuestionImageFragmentArgs> =
        NavArgsLazy(SurveyQuestionImageFragmentArgs::class) {
            arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        }

    /**
     * Set only between onCreateView and onDestroyView, so it must not be read outside that window.
     */
    private var binding: FragmentSurveyQuestionImageViewBinding? = null

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = FragmentSurveyQuestionImageViewBinding.inflate(inflater, container, false)
        this.binding = inflated
        return inflated.root
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Runs from onViewCreated, after onCreateView has set the binding, so the non-null
        // assertion holds.
        val binding = this.binding!!
        val composeView = binding.composeView
        // Disposes the composition when the view tree lifecycle is destroyed, matching the
        // lifetime of the view-scoped binding.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AppTheme(false) {
                SurveyQuestionImageScreen(navArgs.value.url, ::onBackClick)
            }
        }
    }

    // Goes back in navigation; closes the activity when there is nowhere to go back to.
    private fun onBackClick() {
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }
}
