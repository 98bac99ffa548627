/*
 * Implements ExtendedTariffsDao on a RoomDatabase. Writes flatten an ExtendedTariffEntity,
 * including its nested price, currency and products price, into one row of 24 columns; the
 * extension lists are stored as Gson JSON text. observeAll builds a flow that is tied to the
 * ExtendedTariffs table, so each write below makes it emit again. insert and deleteAll each run as
 * their own transaction. setExtendedTariff wraps the interface's default body in one outer
 * transaction, so its delete and insert commit together.
 */
package ru.evlarex.data.db.subscription.extended.tariff

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.subscription.ActionDispatcher
import ru.evlarex.data.db.subscription.model.TariffIntervalEntityConverter
import ru.evlarex.data.db.typeconverters.ExtendedTariffExtensionsEntityConverter

public class ExtendedTariffsDao_Impl(
  __db: RoomDatabase,
) : ExtendedTariffsDao {
  /**
   * Database that every query and transaction below runs against.
   */
  private val __db: RoomDatabase

  /**
   * Holds the prepared INSERT OR REPLACE statement and its binder. Both insert and the insert step
   * of setExtendedTariff use it.
   */
  internal val __insertAdapterOfExtendedTariffEntity:
      EntityInsertAdapter<ExtendedTariffEntity>

  private val __intervalConverter: TariffIntervalEntityConverter

  /**
   * The extensions and extension settings converters are used only for their gson instances, which
   * serialize the two fields to JSON text in bind.
   */
  internal val __extensionsConverter: ExtendedTariffExtensionsEntityConverter

  internal val __extensionSettingsConverter: ExtendedTariffExtensionSettingsEntityConverter
  init {
    this.__db = __db
    this.__insertAdapterOfExtendedTariffEntity = object : EntityInsertAdapter<ExtendedTariffEntity>() {
      // The column order here fixes the bind indices in bind: placeholder n receives the nth
      // listed column. Adding or reordering a column means changing both places together. OR
      // REPLACE overwrites a row whose key already exists instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ExtendedTariffs` (`id`,`uuid`,`interval`,`name`,`period`,`extensions`,`extension_settings`,`price_amount`,`price_amount_base`,`price_amount_per_month`,`price_discount_value`,`price_discount_percent`,`price_promocode_applied`,`price_amount_with_promoCode`,`price_discount_value_with_promoCode`,`price_discount_percent_with_promoCode`,`price_amount_per_month_with_promoCode`,`price_transaction_price`,`price_currency_code`,`price_currency_image_url`,`price_currency_name`,`price_currency_symbol`,`price_products_price_default_tariff_amount`,`price_products_price_extended_tariff_amount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Nullable values get bindNull, so the column stores SQL NULL rather than a default. Float
      // fields are widened to Double because SQLiteStatement binds only doubles for REAL columns.
      protected override fun bind(statement: SQLiteStatement, entity: ExtendedTariffEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.uuid)
        // The interval is stored through its value string. A null interval leaves column 3 NULL.
        val _tmpInterval: String? = entity.interval?.value
        if (_tmpInterval == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpInterval)
        }
        statement.bindText(4, entity.name)
        statement.bindLong(5, entity.period.toLong())
        // The list is turned into JSON text so it fits a single TEXT column.
        val _tmpExtensions: String? = __extensionsConverter.gson.toJson(entity.extensions)
        if (_tmpExtensions == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpExtensions)
        }
        val _tmpExtension_settings: String? = __extensionSettingsConverter.gson.toJson(entity.extensionSettings)
        if (_tmpExtension_settings == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpExtension_settings)
        }
        // The Float is widened to Double, so a price of 199.5f is stored as 199.5.
        statement.bindDouble(8, entity.price.amount.toDouble())
        val _tmpAmountBase: Float? = entity.price.amountBase
        if (_tmpAmountBase == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpAmountBase.toDouble())
        }
        statement.bindDouble(10, entity.price.amountPerMonth.toDouble())
        val _tmpDiscountValue: Float? = entity.price.discountValue
        if (_tmpDiscountValue == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpDiscountValue.toDouble())
        }
        val _tmpDiscountPercent: Int? = entity.price.discountPercent
        if (_tmpDiscountPercent == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpDiscountPercent.toLong())
        }
        // SQLite has no boolean type, so the promo code flag is stored as an integer: true binds 1
        // and false binds 0.
        val _tmp: Int = if (entity.price.promoCodeApplied) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        val _tmpAmountWithPromoCode: Float? = entity.price.amountWithPromoCode
        if (_tmpAmountWithPromoCode == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpAmountWithPromoCode.toDouble())
        }
        val _tmpDiscountValueWithPromoCode: Float? = entity.price.discountValueWithPromoCode
        if (_tmpDiscountValueWithPromoCode == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpDiscountValueWithPromoCode.toDouble())
        }
        val _tmpDiscountPercentWithPromoCode: Int? = entity.price.discountPercentWithPromoCode
        if (_tmpDiscountPercentWithPromoCode == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpDiscountPercentWithPromoCode.toLong())
        }
        val _tmpAmountPerMonthWithPromoCode: Float? = entity.price.amountPerMonthWithPromoCode
        if (_tmpAmountPerMonthWithPromoCode == null) {
          statement.bindNull(17)
        } else {
          statement.bindDouble(17, _tmpAmountPerMonthWithPromoCode.toDouble())
        }
        statement.bindDouble(18, entity.price.transactionPrice.toDouble())
        // The four currency fields are bound as text with no null branch.
        statement.bindText(19, entity.price.currency.code)
        statement.bindText(20, entity.price.currency.imageUrl)
        statement.bindText(21, entity.price.currency.name)
        statement.bindText(22, entity.price.currency.symbol)
        // The nested products price spans columns 23 and 24. When it is present, each amount can
        // still be NULL on its own.
        if (entity.price.productsPrice != null) {
          val _tmpDefaultTariffAmount: Float? = entity.price.productsPrice.defaultTariffAmount
          if (_tmpDefaultTariffAmount == null) {
            statement.bindNull(23)
          } else {
            statement.bindDouble(23, _tmpDefaultTariffAmount.toDouble())
          }
          val _tmpExtendedTariffAmount: Float? = entity.price.productsPrice.extendedTariffAmount
          if (_tmpExtendedTariffAmount == null) {
            statement.bindNull(24)
          } else {
            statement.bindDouble(24, _tmpExtendedTariffAmount.toDouble())
          }
        } else {
          // With no products price, both of its columns are NULL.
          statement.bindNull(23)
          statement.bindNull(24)
        }
      }
    }
    this.__intervalConverter = TariffIntervalEntityConverter
    this.__extensionsConverter = ExtendedTariffExtensionsEntityConverter()
    this.__extensionSettingsConverter = ExtendedTariffExtensionSettingsEntityConverter()
  }

  public override fun observeAll(): Flow<ExtendedTariffEntity?> {
    // The table name array tells Room which table changes make the flow query again. The false
    // argument means the read does not run inside a transaction.
    return createFlow(__db, false, arrayOf("ExtendedTariffs"), ActionDispatcher(2, this)) as Flow<ExtendedTariffEntity?>
  }

  /**
   * The false and true arguments ask for a writable connection and wrap the statement in a
   * transaction.
   */
  public override suspend fun insert(tariff: ExtendedTariffEntity?): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfExtendedTariffEntity.insert(_connection, tariff)
  }

  /**
   * Removes every row. Observers of ExtendedTariffs are notified after the transaction commits.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ExtendedTariffs"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // The prepared statement is closed in finally, so it is released even if step throws.
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the interface's default delete-then-insert inside one transaction. Observers then never
   * see the empty table between the two steps, and a failed insert rolls the delete back.
   */
  public override suspend fun setExtendedTariff(tariff: ExtendedTariffEntity?): Unit = performInTransactionSuspending(__db, { super@ExtendedTariffsDao_Impl.setExtendedTariff(tariff) })

  public companion object
}
