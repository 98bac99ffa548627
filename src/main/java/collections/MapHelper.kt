package collections

/** Small map outlines. */
object MapHelper {
    /** A read-only map of the one entry [key] to [value]. */
    @JvmStatic
    fun mapOfEntry(key: String, value: String): Map<String, String> = mapOf(key to value)
}
