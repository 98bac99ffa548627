/*
 * Marker interface with no members, bound to a ClinicsSelectionModel subtype T.
 */
package ru.evlarex.domain.clinics

import ru.evlarex.domain.search.model.ClinicsSelectionModel

public interface ClinicsSelectionConfigurator<T : ClinicsSelectionModel>
