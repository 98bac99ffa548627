/*
 * Models a payment option: `Default` has a type and hint text. `Saved` adds a stored card's id,
 * last digits, card type and default flag.
 */
package ru.evlarex.domain.payments.model

public sealed class PaymentMethod(
    public open val type: PaymentType
) {
    public data class Default(
        override val type: PaymentType,
        public val hint: String
    ) : PaymentMethod(type)

    public data class Saved(
        public val id: Int,
        override val type: PaymentType,
        public val cardNumberLast: String,
        public val cardType: CardType,
        public val hint: String,
        public val isDefault: Boolean
    ) : PaymentMethod(type)
}
