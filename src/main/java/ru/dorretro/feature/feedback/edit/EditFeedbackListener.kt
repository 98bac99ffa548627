/*
 * What edit-feedback screens call on their host activity: read the launch params, navigate, set
 * the result and dismiss.
 */
package ru.dorretro.feature.feedback.edit

import ru.evlarex.domain.analytics.models.StartFlow

internal interface EditFeedbackListener {

    fun onDismiss()

    fun finishWithResult(result: EditFeedbackResult)

    fun openEditScreen(successFormSend: Boolean)

    fun getResponseId(): Int

    fun getStartFlow(): StartFlow?

    fun getNewText(): String?
}
