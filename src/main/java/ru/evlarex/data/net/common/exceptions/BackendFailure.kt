package ru.evlarex.data.net.common.exceptions

import kotlin.reflect.KClass

import ru.evlarex.data.net.common.model.ApiErrors

/**
 * Сетевая проблема на стороне backend разработчика
 */
class BackendFailure(
    message: String? = null,
    cause: Throwable? = null,
    val errors: ApiErrors? = null
) : CommonFailure(message, cause) {

    companion object {
        /**
         * A value the mapping needs is missing from the response, e.g. "Property ApiAppointmentStatusCode is null".
         */
        fun mappingException(type: KClass<*>): BackendFailure =
            BackendFailure("Property ${type.simpleName} is null")

        /**
         * A value of type T the response must carry is missing, e.g. "Property Int is null".
         */
        inline fun <reified T : Any> nonNullRequired(): BackendFailure = mappingException(T::class)
    }
}
