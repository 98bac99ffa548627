/*
 * Callback that stores its value into deviceUuid when type is 0, and into pushToken otherwise.
 */
package ru.evlarex.dorretro.managers

internal class MindboxFieldSetter(private val repository: MindboxRepositoryImpl, private val type: Int) : (@ParameterName(name = "value") String?) -> Unit {
    override fun invoke(value: String?) = when (type) {
        // A null value throws here.
        0 -> repository::deviceUuid.set(value!!)
        else -> repository::pushToken.set(value)
    }
}
