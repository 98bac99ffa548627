/*
 * Runs a quiz as a pager of steps driven by QuizViewModel. The fragment observes the view model's
 * LiveData for loading, error and content state, the step list, the current page, the next button,
 * sharing and navigation, and renders each one into the binding. Answers come back through the
 * adapter's Listener: onAnswerChanged stores the answer, logs analytics, and then either advances
 * the view model's shared currentIndex counter or submits on the last step. Back presses walk the
 * same counter down. The binding and adapter exist only between onCreateView and onDestroyView.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.QuizAnalytics
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.quiz.model.QuizAnswer
import ru.evlarex.domain.quiz.model.QuizShare
import ru.evlarex.domain.quiz.model.QuizStep
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentQuizBinding
import ru.evlarex.dorretro.presentation.auth.addphone.InsetsAndContentAdjuster
import ru.evlarex.dorretro.presentation.publicprofile.InsetsApplyHandler
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.applyPaddingInsets
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.extensions.showToast
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.utils.UniversalErrorHandler

internal class QuizFragment : Fragment(), QuizStepAdapter.Listener {
    internal val args: QuizFragmentArgs by navArgs()
    val viewModel: QuizViewModel by viewModel {
        // Koin's definition takes the id, whether closing returns to the list, and the params.
        parametersOf(
            args.id,
            args.isStartDestination && args.showListOnBackPress,
            args.analyticsParams
        )
    }
    /**
     * Enabled from creation, and registered against viewLifecycleOwner in onViewCreated, so it
     * stops receiving back presses once the view is destroyed.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val integer = viewModel.currentIndex
                val previousPosition = integer.get()
                // While a submit is in flight, back presses are swallowed entirely, so the user
                // cannot leave or step back mid-submit.
                if (viewModel.isSubmitting.get()) return
                // At the first step (index 0 or below), back emits a Close event instead of moving
                // the counter.
                if (previousPosition <= 0) {
                    viewModel.isNextEnabled.value = true
                    viewModel.navigationEvents.value =
                        Event(
                            QuizNavigation.Close(
                                viewModel.closeOnFinish,
                            ),
                        )
                } else {
                    // decrementAndGet both moves the shared counter and yields the target, e.g.
                    // index 3 becomes 3 -> 2 and showStep(2).
                    viewModel.showStep(integer.decrementAndGet())
                }
            }
        }
    /**
     * Nullable backing field so each new view gets a fresh adapter bound to that view's lifecycle
     * owner; onDestroyView clears it.
     */
    private var stepAdapter: QuizStepAdapter? = null

    /**
     * Built on first access, which must happen after the view exists because it uses
     * viewLifecycleOwner; the first access is the assignment to pager.adapter in onViewCreated.
     */
    internal val adapter: QuizStepAdapter
        get() = stepAdapter ?: run {
            // Pages are as wide as the screen; the view model's loading flag disables their buttons.
            QuizStepAdapter(DimensUtils.getScreenWidth(requireActivity()), this, viewLifecycleOwner, viewModel.isLoading)
                .also { stepAdapter = it }
        }

    /**
     * One lazily created instance, so the exact object registered in onViewCreated can be
     * unregistered in onDestroyView.
     */
    private val pageChangeCallback by lazy { QuizPageChangeCallback(this) }

    /**
     * Non-null only between onCreateView and onDestroyView; QuizPageChangeCallback reads it with
     * !! while it is registered.
     */
    var binding: FragmentQuizBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentQuizBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(
        root: View,
        savedInstanceState: Bundle?,
    ) {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback,
        )
        // Safe to assert here because onCreateView has just assigned it.
        val binding = binding!!

        binding.closeButton.setOnClickListener { viewModel.onQuizClose() }

        with(binding) {
            pager.adapter = adapter
            // Swiping is off, so pages change only when currentPosition is pushed into
            // setCurrentItem.
            pager.isUserInputEnabled = false
            pager.registerOnPageChangeCallback(pageChangeCallback)

            with((viewModel)) {
                toolbarTitle.observe(viewLifecycleOwner) { binding.toolbarTitle.text = it }
                contentState.observe(viewLifecycleOwner) { onContentStateChanged(it) }
                stepsLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }
                quizShare.observe(viewLifecycleOwner) { onQuizShareChanged(it) }
                currentPosition.observe(viewLifecycleOwner) { onPageSelected(it) }
                isNextEnabled.observe(viewLifecycleOwner) { onNextEnabledChanged(it) }

                navigationEvents.observe(viewLifecycleOwner) { onNavigationChange(it) }
                // Load errors pass fetchQuiz as retry and go to the error view; submit errors pass
                // no retry and end up as a toast in handleError.
                loadError.observe(viewLifecycleOwner) {
                    handleError(model = viewModel, error = it, retry = viewModel::fetchQuiz)
                }
                submitError.observe(viewLifecycleOwner) {
                    handleError(model = viewModel, error = it)
                }
            }
        }

        with(binding) {
            contentView.applyInsets(InsetsAndContentAdjuster(
                DimensUtils.dpToPx(requireContext(), 56f), 7))
            shareButton.applyInsets(InsetsApplyHandler(3))
            prevButton.applyPaddingInsets(InsetsApplyHandler(4))
            bottomBar.applyPaddingInsets(InsetsApplyHandler(5))
            nextButton.applyPaddingInsets(InsetsApplyHandler(6))
        }
    }

    override fun onDestroyView() {
        val binding = binding!!
        // Unregistering before the binding is cleared stops the callback from dereferencing a null
        // binding.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
        this.binding = null
        // Dropping the adapter makes the next view build a new one instead of reusing one tied to
        // the destroyed view's lifecycle.
        stepAdapter = null
    }

    private fun onContentStateChanged(state: ContentState) {
        val binding = binding ?: return
        // Each view's visibility follows its own flag from the state.
        binding.pager.isVisible = state.isContent
        binding.errorView.isVisible = state.isError
        binding.loadingView.isVisible = state.isLoading
    }

    private fun onQuizShareChanged(share: QuizShare?) {
        val binding = binding ?: return
        // A missing or blank link hides the share button.
        binding.shareButton.isVisible = !share?.link.isNullOrBlank()
        // The click listener is only replaced when a share exists; with a null share, the button
        // is hidden by the line above.
        share?.let { binding.shareButton.setOnClickListener(QuizClickListener2(0, this, it)) }
    }

    private fun onPageSelected(position: Int) {
        // Scrolls with animation; the resulting page selection also updates the share button
        // through QuizPageChangeCallback.
        binding?.pager?.setCurrentItem(position, true)
    }

    private fun onNextEnabledChanged(enabled: Boolean) {
        binding?.nextButton?.isEnabled = enabled
    }

    private fun onNavigationChange(event: Event<QuizNavigation>) {
        // getContentIfNotHandled yields null for an already handled event, so a redelivered
        // navigation event is dropped rather than navigating twice.
        when (val navigation = event.getContentIfNotHandled() ?: return) {
            is QuizNavigation.Close -> {
                val navController = findNavController()
                // Forced return opens the quiz list instead of popping, so the user lands on the
                // list even when the back stack does not hold it.
                if (navigation.forceReturnToList) {
                    navController.navigateSafely(QuizFragmentDirections.ActionQuizToQuizList(QuizLaunchMode.DEFAULT))
                } else if (!navController.popBackStack()) {
                    activity?.finish()
                }
            }
            is QuizNavigation.Result -> {
                // Both quiz lists refresh, so the finished quiz shows as such when the user goes back.
                viewModel.createAppEventsUseCase.createEvents(AppEvent.QuizListUpdate, AppEvent.NewestQuizzesUpdate)
                findNavController().navigateSafely(
                    QuizFragmentDirections.ActionQuizToResult(
                        navigation.quizId,
                        navigation.isLight,
                        navigation.result,
                        navigation.analyticsParams,
                        navigation.share,
                    )
                )
            }
        }
    }

    /**
     * A load error shows on the error view with [retry]; a submit error (no retry) in a toast.
     */
    private fun handleError(model: QuizViewModel, error: Event<Throwable>, retry: (() -> Unit)? = null) {
        val binding = binding ?: return
        // With a retry, the Event is handed to the error view as is; without one, a toast appears
        // only the first time the Event is read, so redelivery does not repeat it.
        if (retry != null) {
            UniversalErrorHandler.showErrorView(binding.errorView, error, retry)
        } else if (error.getContentIfNotHandled() != null) {
            activity?.showToast(model.getStringRes(R.string.common_error))
        }
    }

    // QuizStepAdapter.Listener
    override fun onAnswerSelected(quizAnswer: QuizAnswer) {
        // Only indexes above 0 are rewritten; the step at the current index is replaced by a
        // checked copy. Any other step type throws. For steps [Start, TF, TF] at index 1,
        // newSteps[1] becomes the checked copy.
        val currentIndex = viewModel.currentIndex.get()
        if (currentIndex > 0) {
            // A new list instance is built rather than mutating the one already submitted to the
            // adapter.
            val newSteps = viewModel.quizSteps.toMutableList()
            val updated =
                when (val old = newSteps[currentIndex]) {
                    is QuizStep.TrueFalseImageStep -> old.copyWithChecked(true, quizAnswer)
                    is QuizStep.TrueFalseNoImageStep -> old.copyWithChecked(true, quizAnswer)
                    else -> throw IllegalStateException(
                        "Only true-false steps can change check-state: $old!")
                }
            newSteps[currentIndex] = updated
            // Both the view model's list and the LiveData are updated, so later reads of quizSteps
            // and the adapter's list agree.
            viewModel.quizSteps = newSteps
            viewModel.stepsLiveData.value = newSteps
        }
    }

    override fun onAnswerChanged(quizAnswer: QuizAnswer) {

        val model = viewModel
        val currentIndex = model.currentIndex
        val previousPosition = currentIndex.get()

        // compareAndSet makes tryToSendStartEvent run at most once per view model, however many
        // answers arrive.
        if (model.startEventSent.compareAndSet(false, true)) {
            model.tryToSendStartEvent()
        }
        // A separate flag guards the analytics start event, which likewise fires only on the first
        // answer.
        val isStartEvent = model.startLogged.compareAndSet(false, true)

        val logManager = model.analyticsLogger
        val quizId = model.quizId
        val analytics = model.analyticsParams
        if (isStartEvent) {
            logManager.logEvent(
                QuizAnalytics(mapOf(
                    "eventaction" to "start",
                    "quiz_id" to quizId.positiveOrNull(),
                    "quiz_name" to model.startPageTitle,
                    "active_screen" to analytics.activeScreen?.value,
                    "quiz_total_questions" to model.lastStepIndex,
                    "card_position" to analytics.cardPosition.incrementOrNull())))
        }

        // Answers with no variants are neither stored nor logged but still advance the quiz.
        // Stored answers are keyed by the step id as a string, so answering the same step again
        // overwrites the earlier one.
        if (previousPosition >= 0 && quizAnswer.variants.isNotEmpty()) {
            val quizItem = model.quizSteps[previousPosition]
            model.answers[quizItem.id.toString()] = quizAnswer
            // Start-page answers are stored but produce no screen_completed event; for other steps
            // the finished count is the answered index, e.g. answering index 3 reports 3.
            if (quizItem !is QuizStep.StartPage) {
                // Progressive results event
                logManager.logEvent(
                    QuizAnalytics(mapOf(
                        "eventaction" to "screen_completed",
                        "quiz_id" to quizId.positiveOrNull(),
                        "quiz_name" to model.startPageTitle,
                        "active_screen" to analytics.activeScreen?.value,
                        "quiz_questions_finished" to previousPosition,
                        "quiz_total_questions" to model.lastStepIndex,
                        "card_position" to analytics.cardPosition.incrementOrNull())))
            }
        }

        // With 5 steps (lastIndex 4), answering index 2 advances the counter to 3 and shows step
        // 3, while answering index 4 calls submitResults.
        if (previousPosition < model.quizSteps.lastIndex) {
            model.showStep(currentIndex.incrementAndGet())
        } else {
            // Last step: submitResults lets only the first answer start a submit (isSubmitting,
            // which also blocks back presses).
            model.submitResults()
        }
    }
}
