/*
 * Converts payment network DTOs into domain models, and payment types in both directions. Most
 * nullable DTO fields fall back to empty strings, -1, or an OTHER or DEFAULT constant, but a saved
 * payment method with no id or type throws BackendFailure. transactionToDomain builds on the other
 * converters: it converts the nested payment method, subscription and page only when each is
 * present.
 */
package ru.evlarex.data.net.payments

import ru.evlarex.data.net.common.converters.joinLines
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.payments.model.AccentColorDto
import ru.evlarex.data.net.payments.model.CardTypeDto
import ru.evlarex.data.net.payments.model.CurrencyDto
import ru.evlarex.data.net.payments.model.PaymentMethodDto
import ru.evlarex.data.net.payments.model.PaymentTypeDto
import ru.evlarex.data.net.payments.model.SubscriptionStatusDto
import ru.evlarex.data.net.payments.model.TargetGroupDto
import ru.evlarex.data.net.payments.model.TariffIntervalDto
import ru.evlarex.data.net.payments.model.TransactionDto
import ru.evlarex.data.net.payments.model.TransactionPageDto
import ru.evlarex.data.net.payments.model.TransactionStatusDto
import ru.evlarex.data.net.payments.model.toSubscription
import ru.evlarex.domain.payments.model.AccentColorType
import ru.evlarex.domain.payments.model.CardType
import ru.evlarex.domain.payments.model.Currency
import ru.evlarex.domain.payments.model.CurrencyCode
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.domain.payments.model.SavedPaymentMethod
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.payments.model.TargetGroup
import ru.evlarex.domain.payments.model.TariffInterval
import ru.evlarex.domain.payments.model.Transaction
import ru.evlarex.domain.payments.model.TransactionPage
import ru.evlarex.domain.payments.model.TransactionStatus

/**
 * The when has no else branch, so adding a PaymentTypeDto constant stops compilation until it is
 * mapped here.
 */
fun paymentTypeToDomain(type: PaymentTypeDto): PaymentType = when (type) {
  PaymentTypeDto.BANK_CARD -> PaymentType.BANK_CARD
  PaymentTypeDto.SBERBANK -> PaymentType.SBERBANK
  PaymentTypeDto.YOO_MONEY -> PaymentType.YOO_MONEY
  PaymentTypeDto.BANK_CARD_INTERNATIONAL -> PaymentType.BANK_CARD_INTERNATIONAL
  PaymentTypeDto.YANDEX_PAY -> PaymentType.YANDEX_PAY
  PaymentTypeDto.FREE_PAY -> PaymentType.FREE_PAY
}

/**
 * This is the inverse of paymentTypeToDomain. It is also exhaustive without else, so both
 * functions must be updated together when a type is added.
 */
fun paymentTypeToDto(type: PaymentType): PaymentTypeDto = when (type) {
  PaymentType.BANK_CARD -> PaymentTypeDto.BANK_CARD
  PaymentType.SBERBANK -> PaymentTypeDto.SBERBANK
  PaymentType.YOO_MONEY -> PaymentTypeDto.YOO_MONEY
  PaymentType.BANK_CARD_INTERNATIONAL -> PaymentTypeDto.BANK_CARD_INTERNATIONAL
  PaymentType.YANDEX_PAY -> PaymentTypeDto.YANDEX_PAY
  PaymentType.FREE_PAY -> PaymentTypeDto.FREE_PAY
}

/**
 * A null input, or any constant not listed here, maps to AccentColorType.DEFAULT.
 */
fun accentColorToDomain(accentColor: AccentColorDto?): AccentColorType = when (accentColor) {
  AccentColorDto.PURPLE -> AccentColorType.PURPLE
  AccentColorDto.ORANGE -> AccentColorType.ORANGE
  AccentColorDto.RED -> AccentColorType.RED
  else -> AccentColorType.DEFAULT
}

/**
 * A missing id or type throws BackendFailure, and the message names the Kotlin type (Int or
 * PaymentTypeDto) rather than the field. A null isDefault becomes false. cardIssuerName stays
 * nullable, while the other text fields become "".
 */
