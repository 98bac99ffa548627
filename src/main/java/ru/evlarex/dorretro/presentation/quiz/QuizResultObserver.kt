package ru.evlarex.dorretro.presentation.quiz

import android.view.View
import ru.dorretro.core.ui.model.ContentState

/**
 * target's type depends on kind: kind 0 needs a QuizResultFragment, kinds 1 to 3 and the rest need
 * the matching QuizStepAdapter view holder.
 */
class QuizResultObserver(val kind: Int, val target: Any) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as ContentState
                val fragment = target as QuizResultFragment
                fragment.binding!!.scrollView.visibility = if (state.isContent) View.VISIBLE else View.GONE
                val skeletonLoading = fragment.binding!!.skeletonView
                val loading = state.isLoading
                // Toggling only on a change keeps the skeleton animation from restarting on
                // repeated loading states.
                if (loading != (skeletonLoading.visibility == View.VISIBLE)) skeletonLoading.showLoading(loading)
            }
            // No caller builds kinds 1 to 4: the step holders of the built adapter disable their
            // buttons while loading themselves, and their bindings have no buttonNext with
            // setLoading (another generation). The kinds return Unit like ValueMapper's unbuildable
            // cases; kind 1's body was (kinds 2 to 4 the same for MultiLightViewHolder,
            // TrueFalseDarkViewHolder and TrueFalseLightViewHolder):
            //     val isLoading = value as Boolean
            //     with(target as QuizStepAdapter.MultiDarkViewHolder) {
            //         // Only the last step's button shows a spinner; earlier steps stay idle even
            //         // while loading is true.
            //         binding.buttonNext.setLoading(isLast && isLoading)
            //     }
            else -> Unit
        }
    }
}
