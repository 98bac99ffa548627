package util

/** Small map outlines. */
object MapUtils {
    /** A read-only map holding only [key] mapped to [value]. */
    @JvmStatic
    fun singletonMap(key: String, value: String): Map<String, String> = mapOf(key to value)
}
