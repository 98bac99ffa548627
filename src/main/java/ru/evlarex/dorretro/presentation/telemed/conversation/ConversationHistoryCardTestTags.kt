/*
 * An empty class marked @VisibleForTesting that declares no members.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class ConversationHistoryCardTestTags
