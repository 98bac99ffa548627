/*
 * Declares a flow use case that takes a String and emits a raw OkHttp response body.
 */
package ru.evlarex.domain.doc

import okhttp3.ResponseBody
import ru.evlarex.domain.FlowUseCase

interface DownloadFileUseCase : FlowUseCase<String, ResponseBody>
