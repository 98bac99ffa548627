package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.model.TariffPriceUiModel
import ru.dorretro.core.ui.model.TariffUiModel
import ru.evlarex.domain.payments.model.CurrencyCode
import ru.evlarex.domain.payments.model.DiscountFormatType
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.payments.model.TariffInterval

/**
 * Price and period texts of the pay wall: amounts are grouped by thousands ("1 990 ₽"), the
 * selected tariff shows its promo-code price, and per-month prices read "X ₽/мес".
 */
object PayWallUtils {

    private val locale = Locale("ru")

    /** Amount with thousands grouped by a space and at most [decimals] fraction digits. */
    private fun formatAmount(value: Float, decimals: Int = 2, grouped: Boolean = true): String {
        val symbols = DecimalFormatSymbols(locale).apply { groupingSeparator = ' ' }
        val pattern = if (decimals > 0) "#,##0." + "#".repeat(decimals) else "#,##0"
        return DecimalFormat(pattern, symbols).apply { isGroupingUsed = grouped }.format(value)
    }

    private fun currencySymbol(code: CurrencyCode): String =
        runCatching { Currency.getInstance(code.value).getSymbol(locale) }.getOrDefault(code.value)

    fun formatPrice(value: Float, currency: String): String = "${formatAmount(value)} $currency"

    fun formatPrice(value: Float, currency: CurrencyCode): String =
        formatPrice(value, currencySymbol(currency))

    /** The total price; the selected tariff shows the price with the applied promo code. */
    fun formatPrice(price: TariffPriceUiModel, isSelected: Boolean): String =
        formatPrice(totalAmount(price, isSelected), price.currency.symbol)

    /** The price per month; the selected tariff shows the price with the applied promo code. */
    @Composable
    fun formatMonthPrice(price: TariffPriceUiModel, isSelected: Boolean): String =
        stringResource(
            R.string.paywall_price_per_month,
            formatPrice(monthAmount(price, isSelected), price.currency.symbol),
        )

    /** The period of the tariff: "1 месяц", "12 месяцев". */
    @Composable
    fun titleFor(tariff: TariffUiModel): String {
        val pluralRes = when (tariff.interval) {
            TariffInterval.DAILY -> R.plurals.paywall_period_days
            TariffInterval.WEEKLY -> R.plurals.paywall_period_weeks
            TariffInterval.ANNUALLY -> R.plurals.paywall_period_years
            TariffInterval.MONTHLY, TariffInterval.OTHER -> R.plurals.paywall_period_months
        }
        return pluralStringResource(pluralRes, tariff.period, tariff.period)
    }

    @Composable
    fun periodTitle(tariff: TariffUiModel): String = titleFor(tariff)

    /** The period [period] of [interval]: "3 месяца"; the compact form shortens the unit: "3 мес.". */
    @Composable
    fun formatPeriod(interval: TariffInterval, period: Int, compact: Boolean): String =
        if (compact) {
            val compactRes = when (interval) {
                TariffInterval.DAILY -> R.string.paywall_period_days_compact
                TariffInterval.WEEKLY -> R.string.paywall_period_weeks_compact
                TariffInterval.ANNUALLY -> R.string.paywall_period_years_compact
                TariffInterval.MONTHLY, TariffInterval.OTHER -> R.string.paywall_period_months_compact
            }
            stringResource(compactRes, period)
        } else {
            val pluralRes = when (interval) {
                TariffInterval.DAILY -> R.plurals.paywall_period_days
                TariffInterval.WEEKLY -> R.plurals.paywall_period_weeks
                TariffInterval.ANNUALLY -> R.plurals.paywall_period_years
                TariffInterval.MONTHLY, TariffInterval.OTHER -> R.plurals.paywall_period_months
            }
            pluralStringResource(pluralRes, period, period)
        }

    /** A price over the period: "за 3 месяца". */
    @Composable
    fun formatPeriodPrice(interval: TariffInterval, period: Int, compact: Boolean): String =
        stringResource(R.string.paywall_period_price, formatPeriod(interval, period, compact))

    /** The amount with its currency symbol under a tariff: "1 990 ₽". */
    fun formatSubtitle(amount: Float, currencySymbol: String): String = formatPrice(amount, currencySymbol)

