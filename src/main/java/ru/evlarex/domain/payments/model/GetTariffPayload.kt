/*
 * Defines the two request shapes for fetching a tariff: one by billing interval and period count,
 * one by tariff uuid. `Duration` passes null to both shared properties, so its `currency` and
 * `extendedTariffUuid` are always null. `Uuid` overrides both with its own constructor values.
 * Each subclass hand-writes `toString`, `equals` and `hashCode` instead of being a data class.
 */
package ru.evlarex.domain.payments.model

public sealed class GetTariffPayload(
    public open val currency: String?,
    public open val extendedTariffUuid: String?
) {
    public class Duration(
        public val interval: TariffInterval,
        public val period: Int
    ) : GetTariffPayload(null, null) {
        override fun toString(): String {
            return "Duration(interval=$interval, period=$period, currency=$currency, extendedTariffUuid=$extendedTariffUuid)"
        }

        /**
         * Compares only interval and period; that is enough, because the two inherited fields are
         * null in every `Duration`.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Duration) return false
            if (interval != other.interval) return false
            if (period != other.period) return false
            return true
        }

        /**
         * The two null fields each add 0, so interval hash h with period 3 gives ((31h+3)·31)·31.
         */
        public override fun hashCode(): Int {
            var result = interval.hashCode()
            result = 31 * result + period
            result = 31 * result + (currency?.hashCode() ?: 0)
            result = 31 * result + (extendedTariffUuid?.hashCode() ?: 0)
            return result
        }
    }

    public class Uuid(
        public val tariffUuid: String,
        override val currency: String?,
        override val extendedTariffUuid: String?
    ) : GetTariffPayload(currency, extendedTariffUuid) {
        override fun toString(): String {
            return "Uuid(tariffUuid=$tariffUuid, currency=$currency, extendedTariffUuid=$extendedTariffUuid)"
        }

        /**
         * Equal only when all three values match, including both nullable ones.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Uuid) return false
            if (tariffUuid != other.tariffUuid) return false
            if (currency != other.currency) return false
            if (extendedTariffUuid != other.extendedTariffUuid) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = tariffUuid.hashCode()
            result = 31 * result + (currency?.hashCode() ?: 0)
            result = 31 * result + (extendedTariffUuid?.hashCode() ?: 0)
            return result
        }
    }
}
