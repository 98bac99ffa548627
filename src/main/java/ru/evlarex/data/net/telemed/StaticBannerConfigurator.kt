/*
 * Inserts the favourite-doctor static banner into each loaded page, spaced a fixed interval apart
 * in absolute list positions. init fetches the banners and clears the visible-position record, and
 * it must run before configure on page 1. configure then continues the interval from the last
 * absolute position reached, converts those positions to page-local ones and inserts the banner at
 * each, shifting past banners already placed on that page.
 */
package ru.evlarex.data.net.telemed

import kotlinx.coroutines.flow.first
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.telemed.model.TelemedListingModel

internal class StaticBannerConfigurator(
    private val params: GetBannerParams,
    private val getStaticBannersUseCase: GetStaticBannersUseCase,
    private val insertedItemIndices: LinkedHashMap<Int, MutableList<Int>> = linkedMapOf(),
) : Configurator<TelemedListingModel>() {

    private var favoriteBanner: StaticBanner? = null
    /**
     * Absolute banner positions in insertion order, and the last one is where the next page starts
     * counting.
     */
    private val visibleIndices = mutableSetOf<Int>()

    override suspend fun init() {
        favoriteBanner = loadStaticBanners().firstOrNull {
            it.name == BannerName.FAVORITE_DOCTOR
        }
        visibleIndices.clear()
    }

    override fun configure(
        models: ArrayList<TelemedListingModel>,
        pageSize: Int,
        page: Int,
    ) {
        val model = favoriteBanner ?: return
        val positionInterval = model.settings?.positionInterval ?: 0
        val doctorItems = models.filterIsInstance<TelemedListingModel.Doctor>()
        val startIndex = visibleIndices.lastOrNull() ?: 0
        val pageOffset = (page - 1) * pageSize
        val endIndex = pageOffset + (pageSize - 1)
        // Example: with pageSize 10 and interval 4, page 1 gives 0, 4, 8. Page 2 starts at 8 and
        // yields 8, 12, 16, drops the 8 already used, and maps 12 and 16 to local 2 and 6.
        val nextIndices = buildList {
            var index = startIndex
            while (index <= endIndex) {
                add(index)
                // An interval of zero or less yields only the start position, so page 1 gets a
                // banner at 0 and later pages get none.
                if (positionInterval <= 0) break
                index += positionInterval
            }
        }
            .let { if (page > 1) it.drop(1) else it }
            .also { visibleIndices += it }
            .map { it - pageOffset }
            .filter { it in 0..doctorItems.size }
        nextIndices.forEach { position ->
            var insertPosition = position
            val item = TelemedListingModel.Banner(model)
            val pageInsertedIndices = insertedItemIndices
                .getOrPut(page) { mutableListOf() }
                .map { it - pageOffset }
                .iterator()
            val size = models.size
            // Shift past banners already inserted at or before this position
            while (insertPosition < size &&
                pageInsertedIndices.hasNext() &&
                pageInsertedIndices.next() <= insertPosition
            ) {
                // With banners already at 0 and 5, a target of 8 moves to 9 and then to 10.
                insertPosition += 1
            }
            val isValidIndex = insertPosition >= 0 && insertPosition < size
            // A position past the end, including one equal to the current size, appends the banner
            // instead.
            if (isValidIndex.not()) {
                models += item
                insertedItemIndices[page]?.add(models.indices.last + pageOffset)
            } else {
                models.add(insertPosition, item)
                insertedItemIndices[page]?.add(insertPosition + pageOffset)
            }
        }
    }

    /**
     * A null first value gives an empty list, so no banner is shown.
     */
    private suspend fun loadStaticBanners(): List<StaticBanner> {
        return getStaticBannersUseCase(params)
            .mapResultOrNull()
            .first() ?: emptyList()
    }
}
