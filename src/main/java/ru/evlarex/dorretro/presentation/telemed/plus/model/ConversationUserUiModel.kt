/*
 * Declares an empty class with no fields, marked @Immutable for Compose stability.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable

@Immutable
class ConversationUserUiModel
