/*
 * Converts a user's subscription between the domain model and database entities, writing through
 * UserSubscriptionDao and reading back from it as a flow. On save, the domain UserSubscription is
 * flattened into a nullable SubscriptionEntity and handed to the DAO in one call. On read, each
 * DAO emission is rebuilt into a fresh domain UserSubscription. The two directions map the same
 * fields in mirrored order. Any field or enum constant added on one side needs a matching change
 * on the other.
 */
package ru.evlarex.data.db.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.data.db.subscription.model.SubscriptionEntity
import ru.evlarex.data.db.subscription.model.TariffActionEntity
import ru.evlarex.data.db.subscription.model.TariffEntity
import ru.evlarex.data.db.subscription.model.TariffSubTypeEntity
import ru.evlarex.data.db.subscription.model.TariffTargetGroupEntity
import ru.evlarex.data.db.subscription.model.TransactionTypeEntity
import ru.evlarex.data.db.subscription.model.toDomain
import ru.evlarex.data.db.subscription.model.toEntity
import ru.evlarex.data.db.subscription.model.toTariffPrice
import ru.evlarex.data.db.subscription.model.toTariffPriceEntity
import ru.evlarex.domain.payments.UserSubscriptionDbDataSource
import ru.evlarex.domain.payments.model.Subscription
import ru.evlarex.domain.payments.model.Tariff
import ru.evlarex.domain.payments.model.TariffUuid
import ru.evlarex.domain.payments.model.TariffAction
import ru.evlarex.domain.payments.model.TariffSubType
import ru.evlarex.domain.payments.model.TariffTargetGroup
import ru.evlarex.domain.payments.model.TransactionType
import ru.evlarex.domain.payments.model.UserSubscription

/**
 * Holds no state of its own beyond the DAO, so every read and write goes straight through it.
 */
