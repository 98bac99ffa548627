/*
 * Implements the subscription DAO against a RoomDatabase. One insert adapter flattens a
 * SubscriptionEntity, with its nested tariff, price, currency, products price and target group,
 * into the 41 columns of an INSERT OR REPLACE. Each DAO method hands its work to Room's suspending
 * or flow helpers. Writes run on a writable connection inside a transaction, and observation runs
 * its query again whenever the Subscriptions table changes. setUserSubscription runs the
 * interface's clear-then-insert body inside one outer transaction so both writes commit together.
 */
package ru.evlarex.data.db.subscription

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.booking.ConnectionAction
import ru.evlarex.data.db.search.SearchQueryRunner
import ru.evlarex.data.db.subscription.model.AccentColorTypeEntity
import ru.evlarex.data.db.subscription.model.SubscriptionEntity
import ru.evlarex.data.db.subscription.model.TariffEntity
import ru.evlarex.data.db.subscription.model.TariffPriceCurrencyEntity
import ru.evlarex.data.db.subscription.model.TariffPriceEntity
import ru.evlarex.data.db.subscription.model.TariffProductsPriceEntity
import ru.evlarex.data.db.subscription.model.TariffTargetGroupEntity
import ru.evlarex.data.db.typeconverters.ZonedDateTimeConverter

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming")
internal class UserSubscriptionDao_Impl(
    private val __db: RoomDatabase,
) : UserSubscriptionDao {
    /**
     * Binds one entity per execution. Positions 1 to 41 must stay in the same order as the column
     * list in createQuery, so adding or moving a field means changing both together.
     */
    internal val __insertAdapterOfSubscriptionEntity: EntityInsertAdapter<SubscriptionEntity> =
        object : EntityInsertAdapter<SubscriptionEntity>() {
            // Nullable values are bound as SQL NULL rather than skipped, so every placeholder gets
            // a value on each call.
            protected override fun bind(
                statement: SQLiteStatement,
                entity: SubscriptionEntity,
            ) {
                // The id goes in as a number, and nullif(?, 0) in the SQL turns an id of 0 into
                // NULL, which for an integer primary key lets SQLite pick a new key; any other id
                // targets that exact row.
                statement.bindLong(1, entity.id.toLong())
                // Date-times are stored as the converter's text form, and whenever the converter
                // returns null, column 2 gets NULL; columns 3 and 6 follow the same rule.
                val _tmpActiveFrom: String? =
                    __dateTimeConverter.fromZonedDateTime(entity.activeFrom)
                if (_tmpActiveFrom == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpActiveFrom)
                }
                val _tmpActiveTill: String? =
                    __dateTimeConverter.fromZonedDateTime(entity.activeTill)
                if (_tmpActiveTill == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpActiveTill)
                }
                // Status is stored by its value string, and a missing status becomes NULL.
                val _tmpStatus: String? = entity.status?.value
                if (_tmpStatus == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpStatus)
                }
                // Booleans are stored as integers: renewable = true binds 1 to column 5 and false
                // binds 0; columns 25 and 39 use the same rule.
                val _tmp: Int = if (entity.renewable) 1 else 0
                statement.bindLong(5, _tmp.toLong())
                val _tmpRenewAt: String? = __dateTimeConverter.fromZonedDateTime(entity.renewAt)
                if (_tmpRenewAt == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpRenewAt)
                }
                // The tariff is embedded, not referenced: its fields, and those of its price,
                // currency, products price and target group, fill columns 7 to 41 under tariff_
                // prefixed names.
                val _tmpTariff: TariffEntity = entity.tariff
                statement.bindLong(7, _tmpTariff.id.toLong())
                statement.bindText(8, _tmpTariff.uuid)
                statement.bindText(9, _tmpTariff.name)
                val _tmpInterval: String? = _tmpTariff.interval?.value
                if (_tmpInterval == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpInterval)
                }
                statement.bindLong(11, _tmpTariff.period.toLong())
                statement.bindText(12, _tmpTariff.benefitDescription)
                val _tmpAction: String? = _tmpTariff.action?.value
                if (_tmpAction == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpAction)
                }
                // These text fields are bound without a null check, which relies on their types
                // being non-null.
                statement.bindText(14, _tmpTariff.switchSubtitle)
                statement.bindText(15, _tmpTariff.buttonText)
                val _tmpTransactionType: String? = _tmpTariff.transactionType?.value
                if (_tmpTransactionType == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, _tmpTransactionType)
                }
                // A null monthly consultation limit is stored as NULL, which stays distinct from a
                // stored 0.
                val _tmpConsultationsLimitMonthCount: Int? =
                    _tmpTariff.consultationsLimitMonthCount
                if (_tmpConsultationsLimitMonthCount == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, _tmpConsultationsLimitMonthCount.toLong())
                }
                val _tmpAchievement: String? = _tmpTariff.achievement
                if (_tmpAchievement == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, _tmpAchievement)
                }
                val _tmpSubType: String? = _tmpTariff.subType?.value
                if (_tmpSubType == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, _tmpSubType)
                }
                // Price amounts are Float in the entity and widened to Double for bindDouble. For
                // example, an amount of 9.99f is stored as 9.989999771118164, the exact value of
                // that float, not 9.99.
                val _tmpPrice: TariffPriceEntity = _tmpTariff.price
                statement.bindDouble(20, _tmpPrice.amount.toDouble().toDouble())
                val _tmpAmountBase: Float? = _tmpPrice.amountBase
                if (_tmpAmountBase == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindDouble(21, _tmpAmountBase.toDouble().toDouble())
                }
                statement.bindDouble(22, _tmpPrice.amountPerMonth.toDouble().toDouble())
                val _tmpDiscountValue: Float? = _tmpPrice.discountValue
                if (_tmpDiscountValue == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindDouble(23, _tmpDiscountValue.toDouble().toDouble())
                }
                val _tmpDiscountPercent: Int? = _tmpPrice.discountPercent
                if (_tmpDiscountPercent == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindLong(24, _tmpDiscountPercent.toLong())
                }
                val _tmp_1: Int = if (_tmpPrice.promoCodeApplied) 1 else 0
                statement.bindLong(25, _tmp_1.toLong())
                val _tmpAmountWithPromoCode: Float? = _tmpPrice.amountWithPromoCode
                if (_tmpAmountWithPromoCode == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindDouble(26, _tmpAmountWithPromoCode.toDouble().toDouble())
                }
                val _tmpDiscountValueWithPromoCode: Float? = _tmpPrice.discountValueWithPromoCode
                if (_tmpDiscountValueWithPromoCode == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindDouble(27, _tmpDiscountValueWithPromoCode.toDouble().toDouble())
                }
                val _tmpDiscountPercentWithPromoCode: Int? = _tmpPrice.discountPercentWithPromoCode
                if (_tmpDiscountPercentWithPromoCode == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindLong(28, _tmpDiscountPercentWithPromoCode.toLong())
                }
                val _tmpAmountPerMonthWithPromoCode: Float? =
                    _tmpPrice.amountPerMonthWithPromoCode
                if (_tmpAmountPerMonthWithPromoCode == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindDouble(29, _tmpAmountPerMonthWithPromoCode.toDouble().toDouble())
                }
                statement.bindDouble(30, _tmpPrice.transactionPrice.toDouble().toDouble())
                // Currency is a required nested object, so its four text columns, 31 to 34, are
                // always filled.
                val _tmpCurrency: TariffPriceCurrencyEntity = _tmpPrice.currency
                statement.bindText(31, _tmpCurrency.code)
                statement.bindText(32, _tmpCurrency.imageUrl)
                statement.bindText(33, _tmpCurrency.name)
                statement.bindText(34, _tmpCurrency.symbol)
                // Products price is optional as a whole. When it is null, columns 35 and 36 are
                // both NULL, the same result as a present object whose two amounts are null.
                val _tmpProductsPrice: TariffProductsPriceEntity? = _tmpPrice.productsPrice
                if (_tmpProductsPrice != null) {
                    val _tmpDefaultTariffAmount: Float? = _tmpProductsPrice.defaultTariffAmount
                    if (_tmpDefaultTariffAmount == null) {
                        statement.bindNull(35)
                    } else {
                        statement.bindDouble(35, _tmpDefaultTariffAmount.toDouble().toDouble())
                    }
                    val _tmpExtendedTariffAmount: Float? = _tmpProductsPrice.extendedTariffAmount
                    if (_tmpExtendedTariffAmount == null) {
                        statement.bindNull(36)
                    } else {
                        statement.bindDouble(36, _tmpExtendedTariffAmount.toDouble().toDouble())
                    }
                } else {
                    statement.bindNull(35)
                    statement.bindNull(36)
                }
                // The target group itself is required, but its id may be null; sort always fills
                // column 38.
                val _tmpTargetGroup: TariffTargetGroupEntity = _tmpTariff.targetGroup
                val _tmpGroupId: Int? = _tmpTargetGroup.id
                if (_tmpGroupId == null) {
                    statement.bindNull(37)
                } else {
                    statement.bindLong(37, _tmpGroupId.toLong())
                }
                statement.bindLong(38, _tmpTargetGroup.sort.toLong())
                val _tmp_2: Int = if (_tmpTargetGroup.highlighted) 1 else 0
                statement.bindLong(39, _tmp_2.toLong())
                // Accent and select colours are stored by value string in columns 40 and 41, each
                // NULL when the colour is absent.
                val _tmpAccentColor: AccentColorTypeEntity? = _tmpTargetGroup.accentColor
                val _tmpAccentColor_1: String? = _tmpAccentColor?.value
                if (_tmpAccentColor_1 == null) {
                    statement.bindNull(40)
                } else {
                    statement.bindText(40, _tmpAccentColor_1)
                }
                val _tmpSelectColor: AccentColorTypeEntity? = _tmpTargetGroup.selectColor
                val _tmpSelectColor_1: String? = _tmpSelectColor?.value
                if (_tmpSelectColor_1 == null) {
                    statement.bindNull(41)
                } else {
                    statement.bindText(41, _tmpSelectColor_1)
                }
            }

            // OR REPLACE carries out the insert method's REPLACE strategy: a row clashing on the
            // primary key or another unique constraint is deleted, and the new row is written in
            // its place.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `Subscriptions` (`id`,`active_from`,`active_till`,`status`,`renewable`,`renew_at`,`tariff_id`,`tariff_uuid`,`tariff_name`,`tariff_interval`,`tariff_period`,`tariff_benefit_description`,`tariff_action`,`tariff_switch_subtitle`,`tariff_button_text`,`tariff_transaction_type`,`tariff_consultations_limit_month_count`,`tariff_achievement`,`tariff_sub_type`,`tariff_price_amount`,`tariff_price_amount_base`,`tariff_price_amount_per_month`,`tariff_price_discount_value`,`tariff_price_discount_percent`,`tariff_price_promocode_applied`,`tariff_price_amount_with_promoCode`,`tariff_price_discount_value_with_promoCode`,`tariff_price_discount_percent_with_promoCode`,`tariff_price_amount_per_month_with_promoCode`,`tariff_price_transaction_price`,`tariff_price_currency_code`,`tariff_price_currency_image_url`,`tariff_price_currency_name`,`tariff_price_currency_symbol`,`tariff_price_products_price_default_tariff_amount`,`tariff_price_products_price_extended_tariff_amount`,`tariff_target_group_id`,`tariff_target_group_sort`,`tariff_target_group_highlighted`,`tariff_target_group_accent_color`,`tariff_target_group_select_color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

    /**
     * This is used inside bind, which runs only at insert time, after construction has finished.
     * Declaring it after the adapter therefore does not leave it uninitialised when used.
     */
    internal val __dateTimeConverter: ZonedDateTimeConverter = ZonedDateTimeConverter

    /**
     * Runs on a writable connection (read-only false) inside a transaction (true). The statement
     * work is delegated to ConnectionAction, built with 20, this DAO and the entity.
     */
    public override suspend fun insertSubscription(subscription: SubscriptionEntity) {
        performSuspending(__db, false, true, ConnectionAction(20, this, subscription))
    }

    /**
     * Uses the same writable, transactional path as insertSubscription, with SearchQueryRunner(13)
     * supplying the work.
     */
    public override suspend fun clearSubscriptions() {
        performSuspending(__db, false, true, SearchQueryRunner(13))
    }

    public override fun observeSubscriptions(): Flow<SubscriptionEntity?> {
        // Watching the Subscriptions table means any insert, replace or delete there makes the
        // flow run its block again and emit the new result.
        val _tableNames = arrayOf("Subscriptions")
        // The query work is supplied by ActionDispatcher, built with 0 and this DAO. createFlow's
        // false flag means each re-run is not wrapped in a transaction.
        val _createFlow = ActionDispatcher(0, this)
        return createFlow(__db, false, _tableNames, _createFlow) as Flow<SubscriptionEntity?>
    }

    /**
     * Wraps the interface's own body in an outer transaction, so the clear and the insert commit
     * together. If the insert throws, the clear is rolled back as well, and observers never see
     * the empty table in between.
     */
    public override suspend fun setUserSubscription(subscription: SubscriptionEntity?): Unit =
        performInTransactionSuspending(__db) {
            // super@ calls the default method on the interface, not this class's override; calling
            // the override would recurse back into this transaction wrapper.
            super@UserSubscriptionDao_Impl.setUserSubscription(subscription)
        }

    public companion object
}
