package ru.evlarex.domain.telemed.model

/**
 * A question with its answer as the server sends it.
 */
data class NetFaq(
    val id: Int,
    val title: String,
    val description: String,
) : Faq()