fun savedPaymentMethodToDomain(dto: PaymentMethodDto): SavedPaymentMethod = SavedPaymentMethod(
  id = dto.id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
  isDefault = dto.isDefault == true,
  type = dto.type?.run { paymentTypeToDomain(this) }
    ?: throw BackendFailure("Property ${PaymentTypeDto::class.simpleName} is null"),
  cardNumberFirst = dto.cardNumberFirst ?: "",
  cardNumberLast = dto.cardNumberLast ?: "",
  cardExpiryMonth = dto.cardExpiryMonth ?: "",
  cardExpiryYear = dto.cardExpiryYear ?: "",
  cardType = when (dto.cardType) {
    // No else branch is needed because the three constants plus null cover every case, so only a
    // missing card type yields OTHER.
    CardTypeDto.MASTER_CARD -> CardType.MASTER_CARD
    CardTypeDto.MIR -> CardType.MIR
    CardTypeDto.VISA -> CardType.VISA
    null -> CardType.OTHER
  },
  cardIssuerCountry = dto.cardIssuerCountry ?: "",
  cardIssuerName = dto.cardIssuerName,
  createdAt = dto.createdAt ?: "",
  updatedAt = dto.updatedAt ?: "",
  hint = dto.hint ?: ""
)

/**
 * A missing id becomes -1. If a nested method lacks its id or type, savedPaymentMethodToDomain
 * throws BackendFailure, and that exception propagates out of this function.
 */
fun transactionToDomain(dto: TransactionDto): Transaction = Transaction(
  id = dto.id ?: -1,
  uuid = dto.uuid ?: "",
  method = dto.method?.run { savedPaymentMethodToDomain(this) },
  status = when (dto.status) {
    // A null status, like any constant not listed here, becomes OTHER.
    TransactionStatusDto.PENDING -> TransactionStatus.PENDING
    TransactionStatusDto.REQUIRE_ACTION -> TransactionStatus.REQUIRE_ACTION
    TransactionStatusDto.SUCCEEDED -> TransactionStatus.SUCCEEDED
    TransactionStatusDto.CANCELED -> TransactionStatus.CANCELED
    else -> TransactionStatus.OTHER
  },
  paymentUrl = dto.paymentUrl,
  subscription = dto.subscription?.toSubscription(),
  cancellationReasonText = dto.cancellationReasonText ?: "",
  page = dto.page?.run { transactionPageToDomain(this) }
)

/**
 * Text passes through joinLines only when it is non-null; otherwise it becomes "".
 */
fun transactionPageToDomain(dto: TransactionPageDto): TransactionPage = TransactionPage(
  title = dto.title ?: "",
  text = dto.text?.joinLines() ?: "",
  imageUrl = dto.imageUrl ?: "",
)

/**
 * The symbol falls back to the code when it is null or blank. For example, symbol " " with code
 * "RUB" gives "RUB", and a null symbol with a null code gives "".
 */
fun currencyToDomain(dto: CurrencyDto): Currency = Currency(
  code = CurrencyCode(dto.code ?: ""),
  imageUrl = dto.imageUrl ?: "",
  name = dto.name ?: "",
  symbol = dto.symbol?.takeUnless { it.isBlank() } ?: dto.code ?: ""
)

/**
 * A null input, or any unlisted constant, maps to SubscriptionStatus.OTHER.
 */
fun subscriptionStatusToDomain(dto: SubscriptionStatusDto?) = when (dto) {
  SubscriptionStatusDto.ACTIVE -> SubscriptionStatus.ACTIVE
  SubscriptionStatusDto.WAITING_FOR_ACTIVATION -> SubscriptionStatus.WAITING_FOR_ACTIVATION
  SubscriptionStatusDto.WAITING_FOR_PAYMENT -> SubscriptionStatus.WAITING_FOR_PAYMENT
  SubscriptionStatusDto.EXPIRED -> SubscriptionStatus.EXPIRED
  SubscriptionStatusDto.CANCELED -> SubscriptionStatus.CANCELED
  else -> SubscriptionStatus.OTHER
}

/**
 * The receiver is nullable, so this can be called directly on a null field, which yields
 * TariffInterval.OTHER.
 */
fun TariffIntervalDto?.tariffIntervalToDomain() = when (this) {
  TariffIntervalDto.DAILY -> TariffInterval.DAILY
  TariffIntervalDto.WEEKLY -> TariffInterval.WEEKLY
  TariffIntervalDto.MONTHLY -> TariffInterval.MONTHLY
  TariffIntervalDto.ANNUALLY -> TariffInterval.ANNUALLY
  null -> TariffInterval.OTHER
}

/**
 * Both target group codes are copied unchanged.
 */
fun TargetGroupDto.toDomain(): TargetGroup = TargetGroup(
  currentTargetGroupCode = currentTargetGroupCode,
  firstManualTargetGroupCode = firstManualTargetGroupCode,
)
