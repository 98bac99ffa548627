package ru.evlarex.data.net.common.exceptions

import ru.evlarex.data.net.common.model.ApiErrors

/**
 * Сетевая проблема на стороне backend разработчика
 */
class BackendFailure(
    message: String? = null,
    cause: Throwable? = null,
    val errors: ApiErrors? = null
) : CommonFailure(message, cause)
