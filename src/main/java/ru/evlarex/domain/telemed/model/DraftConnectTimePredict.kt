/*
 * Holds one connect-time prediction: its type, title and interval texts, and an optional numeric
 * time.
 */
package ru.evlarex.domain.telemed.model

data class DraftConnectTimePredict(
    val type: DraftConnectTime,
    val title: String,
    val interval: String,
    val predictTime: Int?
)
