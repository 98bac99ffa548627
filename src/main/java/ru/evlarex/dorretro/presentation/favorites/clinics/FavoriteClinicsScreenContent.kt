/*
 * Builds the favourite-clinics screen as a composable body: it reads the current state from the
 * fragment's view model, builds a remembered callback for each user action, and hands state,
 * callbacks, window insets and a modifier to FavoriteClinicsScreen. Most callbacks are method
 * references to the fragment or its view model, and two are lambdas that open a bottom sheet or
 * start the checkup details activity. Every callback goes through the same sequence of
 * remembered-value calls, so the blocks must keep this order on every recomposition for each one
 * to read back its own slot.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.runtime.Composer
import androidx.fragment.app.DialogFragment
import io.sentry.compose.SentryModifier
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsActivity
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsInput
import ru.dorretro.core.ui.bottomsheet.FirstAppointmentBottomSheet

/**
 * Holds the fragment whose view model, child fragment manager, context and handlers the callbacks
 * below reach; FavoriteClinicsThemeContent creates it as the content it passes to NpTheme.
 */
internal class FavoriteClinicsScreenContent(val fragment: FavoriteClinicsFragment) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        // Skips the whole body, keeping the previous output, only when the low two bits of changed
        // equal 2 and the composer reports skipping; for example changed = 6 gives 6 and 3 = 2 and
        // may skip, while changed = 1 gives 1 and always runs the body.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The state is read again on every run of the body, so FavoriteClinicsScreen always
            // receives the view model's current state object.
            val state: FavoriteClinicsStateImpl = this.fragment.viewModel.state
            // Each callback is remembered and rebuilt only when its receiver changes
            composer.N(5004770)
            // A new reference is stored when composer.A(this.fragment) returns true or when the
            // slot still holds Composer.Empty on the first composition; otherwise the stored
            // instance is reused, so FavoriteClinicsScreen keeps receiving the same callback
            // object.
            var invalid: Boolean = composer.A(this.fragment)
            var value: Any? = composer.rememberedValue()
            if (invalid || value == Composer.Empty) {
                value = this.fragment::openFavoriteFilterBottomSheet
                composer.updateRememberedValue(value)
            }
            composer.H()
            // The unchecked cast holds because this slot is only ever written by the block above
            // with a value of this function type.
            val onOpenFilter: Function0<Unit> = value as Function0<Unit>
            val viewModel: FavoriteClinicsViewModel = this.fragment.viewModel
            composer.N(5004770)
            // This block is keyed on the view model rather than the fragment, because the stored
            // reference is bound to viewModel.
            invalid = composer.A(viewModel)
            value = composer.rememberedValue()
            if (invalid || value == Composer.Empty) {
                value = viewModel::removeFilter
                composer.updateRememberedValue(value)
            }
            composer.H()
            val onRemoveFilter: Function1<FavoriteFilter, Unit> = value as Function1<FavoriteFilter, Unit>
            composer.N(5004770)
            invalid = composer.A(this.fragment)
            value = composer.rememberedValue()
            if (invalid || value == Composer.Empty) {
                // Stored as a two-argument function and passed to FavoriteClinicsScreen as its
                // fourth argument.
                value = FavoriteClinicsActions(this.fragment, 0)
                composer.updateRememberedValue(value)
            }
            composer.H()
            val actions: Function2<Any?, Any?, Unit> = value as Function2<Any?, Any?, Unit>
            composer.N(5004770)
            invalid = composer.A(this.fragment)
            value = composer.rememberedValue()
            if (invalid || value == Composer.Empty) {
                value = this.fragment::onClinicClick
                composer.updateRememberedValue(value)
            }
            composer.H()
            val onClinicClick: Function1<Clinic, Unit> = value as Function1<Clinic, Unit>
            composer.N(5004770)
            invalid = composer.A(this.fragment)
            value = composer.rememberedValue()
            if (invalid || value == Composer.Empty) {
                value = this.fragment::onResponsesClick
                composer.updateRememberedValue(value)
            }
            composer.H()
            val onResponsesClick: Function1<Clinic, Unit> = value as Function1<Clinic, Unit>
            composer.N(5004770)
            invalid = composer.A(this.fragment)
            value = composer.rememberedValue()
            if (invalid || value == Composer.Empty) {
                value = this.fragment::onPlaceClick
                composer.updateRememberedValue(value)
            }
            composer.H()
            val onPlaceClick: Function2<Clinic, Int, Unit> = value as Function2<Clinic, Int, Unit>
            composer.N(5004770)
            invalid = composer.A(this.fragment)
            value = composer.rememberedValue()
            if (invalid || value == Composer.Empty) {
                value = this.fragment::onPhoneClick
                composer.updateRememberedValue(value)
            }
            composer.H()
            val onPhoneClick: Function2<Clinic, Phone, Unit> = value as Function2<Clinic, Phone, Unit>
            composer.N(5004770)
            invalid = composer.A(this.fragment)
            value = composer.rememberedValue()
            if (invalid || value == Composer.Empty) {
                // The lambda captures the fragment and resolves childFragmentManager at click
                // time; a fresh sheet is created on each click even when it is then not shown.
                value = {
                    val sheet: DialogFragment = FirstAppointmentBottomSheet.newInstance(StartFlow.SELECTION)
                    val manager = this.fragment.childFragmentManager
                    // Show the sheet only if it is not already shown
                    if (manager.findFragmentByTag("FirstAppointmentBottomSheet") == null) {
                        // Passes the same tag string as the lookup above; keep the two equal, or
                        // the duplicate check stops finding the open sheet.
                        sheet.l2(manager, "FirstAppointmentBottomSheet")
                    }
                }
                composer.updateRememberedValue(value)
            }
            composer.H()
            val onFirstAppointmentLabelClick: Function0<Unit> = value as Function0<Unit>
            composer.N(5004770)
            invalid = composer.A(this.fragment)
            value = composer.rememberedValue()
            if (invalid || value == Composer.Empty) {
                // Builds the checkup details input from the tapped clinic and price with the
                // FAVORITES_CARD_CLINIC start flow; requireContext throws if the fragment is no
                // longer attached when the click arrives.
                value = { clinic: Clinic, price: Price ->
                    CheckupDetailsActivity.start(
                        this.fragment.requireContext(),
                        CheckupDetailsInput.fromPrice(
                            clinic,
                            price,
                            StartFlow.FAVORITES_CARD_CLINIC
                        )
                    )
                }
                composer.updateRememberedValue(value)
            }
            composer.H()
            val onMoreServicesClick: Function2<Clinic, Price, Unit> = value as Function2<Clinic, Price, Unit>
            composer.N(5004770)
            invalid = composer.A(this.fragment)
            value = composer.rememberedValue()
            if (invalid || value == Composer.Empty) {
                value = this.fragment::onAllPricesClick
                composer.updateRememberedValue(value)
            }
            composer.H()
            val onAllPricesClick: Function1<Clinic, Unit> = value as Function1<Clinic, Unit>
            composer.N(5004770)
            invalid = composer.A(this.fragment)
            value = composer.rememberedValue()
            if (invalid || value == Composer.Empty) {
                value = this.fragment::onPromotionClick
                composer.updateRememberedValue(value)
            }
            composer.H()
            val onPromotionClick: Function1<ClinicPromotion, Unit> = value as Function1<ClinicPromotion, Unit>
            composer.N(5004770)
            invalid = composer.A(this.fragment)
            value = composer.rememberedValue()
            if (invalid || value == Composer.Empty) {
                value = this.fragment::onRtaClick
                composer.updateRememberedValue(value)
            }
            composer.H()
            val onRtaClick: Function2<Clinic, TimeSlot, Unit> = value as Function2<Clinic, TimeSlot, Unit>
            composer.N(5004770)
            invalid = composer.A(this.fragment)
            value = composer.rememberedValue()
            if (invalid || value == Composer.Empty) {
                value = this.fragment::onBtnClick
                composer.updateRememberedValue(value)
            }
            composer.H()
            val onBtnClick: Function2<Clinic, Boolean, Unit> = value as Function2<Clinic, Boolean, Unit>
            // Arguments are positional, so the callbacks must stay in this order to reach the
            // matching parameters of FavoriteClinicsScreen.
            FavoriteClinicsScreen(
                state,
                onOpenFilter,
                onRemoveFilter,
                actions,
                onClinicClick,
                onResponsesClick,
                onPlaceClick,
                onPhoneClick,
                onFirstAppointmentLabelClick,
                onMoreServicesClick,
                onAllPricesClick,
                onPromotionClick,
                onRtaClick,
                onBtnClick,
                WindowInsets_androidKt.b(composer),
                SentryModifier.a("<anonymous>"),
                composer,
                0,
                0
            )
        }
    }
}
