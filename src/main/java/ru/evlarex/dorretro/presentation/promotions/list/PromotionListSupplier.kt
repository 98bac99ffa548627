package ru.evlarex.dorretro.presentation.promotions.list

import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.common.model.AgeType

/**
 * The fragment's lazy values, by kind: 0 the view model's parameters (from the navigation
 * arguments, negative ids meaning no filter), 1 the screenshot callback, 3 the screenshot
 * delegate's parameters, any other the tutorial helper's.
 */
internal class PromotionListSupplier<T>(
    private val fragment: PromotionListFragment,
    private val kind: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> with(fragment.args) {
            parametersOf(
                PromotionListParams(
                    selectionId.takeIf { it >= 0 },
                    serviceId.takeIf { it >= 0 },
                    specialityId.takeIf { it >= 0 },
                    ageType?.let(AgeType::valueOf),
                ),
                placeFilters,
            )
        }
        1 -> fragment.tutorialHelper.trackScreenshotCompleted()
        3 -> parametersOf(fragment.lifecycle)
        else -> parametersOf(fragment.tutorialViewModel)
    } as T
}
