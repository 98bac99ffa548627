/*
 * Member-less class marked @Stable for Compose.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.runtime.Stable

@Stable
class FakeConversationDataProvider
