/*
 * Holds the launch params so they outlive configuration changes; startFlow is already non-null
 * here.
 */
package ru.dorretro.feature.feedback.edit

import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.models.StartFlow

internal class EditFeedbackMainViewModel(
    internal val responseId: Int,
    internal val startFlow: StartFlow,
    internal val newText: String?,
) : ViewModel()
