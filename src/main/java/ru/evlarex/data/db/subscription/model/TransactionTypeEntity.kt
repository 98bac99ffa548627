/*
 * Lists transaction types, each paired with a snake_case string value; the third joins the first
 * two names.
 */
package ru.evlarex.data.db.subscription.model

import androidx.room.TypeConverters

@TypeConverters()
enum class TransactionTypeEntity(
    val value: String,
) {
    SUBSCRIPTION("subscription"),
    EXTENDED_SUBSCRIPTION("extended_subscription"),
    SUBSCRIPTION_EXTENDED_SUBSCRIPTION("subscription_extended_subscription"),
    ;

    companion object
}
