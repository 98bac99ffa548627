package ru.evlarex.dorretro.presentation.search.details.chart

import ru.evlarex.domain.common.model.IdWithName

/**
 * Content type of the service list's rows: every service row keeps the default (null) type.
 */
internal class ChooseNestedServiceBottomSheetOnCreateViewInvokeLambdaLambdaInlinedItemsDefaultClosure1x1x1x1x5x4x3(
    private val services: List<IdWithName>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reading the row keeps an out-of-range index failing here, as items(list) does.
        services[index]
        return null
    }
}
