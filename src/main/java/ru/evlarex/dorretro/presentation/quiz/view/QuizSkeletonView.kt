package ru.evlarex.dorretro.presentation.quiz.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible

/**
 * The loading placeholder of the quiz result: shown while loading, hidden otherwise.
 */
class QuizSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun showLoading(loading: Boolean) {
        isVisible = loading
    }
}
