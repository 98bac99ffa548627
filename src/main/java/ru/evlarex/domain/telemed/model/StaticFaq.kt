package ru.evlarex.domain.telemed.model

/**
 * A question built into the app rather than loaded from the server.
 */
data object StaticFaq : Faq()
