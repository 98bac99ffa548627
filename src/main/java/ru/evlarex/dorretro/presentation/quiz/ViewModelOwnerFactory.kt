/*
 * Returns a different object for QuizFragment depending on type. Type 0 builds a QuizStepAdapter
 * sized to the screen width and bound to the view lifecycle and the loading flag. Type 1 builds a
 * page-change callback. Types 2 and 3 refetch the quiz and return Unit, serving as the error
 * view's retry actions. Any other type builds Koin parameters from the fragment's navigation
 * arguments.
 */
package ru.evlarex.dorretro.presentation.quiz

import org.koin.core.parameter.parametersOf
import ru.dorretro.core.ui.utils.DimensUtils

// Providers used by QuizFragment, selected by [type]
internal class ViewModelOwnerFactory(
    private val fragment: QuizFragment,
    private val type: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val packageSize = DimensUtils.getScreenWidth(fragment.requireActivity())
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                val isLoadingData = fragment.viewModel.isLoading

                QuizStepAdapter(
                    packageSize,
                    fragment,
                    viewLifecycleOwner,
                    isLoadingData
                )
            }

            1 -> {
                QuizFragmentOnPageChangeCallback(fragment)
            }

            2 -> {
                fragment.viewModel.fetchQuiz()
            }

            3 -> {
                fragment.viewModel.fetchQuiz()
            }

            else ->                 {
                val id = fragment.args.value.id
                // Navigating on error is allowed only when this screen is the start destination
                // and also shows the list on back press.
                val allowNavigateOnError = fragment.args.value.isStartDestination &&
                        fragment.args.value.showListOnBackPress
                val analyticsParams = fragment.args.value.analyticsParams

                parametersOf(
                    id,
                    allowNavigateOnError,
                    analyticsParams
                )
            }

        }
    }
}
