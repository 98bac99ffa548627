/*
 * Declares an empty class with no members or behaviour.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

class ComposableSingletonsConversationSymptomatorProfileScreenKt
