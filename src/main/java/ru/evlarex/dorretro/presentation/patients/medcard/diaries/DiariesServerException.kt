/*
 * Exception whose message is a string resource, so the error view can show it.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import androidx.compose.runtime.Immutable

import ru.dorretro.core.ui.model.UiText

@Immutable
class DiariesServerException(val uiTextMessage: UiText.StringResource) : Exception()
