/*
 * Tells how a chat bubble is laid out relative to its neighbours, and compares two decorations by
 * value over both flags.
 */
package ru.evlarex.domain.telemed.model

/**
 * isFirstBubbleInGroup defaults to separateFromPreviousItem, so ChatBubbleDecoration(true) also
 * starts a group and ChatBubbleDecoration() leaves both false; passing both flags lets a bubble
 * start a group without being set apart.
 */
public class ChatBubbleDecoration(
    public val separateFromPreviousItem: Boolean = false,
    public val isFirstBubbleInGroup: Boolean = separateFromPreviousItem,
) {
    override fun hashCode(): Int {
        var result = separateFromPreviousItem.hashCode()
        // Two decorations that differ in one flag only give different hashes, since the first flag
        // is scaled by 31 before the second is added.
        result = 31 * result + isFirstBubbleInGroup.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ChatBubbleDecoration) {
            return false
        }

        if (separateFromPreviousItem != other.separateFromPreviousItem) return false

        if (isFirstBubbleInGroup != other.isFirstBubbleInGroup) return false

        return true
    }

    override fun toString(): String =
        "ChatBubbleDecoration(separateFromPreviousItem=$separateFromPreviousItem, " +
            "isFirstBubbleInGroup=$isFirstBubbleInGroup)"
}