public class UserSubscriptionDbDataSourceImpl(
  private val dao: UserSubscriptionDao,
) : UserSubscriptionDbDataSource {

  override suspend fun save(userSubscription: UserSubscription) {
    // A user without a subscription yields a null entity, and that null is still passed to the DAO
    // rather than the write being skipped.
    val entity: SubscriptionEntity? = userSubscription.subscription
      ?.let { subscription ->
        SubscriptionEntity(
          activeFrom = subscription.activeFrom,
          activeTill = subscription.activeTill,
          status = subscription.status.toEntity(),
          renewable = subscription.renewable,
          tariff = TariffEntity(
            id = subscription.tariff.id,
            uuid = subscription.tariff.uuid.value,
            name = subscription.tariff.name,
            interval = subscription.tariff.interval.toEntity(),
            period = subscription.tariff.period,
            price = subscription.tariff.price.toTariffPriceEntity(),
            targetGroup = with(subscription.tariff.targetGroup) {
              // Only the two colours go through toEntity conversions; id, sort and highlighted are
              // copied as they are.
              TariffTargetGroupEntity(
                id = id,
                sort = sort,
                highlighted = highlighted,
                accentColor = accentColor.toEntity(),
                selectColor = selectColor.toEntity(),
              )
            },
            benefitDescription = subscription.tariff.benefitDescription,
            action = with(subscription.tariff.action) {
              // This when is used as an expression over an enum, so it must be exhaustive. A new
              // TariffAction constant will not compile here until it is mapped, and the reverse
              // mapping in getUserSubscription needs the same addition.
              when (this) {
                TariffAction.PAYMENT -> TariffActionEntity.PAYMENT
                TariffAction.SUCCESS_PAYMENT -> TariffActionEntity.SUCCESS_PAYMENT
              }
            },
            switchSubtitle = subscription.tariff.switchSubtitle,
            buttonText = subscription.tariff.buttonText,
            transactionType = when (subscription.tariff.transactionType) {
              // Mapped one-to-one by constant name; a new TransactionType must also be added to
              // the reverse when in getUserSubscription.
              TransactionType.SUBSCRIPTION -> TransactionTypeEntity.SUBSCRIPTION
              TransactionType.EXTENDED_SUBSCRIPTION -> TransactionTypeEntity.EXTENDED_SUBSCRIPTION
              TransactionType.SUBSCRIPTION_EXTENDED_SUBSCRIPTION -> TransactionTypeEntity.SUBSCRIPTION_EXTENDED_SUBSCRIPTION
            },
            consultationsLimitMonthCount = subscription.tariff.consultationsLimitMonthCount,
            achievement = subscription.tariff.achievement,
            subType = when (subscription.tariff.subType) {
              // Mirrors the entity-to-domain subtype mapping in getUserSubscription; both must
              // list the same constants to stay exhaustive.
              TariffSubType.ONE_TIME -> TariffSubTypeEntity.ONE_TIME
              TariffSubType.LIMITATION -> TariffSubTypeEntity.LIMITATION
              TariffSubType.DEFAULT -> TariffSubTypeEntity.DEFAULT
            }
          ),
          renewAt = subscription.renewAt
        )
      }

    // The whole subscription, nested tariff included, is written in this single DAO call.
    dao.setUserSubscription(entity)
  }

  /**
   * No value is cached here: each DAO emission is mapped anew. A null emission becomes a
   * UserSubscription whose subscription is null, so collectors always receive a wrapper object
   * rather than null.
   */
  override fun getUserSubscription(): Flow<UserSubscription> {
    return dao.observeSubscriptions()
      .map { subscription ->
        UserSubscription(
          subscription = subscription
            ?.let {
              // Field-by-field reverse of save. The tariff uuid is rewrapped in TariffUuid because
              // the entity stores only its raw value. A missing stored achievement is replaced by
              // an empty string, which save does not do in the other direction.
              Subscription(
                activeFrom = it.activeFrom,
                activeTill = it.activeTill,
                status = it.status.toDomain(),
                renewable = it.renewable,
                tariff = Tariff(
                  id = it.tariff.id,
                  uuid = TariffUuid(it.tariff.uuid),
                  name = it.tariff.name,
                  interval = it.tariff.interval.toDomain(),
                  period = it.tariff.period,
                  price = it.tariff.price.toTariffPrice(),
                  targetGroup = with(it.tariff.targetGroup) {
                    TariffTargetGroup(
                      id = id,
                      sort = sort,
                      highlighted = highlighted,
                      accentColor = accentColor.toDomain(),
                      selectColor = selectColor.toDomain(),
                    )
                  },
                  benefitDescription = it.tariff.benefitDescription,
                  action = with(it.tariff.action) {
                    // Exhaustive reverse of the TariffAction mapping in save.
                    when (this) {
                      TariffActionEntity.PAYMENT -> TariffAction.PAYMENT
                      TariffActionEntity.SUCCESS_PAYMENT -> TariffAction.SUCCESS_PAYMENT
                    }
                  },
                  switchSubtitle = it.tariff.switchSubtitle,
                  buttonText = it.tariff.buttonText,
                  transactionType = when (it.tariff.transactionType) {
                    // Exhaustive reverse of the transaction-type mapping in save.
                    TransactionTypeEntity.SUBSCRIPTION -> TransactionType.SUBSCRIPTION
                    TransactionTypeEntity.EXTENDED_SUBSCRIPTION -> TransactionType.EXTENDED_SUBSCRIPTION
                    TransactionTypeEntity.SUBSCRIPTION_EXTENDED_SUBSCRIPTION -> TransactionType.SUBSCRIPTION_EXTENDED_SUBSCRIPTION
                  },
                  consultationsLimitMonthCount = it.tariff.consultationsLimitMonthCount,
                  achievement = it.tariff.achievement ?: "",
                  subType = when (it.tariff.subType) {
                    // Exhaustive reverse of the subtype mapping in save.
                    TariffSubTypeEntity.ONE_TIME -> TariffSubType.ONE_TIME
                    TariffSubTypeEntity.LIMITATION -> TariffSubType.LIMITATION
                    TariffSubTypeEntity.DEFAULT -> TariffSubType.DEFAULT
                  }
                ),
                renewAt = it.renewAt
              )
            }
        )
      }
  }
}
