/*
 * Holds a tutorial view's id, its type, a chat string and a closed flag.
 */
package ru.evlarex.domain.telemed.model

data class TutorialView(val id: Int, val type: TelemedTutorialType, val wasShownAtChat: String, val wasClosed: Boolean)
