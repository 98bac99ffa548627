package outline

/** Outlined string concatenation. */
object StringConcatOutline {
    /** [first], [second] and [third] joined in that order. */
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third
}
