/*
 * Each chat bubble exposes an optional decoration and builds a ChatEvent from a given one.
 */
package ru.evlarex.domain.telemed.model

public sealed interface ChatBubble {

    public val decoration: ChatBubbleDecoration?

    public fun withDecoration(decoration: ChatBubbleDecoration): ChatEvent
}
