/*
 * Listener that fires on the next layout of a view for a TrueFalseLightViewHolder. It detaches
 * itself, then smooth-scrolls the holder's scroll view so that scrollTarget is reached.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.view.View

internal class QuizStepAdapterTrueFalseLightViewHolderBindLambdaInlinedDoOnNextLayoutClosure4x1(
    private val holder: QuizStepAdapter.TrueFalseLightViewHolder
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Detaching first limits this to a single scroll. The y offset sums scrollTarget's top and
        // the top of innerView's parent, e.g. 50 + 250 scrolls to 300.
        v.removeOnLayoutChangeListener(this)
        // scroll to the target view once the layout is done
        holder.binding.scrollView.smoothScrollTo(
            0,
            holder.binding.scrollTarget.top + (holder.binding.innerView.parent as View).top
        )
    }
}
