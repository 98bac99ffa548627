/*
 * The fixed set of five states a Transaction status can take.
 */
package ru.evlarex.domain.payments.model

enum class TransactionStatus {
    SUCCEEDED, PENDING, CANCELED, REQUIRE_ACTION, OTHER
}