    /** "-20%" or "-500 ₽" after the format of the target group; empty without a discount. */
    fun discountTextFor(tariff: TariffUiModel, discountFormat: DiscountFormatType): String {
        val price = tariff.price
        if (!price.hasDiscount()) return ""
        val percent = if (price.promoCodeApplied) price.discountPercentWithPromoCode else price.discountPercent
        val value = if (price.promoCodeApplied) price.discountValueWithPromoCode else price.discountValue
        return when (discountFormat) {
            DiscountFormatType.PERCENT -> percent?.takeIf { it > 0 }?.let { "-$it%" }
            DiscountFormatType.AMOUNT -> value?.takeIf { it > 0f }?.let { "-" + formatPrice(it, price.currency.symbol) }
        }.orEmpty()
    }

    /** The discount badge; with [showApplyPromoCode] a promo-code discount says so. */
    @Composable
    fun discountText(
        discountFormat: DiscountFormatType,
        tariff: TariffUiModel,
        showApplyPromoCode: Boolean,
    ): String {
        val discount = discountTextFor(tariff, discountFormat)
        return if (discount.isNotEmpty() && showApplyPromoCode && tariff.price.promoCodeApplied) {
            stringResource(R.string.paywall_discount_promo_code, discount)
        } else {
            discount
        }
    }

    @Composable
    fun tariffDiscount(
        discountFormat: DiscountFormatType,
        tariff: TariffUiModel,
        showApplyPromoCode: Boolean,
    ): String = discountText(discountFormat, tariff, showApplyPromoCode)

    /** The price per month that the tariff costs now. */
    @Composable
    fun priceOnMonth(tariff: TariffUiModel): String = formatMonthPrice(tariff.price, isSelected = true)

    /** The price per month shown in the chip under the price. */
    @Composable
    fun priceOnMonthWithInvoice(price: TariffPriceUiModel): String = formatMonthPrice(price, isSelected = true)

    /** The price the tariff costs now. */
    fun basePrice(price: TariffPriceUiModel): String = formatPrice(price, isSelected = true)

    /**
     * The struck-through price before the discount; empty without a discount. A percent discount
     * shows the base amount, an amount discount the price before both discount and promo code.
     */
    fun basePrice(tariff: TariffUiModel, discountFormat: DiscountFormatType): String {
        val price = tariff.price
        if (!price.hasDiscount()) return ""
        val base = when (discountFormat) {
            DiscountFormatType.PERCENT -> price.amountBase ?: price.amount
            DiscountFormatType.AMOUNT -> maxOf(price.amountBase ?: price.amount, price.amount)
        }
        return formatPrice(base, price.currency.symbol)
    }

    fun baseTariffPrice(tariff: TariffUiModel, discountFormat: DiscountFormatType): String =
        basePrice(tariff, discountFormat)

    /** The total price; the compact form has no grouping, no space and [decimals] fraction digits. */
    fun secondaryPrice(price: TariffPriceUiModel, isCompact: Boolean, decimals: Int): String {
        val amount = price.getEffectiveAmount()
        return if (isCompact) {
            formatAmount(amount, decimals, grouped = false) + price.currency.symbol
        } else {
            formatPrice(amount, price.currency.symbol)
        }
    }

    /** The price per month in the accent line; the compact form reads "X ₽/м". */
    @Composable
    fun accentPrice(price: TariffPriceUiModel, isCompact: Boolean): String {
        val amount = formatPrice(monthAmount(price, isSelected = true), price.currency.symbol)
        return if (isCompact) {
            stringResource(R.string.paywall_price_per_month_compact, amount)
        } else {
            stringResource(R.string.paywall_price_per_month, amount)
        }
    }

    /**
     * The caption of the buy button: the tariff's own button text when the server gives one,
     * otherwise "subscribe" or, for an active subscription, "change tariff", with the price of the
     * selected tariff when there is one.
     */
    @Composable
    fun buyButtonText(tariff: TariffUiModel?, status: SubscriptionStatus?): String {
        val isActive = status == SubscriptionStatus.ACTIVE
        return when {
            tariff == null && isActive -> stringResource(R.string.paywall_change_tariff)
            tariff == null -> stringResource(R.string.paywall_buy_subscription)
            tariff.buttonText.isNotBlank() -> tariff.buttonText
            isActive -> stringResource(R.string.paywall_change_tariff_for, formatPrice(tariff.price, isSelected = true))
            else -> stringResource(R.string.paywall_buy_subscription_for, formatPrice(tariff.price, isSelected = true))
        }
    }

    private fun totalAmount(price: TariffPriceUiModel, isSelected: Boolean): Float =
        if (isSelected) price.getEffectiveAmount() else price.amount

    private fun monthAmount(price: TariffPriceUiModel, isSelected: Boolean): Float =
        if (isSelected && price.promoCodeApplied) {
            price.amountPerMonthWithPromoCode ?: price.amountPerMonth
        } else {
            price.amountPerMonth
        }
}
