package lambdas

/**
 * Fixed answers for previews, selected by [index]; 9, the one in use, shows the section.
 */
class ActionLambdaFactory(
    private val index: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = when (index) {
        9 -> true
        else -> true
    }
}
