/*
 * Declares the use case contract that fetches a file by a String key as an OkHttp ResponseBody.
 */
package ru.evlarex.domain.healthtracker

import okhttp3.ResponseBody

public interface DownloadHTFileUseCase : HealthTrackerBaseUseCase<String, ResponseBody>
