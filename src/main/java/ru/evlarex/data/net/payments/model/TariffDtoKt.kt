/*
 * Converts a Gson-parsed TariffDto into the domain Tariff, throwing BackendFailure when id, a
 * non-blank uuid, interval, price, target group or transaction type is missing. Other values get
 * defaults: empty strings for texts, 0 for period and sort, false for highlighted, and DEFAULT for
 * sub type. Nested values go through the interval, price, colour and sub type mappers.
 */
package ru.evlarex.data.net.payments.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.payments.accentColorToDomain
import ru.evlarex.data.net.payments.tariffIntervalToDomain
import ru.evlarex.domain.payments.model.Tariff
import ru.evlarex.domain.payments.model.TariffAction
import ru.evlarex.domain.payments.model.TariffSubType
import ru.evlarex.domain.payments.model.TariffTargetGroup
import ru.evlarex.domain.payments.model.TariffUuid
import ru.evlarex.domain.payments.model.TransactionType

/**
 * Failure messages name the missing value's type, not the field: a null id gives "Property Int is
 * null", and a null or blank uuid gives "Property String is null".
 */
internal fun TariffDto.toTariff(): Tariff {
  return Tariff(
    id = id ?: throw BackendFailure(message = "Property ${Int::class.simpleName} is null"),
    uuid = uuid.notNullOrBlank(),
    name = name ?: "",
    interval = (interval ?: throw BackendFailure(message = "Property ${TariffIntervalDto::class.simpleName} is null")).tariffIntervalToDomain(),
    period = period ?: 0,
    price = price?.toTariffPrice() ?: throw BackendFailure(message = "Property ${TariffPriceDto::class.simpleName} is null"),
    targetGroup = targetGroup.let {
      // The discarded elvis only smart-casts it to non-null for the constructor below; it.id is
      // passed on unchanged.
      it ?: throw BackendFailure(message = "Property ${TariffTargetGroupDto::class.simpleName} is null")
      TariffTargetGroup(
        id = it.id,
        sort = it.sort ?: 0,
        highlighted = it.highlighted ?: false,
        accentColor = accentColorToDomain(it.accentColor),
        selectColor = accentColorToDomain(it.selectColor)
      )
    },
    benefitDescription = benefitDescription ?: "",
    action = when (action) {
      // Every other case, including a null action, maps to PAYMENT.
      TariffActionDto.SUCCESS_PAYMENT -> TariffAction.SUCCESS_PAYMENT
      else -> TariffAction.PAYMENT
    },
    switchSubtitle = switchSubtitle ?: "",
    buttonText = buttonText ?: "",
    transactionType = when (transactionType as TransactionTypeDto?) {
      // The cast to a nullable type lets this branch catch the null that Gson can store despite
      // the non-null declaration.
      null -> throw BackendFailure(message = "Property ${TransactionTypeDto::class.simpleName} is null")
      TransactionTypeDto.SUBSCRIPTION -> TransactionType.SUBSCRIPTION
      TransactionTypeDto.EXTENDED_SUBSCRIPTION -> TransactionType.EXTENDED_SUBSCRIPTION
      TransactionTypeDto.SUBSCRIPTION_EXTENDED_SUBSCRIPTION -> TransactionType.SUBSCRIPTION_EXTENDED_SUBSCRIPTION
    },
    consultationsLimitMonthCount = consultationsLimitMonthCount,
    achievement = achievement ?: "",
    subType = subType?.toTariffSubType() ?: TariffSubType.DEFAULT
  )
}

/**
 * A blank uuid is treated the same as a missing one.
 */
private fun String?.notNullOrBlank(): TariffUuid = TariffUuid(
  this?.takeIf { it.isNotBlank() }
    ?: throw BackendFailure(message = "Property ${String::class.simpleName} is null")
)

private fun TariffSubTypeDto.toTariffSubType(): TariffSubType = when (this) {
  TariffSubTypeDto.ONE_TIME -> TariffSubType.ONE_TIME
  TariffSubTypeDto.LIMITATION -> TariffSubType.LIMITATION
  TariffSubTypeDto.DEFAULT -> TariffSubType.DEFAULT
}
