/*
 * Launch input for EditFeedbackContract; null startFlow and newText are allowed.
 */
package ru.dorretro.feature.feedback.edit

import ru.evlarex.domain.analytics.models.StartFlow

data class EditFeedbackContractParams(
    val responseId: Int,
    val startFlow: StartFlow?,
    val newText: String?,
)
