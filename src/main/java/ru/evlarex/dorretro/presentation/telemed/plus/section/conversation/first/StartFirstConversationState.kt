/*
 * Adds no members to the listener it extends; it only names the section's state type.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.first

import ru.evlarex.dorretro.presentation.telemed.plus.StartFirstConversationSectionListener

interface StartFirstConversationState : StartFirstConversationSectionListener
