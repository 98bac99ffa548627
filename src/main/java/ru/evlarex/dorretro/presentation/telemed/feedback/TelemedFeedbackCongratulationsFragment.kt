/*
 * Shows the screen that follows a sent feedback. It picks the title and subtitle text by whether a
 * rating was given, and shows the subtitle only for doctor chats. The view binding lives only
 * between onCreateView and onDestroyView. The button click and the system bar insets are handed to
 * separate callback objects.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentTelemedFeedbackCongratulationsBinding
import ru.evlarex.dorretro.presentation.telemed.doctors.PresentationCallbacks
import ru.dorretro.core.ui.insets.doOnApplySystemBarsInsets

class TelemedFeedbackCongratulationsFragment : Fragment() {

    val viewModel: TelemedFeedbackCongratulationsViewModel by viewModel()

    /**
     * Null outside the view lifecycle, so the fragment does not keep a destroyed view.
     */
    private var binding: FragmentTelemedFeedbackCongratulationsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTelemedFeedbackCongratulationsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Non-null here because onCreateView always runs before onViewCreated.
        val binding = binding!!

        val isRate = viewModel.isRate
        binding.apply {
            if (isRate) {
                textTitle.text = getString(R.string.telemed_feedback_congratulations_title_with_rating)
                textMyResponses.text = getString(R.string.telemed_feedback_congratulations_subtitle_with_rating)
            } else {
                textTitle.text = getString(R.string.telemed_feedback_congratulations_title_without_rating)
                textMyResponses.text = getString(R.string.telemed_feedback_congratulations_subtitle_without_rating)
            }

            // The subtitle text is still set above for every role; any role other than DOCTOR just
            // hides it.
            textMyResponses.isVisible = viewModel.conversationRole == ConversationRole.DOCTOR
            button.setOnClickListener(FeedbackClickListener(2, this@TelemedFeedbackCongratulationsFragment))

            layout.doOnApplySystemBarsInsets(PresentationCallbacks('\u0000', 9))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, which can be destroyed while the fragment itself stays
        // alive.
        binding = null
    }
}
