package ru.evlarex.dorretro.presentation.telemed.plus

/**
 * Лямбда для отслеживания скролла контента с коннекшеном
 */
internal class DorretroPlusScreenDorretroPlusContentTrackScrollConnectionClosure1x1x1(
    private val analytics: DorretroPlusAnalytics
) : Function1<Int, Unit> {
    /**
     * The scroll target index is reported as a doctor click.
     */
    override fun invoke(targetIndex: Int) {
        analytics.logOnDoctorClicked(targetIndex)
    }
}
