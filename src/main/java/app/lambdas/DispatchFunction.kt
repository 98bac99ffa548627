/*
 * Implements one `(Any?) -> Any?` function whose behaviour is fixed at construction by `index`;
 * each call to `invoke` casts the argument to the type its branch expects and returns that
 * branch's result, or Unit when the branch only has side effects. The branches register Koin
 * definitions, inspect views and contexts, run single SQLite statements, build Compose snapshot
 * collections and UI state objects from positional lists, and configure navigation builders. No
 * state is kept between calls other than `index`, so one instance can be reused freely. An
 * argument of the wrong type throws ClassCastException, and any index outside 0..28 falls through
 * to the NavOptionsBuilder branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.di2.DefinitionUtils
import app.dispatch.LambdaDispatcher
import app.format.InteropHelpers
import com.google.android.material.checkbox.MaterialCheckBox
import java.lang.ref.WeakReference
import java.time.LocalDate
import kotlin.reflect.KClass
import org.koin.core.definition.Definition
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import org.koin.ext.getFullName
import ru.evlarex.data.db.inmemory.points.model.PointsEntity
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Specialty
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.common.view.stories.draggable.DragDirection
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingCriteria
import ru.dorretro.appupdate.AppUpdate
import ru.dorretro.appupdate.impl.AppUpdateImpl
import ru.dorretro.appupdate.koin.AppUpdateModuleAppUpdateModuleLambdaInlinedFactoryOfDefaultClosure0x1
import ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicTransitiveState
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorTransitiveState
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.schedule.calendar.model.WeekCalendarState

/**
 * Shared one-argument function; [index] selects which body runs.
 */
