/*
 * Extends BaseApiError with a list of form error records.
 */
package ru.evlarex.data.net.common.model

interface DiaryFormValidationError : BaseApiError {
    val messages: List<DiaryFormErrorDto>
}
