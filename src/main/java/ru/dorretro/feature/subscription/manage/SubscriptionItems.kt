package ru.dorretro.feature.subscription.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.dorretro.feature.subscription.manage.model.SubscriptionManagementBlock
import ru.dorretro.feature.subscription.manage.model.SubscriptionManagementStateImpl

/**
 * The management list in its compiled form (core/ui AnswerRemovalPredicate kind 18): the key of
 * the block at an index, given by [keyOf].
 */
internal class SubscriptionItems1(
    private val keyOf: (Any?) -> Any?,
    private val blocks: List<SubscriptionManagementBlock>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = requireNotNull(keyOf(blocks[index]))
}

/**
 * The content type of the block at an index, given by [contentTypeOf].
 */
internal class SubscriptionItems2(
    private val contentTypeOf: (Any?) -> Any?,
    private val blocks: List<SubscriptionManagementBlock>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentTypeOf(blocks[index])
}

/**
 * The item content: the section of the block at an index, as SubscriptionContentState draws it.
 */
internal class SubscriptionItems3(
    private val blocks: List<SubscriptionManagementBlock>,
    private val managementState: SubscriptionManagementStateImpl,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        SubscriptionManagementBlockItem(blocks[index], managementState)
    }
}
