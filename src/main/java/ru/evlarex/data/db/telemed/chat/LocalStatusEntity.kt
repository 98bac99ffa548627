/*
 * Delivery status of a locally created event.
 */
package ru.evlarex.data.db.telemed.chat

/**
 * value is the string stored in the database.
 */
enum class LocalStatusEntity(val value: String) {
    SENDING("SENDING"),
    ERROR("ERROR"),
    SENT("SENT");

    companion object
}
