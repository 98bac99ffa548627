package ru.evlarex.data.net.common.exceptions

/**
 * Отсутствие интернета или недоступна конечная точка
 */
class NoInternetFailure(message: String? = null, cause: Throwable? = null) : CommonFailure(message, cause)
