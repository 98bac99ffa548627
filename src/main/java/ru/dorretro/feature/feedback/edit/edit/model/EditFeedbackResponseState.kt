/*
 * A read-mostly view of the response editor, where setResponse is the only way to change the
 * response.
 */
package ru.dorretro.feature.feedback.edit.edit.model

internal interface EditFeedbackResponseState {
    val text: String
    val newTextRaw: String?
    val responseRaw: String
    val limitResponseLength: Int?
    fun setResponse(newResponse: String)
    fun isFirstResponse(): Boolean
    val valid: Boolean
}
