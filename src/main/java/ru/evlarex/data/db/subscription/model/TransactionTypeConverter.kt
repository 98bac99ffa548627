/*
 * Declares an empty class that has no members and holds no state.
 */
package ru.evlarex.data.db.subscription.model

class TransactionTypeConverter
