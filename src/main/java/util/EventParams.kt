package util

/** Parameters of an analytics event. */
object EventParams {
    /** The parameters of an event with the single parameter [key] set to [value]. */
    @JvmStatic
    fun of(key: String, value: String): Map<String, String> = mapOf(key to value)
}
