package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.payments.model.Tariff
import ru.evlarex.domain.payments.model.TariffAction
import ru.evlarex.domain.payments.model.TariffInterval
import ru.evlarex.domain.payments.model.TariffSubType
import ru.evlarex.domain.payments.model.TariffTargetGroup
import ru.evlarex.domain.payments.model.TariffUuid
import ru.evlarex.domain.payments.model.TransactionType

/**
 * Модель тарифа для UI, поле в поле с доменным [Tariff].
 */
@Immutable
@Parcelize
data class TariffUiModel(
    val id: Int,
    val uuid: TariffUuid,
    val name: String,
    val interval: TariffInterval,
    val period: Int,
    val price: TariffPriceUiModel,
    val targetGroup: TariffTargetGroupUiModel,
    val benefitDescription: String,
    val action: TariffAction,
    val switchSubtitle: String,
    val buttonText: String,
    val transactionType: TransactionType,
    val consultationsLimitMonthCount: Int?,
    val achievement: String,
    val subType: TariffSubTypeUiModel,
) : Parcelable {

    /**
     * The same tariff is the one with the same uuid, whatever its price or promo code state.
     */
    fun isSameTariff(other: TariffUiModel): Boolean = uuid == other.uuid

    /**
     * Lets callers write TariffUiModel.fromDomain(tariff), for example as a function reference,
     * instead of calling the extension.
     */
    companion object {

        /**
         * Inside the companion, tariff.fromDomain() resolves to the top-level extension and not
         * back to this member, because this member takes its tariff as a parameter.
         */
        fun fromDomain(tariff: Tariff): TariffUiModel = tariff.fromDomain()
    }
}

/**
 * The subType when has no else branch, so it compiles only while its three cases cover every
 * TariffSubType. The target group is copied into a new UI object.
 */
fun Tariff.fromDomain(): TariffUiModel = TariffUiModel(
    id = id,
    uuid = uuid,
    name = name,
    interval = interval,
    period = period,
    price = price.toTariffPriceUiModel(),
    targetGroup = TariffTargetGroupUiModel(
        id = targetGroup.id,
        sort = targetGroup.sort,
        isHighlighted = targetGroup.highlighted,
        accentColor = targetGroup.accentColor,
        selectColor = targetGroup.selectColor,
    ),
    benefitDescription = benefitDescription,
    action = action,
    switchSubtitle = switchSubtitle,
    buttonText = buttonText,
    transactionType = transactionType,
    consultationsLimitMonthCount = consultationsLimitMonthCount,
    achievement = achievement,
    subType = when (subType) {
        TariffSubType.ONE_TIME -> TariffSubTypeUiModel.ONE_TIME
        TariffSubType.LIMITATION -> TariffSubTypeUiModel.LIMITATION
        TariffSubType.DEFAULT -> TariffSubTypeUiModel.DEFAULT
    },
)

/**
 * Another name for fromDomain that returns the same model.
 */
fun Tariff.toTariffUiModel(): TariffUiModel = fromDomain()

/**
 * Inverse of [fromDomain]; adding a field to either model means updating both mappers.
 */
fun TariffUiModel.toDomain(): Tariff = Tariff(
    id = id,
    uuid = uuid,
    name = name,
    interval = interval,
    period = period,
    price = price.toTariffPrice(),
    targetGroup = TariffTargetGroup(
        id = targetGroup.id,
        sort = targetGroup.sort,
        highlighted = targetGroup.isHighlighted,
        accentColor = targetGroup.accentColor,
        selectColor = targetGroup.selectColor,
    ),
    benefitDescription = benefitDescription,
    action = action,
    switchSubtitle = switchSubtitle,
    buttonText = buttonText,
    transactionType = transactionType,
    consultationsLimitMonthCount = consultationsLimitMonthCount,
    achievement = achievement,
    subType = subType.toTariffSubType(),
)
