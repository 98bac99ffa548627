/*
 * Adapts the tariff DAO to the domain data source, converting between entity and domain tariff on
 * every read and write.
 */
package ru.evlarex.data.db.subscription.extended.tariff

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.payments.ExtendedTariffDbDataSource
import ru.evlarex.domain.payments.model.ExtendedTariff

class ExtendedTariffDbDataSourceImpl(
  private val dao: ExtendedTariffsDao
) : ExtendedTariffDbDataSource {

  override fun getExtendedTariff(): Flow<ExtendedTariff?> {
    // Each emission is mapped separately; a null entity stays null.
    return dao.observeAll()
      .map { entity ->
        entity?.toExtendedTariff()
      }
  }

  override suspend fun saveExtendedTariff(tariff: ExtendedTariff?) {
    dao.setExtendedTariff(
      tariff = tariff?.toExtendedTariffEntity()
    )
  }
}
