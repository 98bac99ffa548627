/*
 * Wraps tariff request parameters as the only input for loading Plus sections data.
 */
package ru.evlarex.domain.telemed.model

import ru.evlarex.domain.payments.model.GetTariffsParams

data class GetPlusSectionsDataParams(
    val tariffsParams: GetTariffsParams
)
