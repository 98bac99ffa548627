/*
 * Contract for uploading an HT file payload, returning the resulting health tracker file.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.HTUploadFilePayload
import ru.evlarex.domain.healthtracker.model.HealthTrackerFile

interface UploadHTFileUseCase : HealthTrackerBaseUseCase<HTUploadFilePayload, HealthTrackerFile>
