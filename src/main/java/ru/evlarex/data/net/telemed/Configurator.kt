package ru.evlarex.data.net.telemed

/**
 * Adds items of its own (banners...) into each loaded page of a listing; [init] runs before the
 * first page.
 */
internal abstract class Configurator<T> {
    abstract suspend fun init()

    abstract fun configure(
        tasks: ArrayList<T>,
        pageSize: Int,
        page: Int,
    )
}
