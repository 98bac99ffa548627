/*
 * Declares an empty marker class annotated as visible for tests.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.first

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class StartFirstConversationSectionTestTags
