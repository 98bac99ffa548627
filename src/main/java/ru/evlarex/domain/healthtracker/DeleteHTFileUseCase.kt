/*
 * Declares the use case contract that deletes a file by integer id.
 */
package ru.evlarex.domain.healthtracker

public interface DeleteHTFileUseCase : HealthTrackerBaseUseCase<Int, Unit>
