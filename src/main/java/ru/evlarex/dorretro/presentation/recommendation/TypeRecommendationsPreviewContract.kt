package ru.evlarex.dorretro.presentation.recommendation

import androidx.lifecycle.LiveData

/**
 * Implemented by the host activity, which owns the preview shown over this screen.
 */
interface TypeRecommendationsPreviewContract {
    fun updatePreview(
        index: Int,
        count: Int?,
        text: String?,
    )

    fun onBack()

    /**
     * Emissions are used only as a signal to redraw; their value is ignored.
     */
    fun getPreviewState(): LiveData<Any>
}
