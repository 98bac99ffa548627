/*
 * Feeds the operator-typing adapter from operator info. A present operator becomes a one-item
 * list, and no operator submits an empty list, so the adapter shows nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

internal class TelemedChatFragmentSetObserversClosure1x10(
    private val fragment: TelemedChatFragment
) : suspend (OperatorInfo) -> Unit {

    override suspend fun invoke(operatorInfo: OperatorInfo) {
        fragment.operatorTypingAdapter.value.submitList(
            when (operatorInfo) {
                is OperatorInfo.Operator -> listOf(operatorInfo)
                is OperatorInfo.NoOperator -> emptyList()
            }
        )
    }
}
