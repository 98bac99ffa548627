/*
 * Offers no navigation actions, and its private constructor blocks instances.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

class ConversationSymptomatorProfileFragmentDirections private constructor() {
    companion object
}
