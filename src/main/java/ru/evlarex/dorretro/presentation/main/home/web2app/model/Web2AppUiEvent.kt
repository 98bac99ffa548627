/*
 * Names the two user actions the screen reports: dismissing and opening search.
 */
package ru.evlarex.dorretro.presentation.main.home.web2app.model

internal sealed interface Web2AppUiEvent {
    data object Dismiss : Web2AppUiEvent

    data object OpenSearch : Web2AppUiEvent
}
