/*
 * Gathers every callback the symptomator results screen needs into one contract. It inherits the
 * listeners of the banner, services, reviews, consultation, empty-diseases, doctors and promocode
 * sections, and adds screen-level back, retry and navigation actions, so one implementation can
 * serve every section.
 */
package ru.dorretro.feature.telemed.symptomator.results

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.compose.component.sections.banner500.Banner500Listener
import ru.dorretro.core.ui.compose.component.sections.consultation.ConsultationProcessAnalytics
import ru.dorretro.core.ui.compose.component.sections.consultation.ConsultationProcessSectionListener
import ru.dorretro.core.ui.compose.component.sections.promocode.PromocodeAnswerBannerListener
import ru.dorretro.core.ui.compose.component.sections.reviews.ResponsesSectionListener
import ru.dorretro.core.ui.compose.component.sections.services.ServicesBlockListener
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.empty.NoDiseasesStateListener
import ru.dorretro.feature.telemed.symptomator.results.sections.doctors.AboutDoctorsListener

@Stable
interface SymptomatorResultsUiListener :
    Banner500Listener,
    ServicesBlockListener,
    ResponsesSectionListener,
    ConsultationProcessSectionListener,
    ConsultationProcessAnalytics,
    NoDiseasesStateListener,
    AboutDoctorsListener,
    PromocodeAnswerBannerListener {

    fun onBack()

    fun onRetryLoad()

    fun onTelemedDoctorsClick()

    fun onTelemedNavigatorClick()

    /** The results' start-chat button: the Plus tab, where the chat with a doctor starts. */
    fun onTalkToDoctorBtnClick()
}
