/*
 * Acts as a no-argument supplier for ClinicActivity, where the type code picks what it returns: a
 * tutorial side effect, an info bottom sheet, Koin parameter holders, an intent extra or a pixel
 * size. Any code above 6 falls to the last branch, and callers must cast the Any? result
 * themselves.
 */
package ru.evlarex.dorretro.presentation.clinic

import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.bottomsheet.InfoBottomSheet
import ru.dorretro.core.ui.extensions.intExtraOrNull
import ru.dorretro.core.ui.utils.DimensUtils

class ClinicDependencyProvider(
    val activity: ClinicActivity,
    val type: Int,
) : () -> Any? {

    override fun invoke(): Any? =
        when (type) {
            // 0 - отмечаем завершение скриншота в туториале
            0 -> {
                activity.tutorialHelperLazy.value.trackScreenshotCompleted()
            }

            // 1 - показываем информационный bottom sheet
            1 -> {
                val title = activity.getString(R.string.clinic_share_bottom_sheet_title)
                val message = activity.getString(R.string.clinic_share_bottom_sheet_text)
                val bottomSheet: DialogFragment = InfoBottomSheet.newInstance(title, message)
                val fragmentManager: FragmentManager = activity.supportFragmentManager
                // The tag check stops repeated calls from stacking a second bottom sheet while one
                // is already shown.
                if (fragmentManager.findFragmentByTag("InfoBottomSheet") == null) {
                    bottomSheet.show(fragmentManager, "InfoBottomSheet")
                }
                // Unit is returned explicitly because an if without else cannot be the value of
                // this when expression.
                Unit
            }

            // 2 - предоставляет параметры вьюмодели
            2 -> {
                with(activity) {
                    // The parameters are positional. The clinic id comes first and is -1 when the
                    // extra is absent. The initial params and the analytics params follow, and
                    // each is null when missing.
                    parametersOf(
                        intent.getIntExtra("KEY_CLINIC_ID", -1),
                        IntentCompat.getParcelableExtra(
                            intent,
                            "KEY_CLINIC_INITIAL_PARAMS",
                            Parcelable::class.java
                        ),
                        IntentCompat.getParcelableExtra(
                            intent,
                            "KEY_START_FLOW_ANALYTICS_PARAMS",
                            Parcelable::class.java
                        ),
                    )
                }
            }

            // 3 - предоставляет позицию карточки
            3 -> {
                activity.intExtraOrNull("KEY_SELECTION_CARD_POSITION")
            }

            // 4 - предоставляет параметры с активити и менеджером фрагментов
            4 -> {
                // The activity fills both the first and the third slots, so the receiving
                // definition must expect this order.
                parametersOf(
                    activity,
                    activity.supportFragmentManager,
                    activity,
                )
            }

            // 5 - переводим 150dp в пиксели
            5 -> {
                // Under the usual dp rule, 150 dp on a screen of density 3.0 gives 450 px.
                DimensUtils.dpToPx(activity, 150f)
            }

            // 6 - предоставляет параметр айди клиники
            6 -> {
                // Reading value here initializes lazyClinicId if nothing has read it yet.
                parametersOf(activity.lazyClinicId.value)
            }

            // 7 - предоставляет вьюмодель туториала
            else -> {
                parametersOf(activity.tutorialViewModelLazy.value)
            }
        }
}
