/*
 * Converts the domain list of payment methods into UI rows for the subscription screen. First,
 * SberPay entries are removed when no installed activity resolves the SberPay deep link. Each
 * remaining entry is then mapped in order: Default entries become add-or-choose rows, Saved
 * entries become masked-card rows, and FREE_PAY defaults produce nothing. The theme flag picks the
 * logos and, for new-card rows, the label text. The JvmName gives both top-level functions the
 * Java class name PaymentMethodUiModelKt.
 */
@file:JvmName("PaymentMethodUiModelKt")

package ru.dorretro.feature.subscription.model

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import ru.evlarex.domain.payments.model.CardType
import ru.evlarex.domain.payments.model.PaymentMethod
import ru.evlarex.domain.payments.model.PaymentType
import ru.dorretro.feature.subscription.R

/**
 * Picks a brand logo for a saved card. Only the OTHER brand depends on the theme flag, and it
 * falls back to a generic card icon.
 */
@DrawableRes
fun getCardLogoRes(type: CardType, isDarkTheme: Boolean): Int {
    return when (type) {
        CardType.MASTER_CARD -> R.drawable.ic_payment_mastercard
        CardType.VISA -> R.drawable.ic_payment_visa
        CardType.MIR -> R.drawable.ic_payment_mir
        CardType.OTHER -> if (isDarkTheme) R.drawable.ic_card_payment else R.drawable.ic_void_card_payment
    }
}

fun List<PaymentMethod>.buildPaymentMethodUiModels(
    context: Application,
    isDarkTheme: Boolean,
): ArrayList<PaymentMethodUiModel> {
    var methods = this
    // SberPay is only offered when an installed app can open its deep link
    val sberIntent = Intent(Intent.ACTION_VIEW, Uri.parse("sberpay://invoicing/v2?bankInvoiceId"))
    // resolveActivity returns null when no activity handles the intent, and this check is repeated
    // on every call.
    val hasSberPay = sberIntent.resolveActivity(context.packageManager) != null

    // The saved entries and the bank-card flag are taken from the unfiltered list, before SberPay
    // removal. The flag only changes the dark-theme new-card label.
    val savedCards = filterIsInstance<PaymentMethod.Saved>()
    val hasBankCards = savedCards.any { it.type.isBankCard() }

    if (!hasSberPay) {
        methods = methods.filterNot { it.type == PaymentType.SBERBANK }
    }

    val result = ArrayList<PaymentMethodUiModel>()
    for (paymentMethod in methods) {
        val converted = when (paymentMethod) {
            is PaymentMethod.Default -> {
                when (val type = paymentMethod.type) {
                    // A free payment needs no method, so it produces no row.
                    PaymentType.FREE_PAY -> null
                    PaymentType.BANK_CARD, PaymentType.BANK_CARD_INTERNATIONAL -> PaymentMethodUiModel(
                        paymentLogoRes = if (isDarkTheme) R.drawable.ic_payment_new_card else R.drawable.ic_new_card_payment,
                        paymentMethodText = context.getString(
                            when {
                                // Light theme always gets the light label, so hasBankCards matters
                                // only in dark theme. With a saved bank card the label is
                                // sub_payment_method_add_bank_card, and otherwise it is
                                // sub_payment_method_choose_card.
                                !isDarkTheme -> R.string.sub_payment_method_add_bank_card_light
                                hasBankCards -> R.string.sub_payment_method_add_bank_card
                                else -> R.string.sub_payment_method_choose_card
                            }
                        ),
                        paymentMethodType = type,
                        hint = paymentMethod.hint,
                    )
                    // The two wallets open the server's payment page in an external form.
                    PaymentType.YANDEX_PAY -> PaymentMethodUiModel(
                        paymentLogoRes = R.drawable.ic_card_payment,
                        paymentMethodText = context.getString(R.string.sub_payment_method_yandex_pay),
                        paymentMethodType = type,
                        hint = paymentMethod.hint,
                    )
                    PaymentType.YOO_MONEY -> PaymentMethodUiModel(
                        paymentLogoRes = R.drawable.ic_card_payment,
                        paymentMethodText = context.getString(R.string.sub_payment_method_yoo_money),
                        paymentMethodType = type,
                        hint = paymentMethod.hint,
                    )
                    PaymentType.SBERBANK -> PaymentMethodUiModel(
                        paymentLogoRes = R.drawable.ic_sberpay,
                        paymentMethodText = context.getString(R.string.sub_payment_method_sberbank),
                        paymentMethodType = type,
                        hint = paymentMethod.hint,
                    )
                }
            }

            is PaymentMethod.Saved -> {
                val type = paymentMethod.type
                val logoRes = when (type) {
                    PaymentType.YANDEX_PAY, PaymentType.YOO_MONEY -> R.drawable.ic_card_payment
                    // Saved domestic and international cards pass a fixed theme flag, so an OTHER
                    // card gets a different fallback logo in each case.
                    PaymentType.BANK_CARD -> getCardLogoRes(type = paymentMethod.cardType, isDarkTheme = false)
                    PaymentType.BANK_CARD_INTERNATIONAL -> getCardLogoRes(type = paymentMethod.cardType, isDarkTheme = true)
                    PaymentType.SBERBANK -> R.drawable.ic_sberpay
                    // 0 is not a valid Android resource id, so a saved FREE_PAY row carries no
                    // usable logo.
                    PaymentType.FREE_PAY -> 0
                }
                // Every saved entry, wallets and SberPay included, is labelled through the
                // bank-card format string. An empty last-digits value is replaced by the
                // not-defined text.
                val maskedNumber = paymentMethod.cardNumberLast.ifEmpty {
                    context.getString(R.string.sub_payment_method_not_defined)
                }
                PaymentMethodUiModel(
                    id = paymentMethod.id,
                    paymentLogoRes = logoRes,
                    paymentMethodText = context.getString(R.string.sub_payment_method_bank_card, maskedNumber),
                    paymentMethodType = paymentMethod.type,
                    hint = paymentMethod.hint,
                    isDefault = paymentMethod.isDefault,
                )
            }
        }
        // Only a FREE_PAY default yields null, so it is the only entry dropped here, and all
        // others keep their input order.
        if (converted != null) {
            result.add(converted)
        }
    }

    return result
}