class DispatchFunction(val index: Int) : (Any?) -> Any? {
    override fun invoke(v: Any?): Any? {
        // This is the fallback state for branches 14 and 17 when the supplied mode is null or is
        // not an AppointmentMode.
        val res = UiState.Loading
        return when (index) {
            // The cast still runs, so a non-DragDirection argument throws, but the direction
            // itself is ignored.
            0 -> with(v as DragDirection) {
                Unit
            }
            1 -> with(v as Module) {
                // Builds a singleton definition for FragmentFactory in the root scope with no
                // qualifier and no secondary types; its body comes from a LambdaDispatcher
                // constructed with 5.
                val factory = SingleInstanceFactory(BeanDefinition<Any?>(
                    ScopeRegistry.rootScopeQualifier,
                    FragmentFactory::class,
                    null,
                    LambdaDispatcher(5) as Definition<Any?>,
                    Kind.Singleton,
                    emptyList()
                ))
                // The module and the factory are each passed twice, in that order, and the call's
                // result is discarded.
                InteropHelpers.registerSingleDefinition(this, factory, this, factory)
                Unit
            }
            // The result is true only for a checked MaterialCheckBox; every other View, checked or
            // not, gives false.
            2 -> (v as View).let { view ->
                view is MaterialCheckBox && view.isChecked
            }
            // Returns the view's id, which is View.NO_ID (-1) when none has been assigned.
            3 -> (v as View).let {
                it.id
            }
            4 -> with(v as KClass<*>) {
                getFullName()
            }
            5 -> with(v as Specialty) {
                ageType
            }
            // The when is exhaustive over AgeType; BOTH yields two string ids, with adult first
            // and child second.
            6 -> with(v as AgeType) {
                when (this) {
                    AgeType.ADULT -> listOf(R.string.age_type_adult)
                    AgeType.CHILD -> listOf(R.string.age_type_child)
                    AgeType.BOTH -> listOf(R.string.age_type_adult, R.string.age_type_child)
                }
            }
            // Each int is matched against the BookingCriteria ordinals by a linear search, keeping
            // input order and duplicates. For example, [2, 0, 2] becomes entries[2], entries[0],
            // entries[2]. An id with no matching ordinal makes `first` throw
            // NoSuchElementException.
            7 -> (v as List<Int>).let { list ->
                SnapshotStateList<BookingCriteria>().apply {
                    addAll(list
                        .map { id ->
                            BookingCriteria.entries.first { item ->
                                item.ordinal == id
                            }
                        })
                }
            }
            8 -> with(v as Module) {
                // Uses a factory definition, so a new AppUpdateImpl is created on each request
                // rather than cached.
                val factory = FactoryInstanceFactory(BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    AppUpdateImpl::class,
                    null,
                    AppUpdateModuleAppUpdateModuleLambdaInlinedFactoryOfDefaultClosure0x1(),
                    Kind.Factory,
                    emptyList()
                ))
                // `bind` is applied to the registration's result so the same definition also
                // resolves when AppUpdate is requested.
                DefinitionUtils.registerFactoryDefinition(this, factory, this, factory, "<this>")
                    .bind(AppUpdate::class)
                Unit
            }
            9 -> with(v as SQLiteConnection) {
                // A single step executes the DELETE, and `finally` closes the statement even when
                // step throws.
                prepare("DELETE FROM HealthTrackerSessionEntity").run { try { step() } finally { close() } }
                Unit
            }
            10 -> with(v as SQLiteConnection) {
                // Remains null when the Points table has no rows, so the caller gets null rather
                // than an exception.
                var _result: PointsEntity? = null
                prepare("SELECT * FROM Points LIMIT 1").run {
                    try {
                        // All column indexes are resolved before stepping; a missing column throws
                        // before any row is read.
                        val _columnIndexOfId: Int = getColumnIndexOrThrow(this, "id")
                        val _columnIndexOfPointsToGetCertificate: Int =
                            getColumnIndexOrThrow(this, "pointsToGetCertificate")
                        val _columnIndexOfPointsForResponse: Int =
                            getColumnIndexOrThrow(this, "pointsForResponse")
                        val _columnIndexOfPointsForAppointment: Int =
                            getColumnIndexOrThrow(this, "pointsForAppointment")
                        val _columnIndexOfPointsForSetEmail: Int =
                            getColumnIndexOrThrow(this, "pointsForSetEmail")
                        val _columnIndexOfPointsForProfileFilled: Int =
                            getColumnIndexOrThrow(this, "pointsForProfileFilled")
                        val _columnIndexOfPointsPatientAdded: Int =
                            getColumnIndexOrThrow(this, "pointsPatientAdded")
                        val _columnIndexOfPointsInviteReferral: Int =
                            getColumnIndexOrThrow(this, "pointsInviteReferral")
                        val _columnIndexOfPointsForTelemedResponse: Int =
                            getColumnIndexOrThrow(this, "pointsForTelemedResponse")
                        val _columnIndexOfPointsByMorePointsPromo: Int =
                            getColumnIndexOrThrow(this, "pointsByMorePointsPromo")
                        // Only the first row is read, because of LIMIT 1; a false step means the
                        // table is empty.
                        if (step()) {
                            // Integer columns come back as Long and are narrowed with toInt, so
                            // values beyond the Int range wrap around.
                            val _tmpId: Int = getLong(_columnIndexOfId).toInt()
                            val _tmpPointsToGetCertificate: Int =
                                getLong(_columnIndexOfPointsToGetCertificate).toInt()
                            val _tmpPointsForResponse: Int =
                                getLong(_columnIndexOfPointsForResponse).toInt()
                            val _tmpPointsForAppointment: Int =
                                getLong(_columnIndexOfPointsForAppointment).toInt()
                            val _tmpPointsForSetEmail: Int =
                                getLong(_columnIndexOfPointsForSetEmail).toInt()
                            val _tmpPointsForProfileFilled: Int =
                                getLong(_columnIndexOfPointsForProfileFilled).toInt()
                            val _tmpPointsPatientAdded: Int =
                                getLong(_columnIndexOfPointsPatientAdded).toInt()
                            val _tmpPointsInviteReferral: Int =
                                getLong(_columnIndexOfPointsInviteReferral).toInt()
                            val _tmpPointsForTelemedResponse: Int =
                                getLong(_columnIndexOfPointsForTelemedResponse).toInt()
                            val _tmpPointsByMorePointsPromo: Int?
                            if (isNull(_columnIndexOfPointsByMorePointsPromo)) {
                                _tmpPointsByMorePointsPromo = null
                            } else {
                                _tmpPointsByMorePointsPromo =
                                    getLong(_columnIndexOfPointsByMorePointsPromo).toInt()
                            }
                            _result = PointsEntity(
                                id = _tmpId,
                                pointsToGetCertificate = _tmpPointsToGetCertificate,
                                pointsForResponse = _tmpPointsForResponse,
                                pointsForAppointment = _tmpPointsForAppointment,
                                pointsForSetEmail = _tmpPointsForSetEmail,
                                pointsForProfileFilled = _tmpPointsForProfileFilled,
                                pointsPatientAdded = _tmpPointsPatientAdded,
                                pointsInviteReferral = _tmpPointsInviteReferral,
                                pointsForTelemedResponse = _tmpPointsForTelemedResponse,
                                pointsByMorePointsPromo = _tmpPointsByMorePointsPromo
                            )
                        }
                    } finally {
                        // Closing here releases the statement on both the success and the
                        // exception paths.
                        close()
                    }
                }
                _result
            }
            11 -> with(v as SQLiteConnection) {
                // Removes every row from Points, with the same step-then-close pattern as branch
                // 9.
                prepare("DELETE FROM Points").run { try { step() } finally { close() } }
                Unit
            }
            // Pairs are inserted in list order, so a repeated key keeps its last value. For
            // example, [(a,1),(a,2)] gives {a=2}.
            12 -> (v as List<Pair<Any,Any>>).let {
                SnapshotStateMap<Any,Any>().apply {
                    it.forEach {
                        set(it.first, it.second)
                    }
                }
            }
            // Copies the list into a new SnapshotStateList in its original order; `it` and `v` are
            // the same list.
            13 -> (v as List<Any>).let {
                SnapshotStateList<Any>()
                    .apply {
                        addAll(v)
                    }
            }
            // Expects [Boolean, mode]. For example, [true, null] produces a state with true and
            // Loading, and a list shorter than two throws IndexOutOfBoundsException.
            14 -> (v as List<Any?>).let {
                SearchDetailsClinicTransitiveState(
                    it[0] as Boolean, (it[1] as? AppointmentMode)?.let { mode -> UiState.Content(mode) } ?: res
                )
            }
            // Branches 15 and 16 only verify that the argument is a Boolean and then return Unit.
            15 -> (v as Boolean).let { Unit }
            16 -> (v as Boolean).let { Unit }
            17 -> (v as List<Any?>).let {
                // Expects six positional entries; index 2 may be null or a non-WorkplaceService
                // (both give null), index 3 falls back to Loading, and the rest are hard casts.
                SearchDetailsDoctorTransitiveState(
                    it[0] as Int,
                    it[1] as Boolean,
                    it[2] as? WorkplaceService,
                    (it[3] as? AppointmentMode)?.let { mode -> UiState.Content(mode) } ?: res,
                    it[4] as Int,
                    it[5] as Float
                )
            }
            // Always answers false, whatever the view holder is.
            18 -> with(v as RecyclerView.ViewHolder) {
                false
            }
            19 -> (v as List<Any?>).let {
                // Expects three Ints followed by a LocalDate, passed to the constructor in list
                // order.
                WeekCalendarState(
                    it[0] as Int,
                    it[1] as Int,
                    it[2] as Int,
                    it[3] as LocalDate
                )
            }
            20 -> with(v as Context) {
                // Unwraps exactly one ContextWrapper level; a Context that is not a ContextWrapper
                // gives null.
                if (this is ContextWrapper) baseContext else null
            }
            21 -> with(v as AnimBuilder) {
                // Only enter and exit are set, so popEnter and popExit keep whatever values the
                // builder already holds.
                enter = 0
                exit = 0
                Unit
            }
            22 -> with(v as PopUpToBuilder) {
                // Requests that the back stack state of the popped destinations be saved.
                saveState = true
                Unit
            }
            23 -> (v as Context).let {
                if (it is ContextWrapper) it.baseContext else null
            }
            24 -> (v as CreationExtras).let {
                // The extras are ignored, and a new NavControllerViewModel is created on every
                // call.
                NavControllerViewModel()
            }
            25 -> (v as NavDestination).let {
                // Returns the enclosing NavGraph, which is null for the root graph.
                it.parent
            }
            26 -> (v as NavDestination).let {
                // Only a NavGraph has a start destination to look up; any other destination yields
                // null, as does an id that findNode cannot resolve.
                if (it is NavGraph) {
                    it.findNode(it.startDestinationId)
                } else {
                    null
                }
            }
            27 -> (v as View).let {
                // Returns null when the parent is not a View, as happens at the top of the
                // hierarchy.
                it.parent as? View
            }
            28 -> (v as View).let {
                val tag = it.getTag(R.id.nav_controller_view_tag)
                // The tag may hold either a WeakReference or the NavController itself; a cleared
                // reference or an absent tag gives null.
                if (tag is WeakReference<*>) tag.get() as NavController? else tag as? NavController
            }
            else -> (v as NavOptionsBuilder).let {
                it.launchSingleTop = true
                Unit
            }
        }
    }
}
