/*
 * Stores at most one extended subscription. Each entity, with its tariff and price, is flattened
 * into a single ExtendedSubscriptions row of 30 columns. Dates become text through
 * ZonedDateTimeConverter, and the tariff extensions and extension settings become JSON through
 * each converter's gson. Nullable values go through three helpers that bind NULL. Writes run on a
 * writable connection in a transaction. save wraps the interface's delete-then-insert in one
 * transaction, so both steps commit together.
 */
package ru.evlarex.data.db.subscription.extended

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.subscription.ActionDispatcher
import ru.evlarex.data.db.subscription.extended.tariff.ExtendedTariffEntity
import ru.evlarex.data.db.subscription.extended.tariff.ExtendedTariffExtensionSettingsEntityConverter
import ru.evlarex.data.db.subscription.model.TariffPriceEntity
import ru.evlarex.data.db.subscription.model.TariffProductsPriceEntity
import ru.evlarex.data.db.typeconverters.ExtendedTariffExtensionsEntityConverter
import ru.evlarex.data.db.typeconverters.ZonedDateTimeConverter

@Suppress("UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantQualifierName")
public class ExtendedSubscriptionDao_Impl(
  __db: RoomDatabase,
) : ExtendedSubscriptionDao {
  private val __db: RoomDatabase

  public val __insertAdapterOfExtendedSubscriptionEntity: EntityInsertAdapter<ExtendedSubscriptionEntity>

  /**
   * This is the converter object itself, not a new instance.
   */
  public val __zonedDateTimeConverter: ZonedDateTimeConverter = ZonedDateTimeConverter

  /**
   * Both converters are used here only for their gson field, which serializes the tariff's
   * extensions and settings to JSON text.
   */
  internal val __extendedTariffExtensionsEntityConverter: ExtendedTariffExtensionsEntityConverter =
      ExtendedTariffExtensionsEntityConverter()

  public val __extendedTariffExtensionSettingsEntityConverter: ExtendedTariffExtensionSettingsEntityConverter =
      ExtendedTariffExtensionSettingsEntityConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfExtendedSubscriptionEntity = object : EntityInsertAdapter<ExtendedSubscriptionEntity>() {
      // As with other auto-keyed inserts, nullif turns an id of 0 into NULL so the table assigns a
      // key.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ExtendedSubscriptions` (`id`,`active_from`,`active_till`,`status`,`renewable`,`renew_at`,`tariff_id`,`tariff_uuid`,`tariff_interval`,`tariff_name`,`tariff_period`,`tariff_extensions`,`tariff_extension_settings`,`tariff_price_amount`,`tariff_price_amount_base`,`tariff_price_amount_per_month`,`tariff_price_discount_value`,`tariff_price_discount_percent`,`tariff_price_promocode_applied`,`tariff_price_amount_with_promoCode`,`tariff_price_discount_value_with_promoCode`,`tariff_price_discount_percent_with_promoCode`,`tariff_price_amount_per_month_with_promoCode`,`tariff_price_transaction_price`,`tariff_price_currency_code`,`tariff_price_currency_image_url`,`tariff_price_currency_name`,`tariff_price_currency_symbol`,`tariff_price_products_price_default_tariff_amount`,`tariff_price_products_price_extended_tariff_amount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ExtendedSubscriptionEntity) {
        statement.bindLong(1, entity.id.toLong())
        // A null date from the converter is written as NULL through bindNullableText.
        bindNullableText(statement, 2, __zonedDateTimeConverter.fromZonedDateTime(entity.activeFrom))
        bindNullableText(statement, 3, __zonedDateTimeConverter.fromZonedDateTime(entity.activeTill))
        // The status and the tariff interval are stored by their value strings.
        statement.bindText(4, entity.status.value)
        val _tmp: Int = if (entity.renewable) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        bindNullableText(statement, 6, __zonedDateTimeConverter.fromZonedDateTime(entity.renewAt))
        // The tariff's fields fill columns 7 to 13, and its price fills columns 14 to 30.
        val _tmpTariff: ExtendedTariffEntity = entity.tariff
        statement.bindLong(7, _tmpTariff.id.toLong())
        statement.bindText(8, _tmpTariff.uuid)
        statement.bindText(9, _tmpTariff.interval.value)
        statement.bindText(10, _tmpTariff.name)
        statement.bindLong(11, _tmpTariff.period.toLong())
        // A null extensions list leaves the column NULL; otherwise the column holds its JSON text.
        bindNullableText(statement, 12, _tmpTariff.extensions?.let { __extendedTariffExtensionsEntityConverter.gson.toJson(it) })
        bindNullableText(statement, 13, _tmpTariff.extensionSettings?.let { __extendedTariffExtensionSettingsEntityConverter.gson.toJson(it) })
        val _tmpPrice: TariffPriceEntity = _tmpTariff.price
        statement.bindDouble(14, _tmpPrice.amount.toDouble())
        // Nullable Float prices are widened to Double when bound, so a value such as 0.1f is
        // stored as 0.10000000149011612.
        bindNullableDouble(statement, 15, _tmpPrice.amountBase)
        statement.bindDouble(16, _tmpPrice.amountPerMonth.toDouble())
        bindNullableDouble(statement, 17, _tmpPrice.discountValue)
        // The percent is converted to Long only when present, so null stays NULL.
        bindNullableLong(statement, 18, _tmpPrice.discountPercent?.toLong())
        val _tmp_1: Int = if (_tmpPrice.promoCodeApplied) 1 else 0
        statement.bindLong(19, _tmp_1.toLong())
        bindNullableDouble(statement, 20, _tmpPrice.amountWithPromoCode)
        bindNullableDouble(statement, 21, _tmpPrice.discountValueWithPromoCode)
        bindNullableLong(statement, 22, _tmpPrice.discountPercentWithPromoCode?.toLong())
        bindNullableDouble(statement, 23, _tmpPrice.amountPerMonthWithPromoCode)
        statement.bindDouble(24, _tmpPrice.transactionPrice.toDouble())
        statement.bindText(25, _tmpPrice.currency.code)
        statement.bindText(26, _tmpPrice.currency.imageUrl)
        statement.bindText(27, _tmpPrice.currency.name)
        statement.bindText(28, _tmpPrice.currency.symbol)
        val _tmpProductsPrice: TariffProductsPriceEntity? = _tmpPrice.productsPrice
        // With no products price, both products columns get NULL. When it is present, each amount
        // can still be null on its own.
        if (_tmpProductsPrice != null) {
          bindNullableDouble(statement, 29, _tmpProductsPrice.defaultTariffAmount)
          bindNullableDouble(statement, 30, _tmpProductsPrice.extendedTariffAmount)
        } else {
          statement.bindNull(29)
          statement.bindNull(30)
        }
      }
    }
  }

  /**
   * This helper and the two below bind NULL for a null value, because the statement's typed bind
   * methods take non-null values.
   */
  private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindText(index, value)
    }
  }

  private fun bindNullableDouble(statement: SQLiteStatement, index: Int, value: Float?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindDouble(index, value.toDouble())
    }
  }

  private fun bindNullableLong(statement: SQLiteStatement, index: Int, value: Long?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindLong(index, value)
    }
  }

  /**
   * The row is read by the shared query action; any change of ExtendedSubscriptions re-runs it.
   */
  public override fun observe(): Flow<ExtendedSubscriptionEntity?> =
      createFlow(__db, false, arrayOf("ExtendedSubscriptions"), ActionDispatcher(1, this)) as Flow<ExtendedSubscriptionEntity?>

  /**
   * With INSERT OR REPLACE, a row with the same key is overwritten instead of failing.
   */
  public override suspend fun insert(subscription: ExtendedSubscriptionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfExtendedSubscriptionEntity.insert(_connection, subscription)
  }

  /**
   * Removes every row, which makes observe emit null.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM ExtendedSubscriptions"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The inherited body runs deleteAll and then insert inside one transaction, so a failed insert
   * also undoes the delete.
   */
  public override suspend fun save(subscription: ExtendedSubscriptionEntity?): Unit = performInTransactionSuspending(__db) {
    // The call goes to the interface's default body through super. Calling save here directly
    // would re-enter this override forever.
    super@ExtendedSubscriptionDao_Impl.save(subscription)
  }

  public companion object
}
