// Stand-in for RuStore's SDK error (ru.rustore.sdk.core.exception.RuStoreException).
package ru.rustore.sdk.core.exception

open class RuStoreException(message: String) : RuntimeException(message)
