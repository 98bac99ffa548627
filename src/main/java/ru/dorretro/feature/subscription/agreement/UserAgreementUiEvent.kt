/*
 * Events the view model sends the sheet: open a URL, or close it.
 */
package ru.dorretro.feature.subscription.agreement

sealed interface UserAgreementUiEvent {
    data class OpenUrl(val url: String) : UserAgreementUiEvent

    data object Close : UserAgreementUiEvent
}
