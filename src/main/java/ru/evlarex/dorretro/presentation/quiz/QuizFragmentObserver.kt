/*
 * Applies values observed by the quiz screen to the fragment, with one instance per kind. Each
 * kind casts the value to its own type. Kind 0 runs one-shot navigation. Kinds 1 to 5 set the
 * title, content state, steps, share icon and pager page. Any other kind sets light or dark
 * colors. Every branch except 0 and 3 reads fragment.binding with !!, so values must arrive only
 * while the binding exists.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.view.View
import androidx.navigation.fragment.findNavController
import ru.evlarex.domain.Event
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.quiz.model.QuizShare
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.model.ContentState
import ru.evlarex.dorretro.R

/**
 * kind is fixed at construction and picks the branch in invoke; a value of the wrong type for that
 * kind fails its cast.
 */
class QuizFragmentObserver(val fragment: QuizFragment, val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (value as Event<QuizNavigation>).getContentIfNotHandled()?.let { navigation ->
                    when (navigation) {
                        is QuizNavigation.Close -> {
                            val navController = fragment.run { findNavController() }
                            // forceReturnToList goes to the quiz list with QuizLaunchMode.DEFAULT;
                            // otherwise the activity is finished only when h() returns false.
                            if (navigation.forceReturnToList) {
                                val launchMode = QuizLaunchMode.DEFAULT
                                navController.navigateSafely(QuizFragmentDirections.actionQuizToQuizList(launchMode))
                            } else if (!navController.h()) {
                                fragment.activity?.finish()
                            }
                        }
                        is QuizNavigation.Result -> {
                            with(fragment.viewModel) {
                                // Both update events are sent before navigating to the result
                                // screen, which receives the quiz id, theme flag, result,
                                // analytics parameters and share data.
                                createAppEventsUseCase.send(arrayOf<AppEvent>(AppEvent.QuizListUpdate, AppEvent.NewestQuizzesUpdate))
                            }
                            val directions = QuizFragmentDirections.actionQuizToResult(navigation.quizId, navigation.isLight, navigation.result, navigation.analyticsParams, navigation.share)
                            fragment.findNavController().navigateSafely(directions)
                        }
                    }
                }
            }
            1 -> fragment.binding!!.textTitle.setText(value as String?)
            2 -> {
                val state = value as ContentState
                fragment.binding!!.pagerSteps.visibility = if (state.isContent) View.VISIBLE else View.GONE
                fragment.binding!!.viewError.visibility = if (state.isError) View.VISIBLE else View.GONE
                val skeletonLoading = fragment.binding!!.skeletonLoading
                val loading = state.isLoading
                // showLoading runs only on a change, so loading true while the skeleton is already
                // VISIBLE makes no call.
                if (loading != (skeletonLoading.visibility == View.VISIBLE)) skeletonLoading.showLoading(loading)
            }
            3 -> fragment.adapter.value.submitList(value as List<QuizStepItem>)
            4 -> {
                val share = value as QuizShare
                // The click listener is set even when the icon is hidden for a blank url.
                fragment.binding!!.imgShare.visibility = if (!share.url.isBlank()) View.VISIBLE else View.GONE
                fragment.binding!!.imgShare.setOnClickListener(QuizClickListener2(0, fragment, share))
            }
            5 -> {
                val binding = fragment.binding!!
                binding.pagerSteps.setCurrentItem(value as Int, true)
            }
            else -> {
                val isLight = value as Boolean
                val context = fragment.requireActivity()
                // Light mode takes the theme's colorBackground attribute and dark mode the fixed
                // quiz_background_dark color; header, container and background view all share it.
                val backgroundColor = if (isLight) context.resolveAttributeData(R.attr.colorBackground) else context.getColor(R.color.quiz_background_dark)
                fragment.binding!!.layoutHeader.setBackgroundColor(backgroundColor)
                fragment.binding!!.layoutContainer.setBackgroundColor(backgroundColor)
                with(fragment.binding!!) {
                    // The close icon and title swap colors with the theme, contentPrimary on light
                    // and colorBackground on dark, so they contrast with the background set above.
                    imgClose.setColorFilter(context.resolveAttributeData(if (isLight) R.attr.contentPrimary else R.attr.colorBackground))
                    viewBackground.setBackgroundColor(backgroundColor)
                    textTitle.setTextColor(context.resolveAttributeData(if (isLight) R.attr.contentPrimary else R.attr.colorBackground))
                }
            }
        }
    }
}
