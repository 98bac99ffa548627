/*
 * Defines storage for an optional ExtendedTariff, with a flow to observe it and a suspending write
 * that also accepts null.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.payments.model.ExtendedTariff

public interface ExtendedTariffDbDataSource {

  public fun getExtendedTariff(): Flow<ExtendedTariff?>

  public suspend fun saveExtendedTariff(extendedTariff: ExtendedTariff?)
}
