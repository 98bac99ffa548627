package ru.evlarex.dorretro.presentation.studies

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible

/**
 * The loading placeholder of the studies list: shown while loading, hidden otherwise.
 */
class StudiesSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun setLoading(loading: Boolean) {
        isVisible = loading
    }
}
