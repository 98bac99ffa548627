/*
 * Shows the confirmation screen after a feedback is sent, switching texts, button and a points
 * block between a rating and a written response according to the navigation arguments held by the
 * view model. onCreateView inflates the binding, onViewCreated fills it and onDestroyView clears
 * it. A back press is passed to the listener together with the sent-feedback parameters and the
 * e-mail flag. Each view creation logs one show event to analytics, and events from the view model
 * may open the rate-app dialog.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.congrats

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.events.ResponseOkMessageAnalytics
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentFeedbackCongratulationsBinding
import ru.evlarex.dorretro.presentation.feedback.newfeedback.FeedbackCongratulationsListener
import ru.dorretro.core.ui.extensions.appendColored
import ru.dorretro.core.ui.extensions.font
import ru.dorretro.core.ui.extensions.appendIcon
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.rateapp.RateAppDialogController
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.utils.FragmentListenerUtils

class FeedbackCongratulationsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it with !!
     * and relies on onCreateView having run first.
     */
    var binding: FragmentFeedbackCongratulationsBinding? = null

    /**
     * Resolved through Koin with the fragment's own lifecycle, not the view's, as its parameter.
     */
    private val rateAppDialogController: RateAppDialogController by inject { parametersOf(lifecycle) }

    @get:JvmName("getListener")
    internal val listener: FeedbackCongratulationsListener by lazy(NONE) {
        FragmentListenerUtils.requireListener(this, FeedbackCongratulationsListener::class.java)
    }

    @get:JvmName("getViewModel")
    internal val viewModel: FeedbackCongratulationsViewModel by lazy(NONE) {
        getViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentFeedbackCongratulationsBinding.inflate(inflater, container, false).also {
            // Kept for onViewCreated; the root is not attached here because the fragment manager
            // adds it to the container itself.
            binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the view hierarchy, which the fragment instance can outlive, for
        // example while on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Enabled from the start and bound to viewLifecycleOwner, so it is removed with the view;
        // while it is registered, back hands the result of the flow to the listener instead of
        // popping the screen.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() =
                listener.onCongratulationsShown(
                    viewModel.args.sentFeedbackParams,
                    viewModel.args.isUserHadEmailBeforeFlow
                )
        }
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)

        with(binding!!) {
            val isRate = viewModel.args.sentFeedbackParams.isRate
            // The elvis binds inside the else branch: a rating gives 0, a response with
            // pointsForResponse 15 gives 15, and a response without a points object gives 0.
            val pointsForResponse = if (isRate) 0 else viewModel.args.points?.pointsForResponse ?: 0
            // The count is both the plural selector and the format argument, so 1 and 15 can pick
            // different plural forms of the same text.
            val congratsText = resources.getQuantityString(
                R.plurals.points,
                pointsForResponse,
                pointsForResponse
            )
            val titleText = SpannableStringBuilder().apply {
                append(
                    if (isRate) {
                        getString(R.string.feedback_congratulations_rate_points_header, congratsText)
                    } else {
                        getString(R.string.challenge_towards_ideal_response, congratsText)
                    }
                )

                appendIcon(
                    context = requireContext(),
                    res = R.drawable.star_on_wrapper_background
                )

                font(
                    context = requireContext(),
                    res = R.font.medium,
                    style = Typeface.BOLD,
                    text = congratsText
                )

                appendColored(
                    color = requireContext().resolveAttributeData(R.attr.contentSuccess),
                    text = congratsText
                )
            }
            // Wrapped in an immutable SpannedString so the view does not keep the mutable builder.
            responseCongratsTextView.text = SpannedString(titleText)

            val buttonText = if (isRate) {
                getString(R.string.main_favorite_service_opinion_review_yandex)
            } else {
                getString(R.string.main_favorite_service_opinion_review_ios)
            }
            with(reviewButton) {
                text = buttonText
                showBonuses = isRate
                bonuses = viewModel.args.points?.pointsForResponse
                setOnClickListener(
                    FeedbackCongratulationsClickListener(
                        isRate,
                        this@FeedbackCongratulationsFragment
                    )
                )
            }
            // The points container is visible only for a rating, so its promo click can fire only
            // in that case.
            feedbackCongratsPointsContainer.isGone = !isRate
            feedbackCongratsPointsContainer.setOnClickListener { listener.onShowPromoClicked() }
            val infoText = if (isRate) {
                getString(R.string.feedback_congratulations_get_bonuses)
            } else {
                getString(R.string.feedback_congratulations_rate_help_us_be_better)
            }
            feedbackCongratsInfoTextView.text = infoText
            // Widths are compared in pixels: on a screen 320dp wide the image is hidden, and at
            // 360dp it stays. The check runs once per view creation.
            if (DimensUtils.getScreenWidthPx(requireContext()) < DimensUtils.dpToPx(requireContext(), 340f)) {
                imgCongrats.isGone = true
            }
            // Collected only while the view is at least STARTED and cancelled with the view's
            // scope; events for which getContentIfNotHandled returns null are skipped, and any
            // other event opens the rate-app dialog only if the user already had an e-mail before
            // this flow.
            viewModel.eventsFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .mapNotNull { it.getContentIfNotHandled() }
                .onEach {
                    if (viewModel.args.isUserHadEmailBeforeFlow) {
                        rateAppDialogController.showRateAppDialog(requireActivity())
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            with(viewModel) {
                // Runs on every view creation, so a recreated view logs another show event;
                // ok_message_type is the only value that differs between a rating and a response.
                val analytics = if (args.sentFeedbackParams.isRate) {
                    ResponseOkMessageAnalytics(
                        mapOf("eventaction" to "show", "ok_message_type" to "after_rate")
                    )
                } else {
                    ResponseOkMessageAnalytics(
                        mapOf("eventaction" to "show", "ok_message_type" to "after_response")
                    )
                }
                analyticsLogger.logEvent(analytics)
            }
            // An empty listener makes the content layout clickable, so taps on it are consumed
            // instead of reaching views behind it.
            contentLayout.setOnClickListener { }
        }
    }
}
