package ru.evlarex.domain.feedback.model

/**
 * The feedback chat draws its bubbles the same way as the doctor chat.
 */
typealias ChatBubbleDecoration = ru.evlarex.domain.telemed.model.ChatBubbleDecoration
