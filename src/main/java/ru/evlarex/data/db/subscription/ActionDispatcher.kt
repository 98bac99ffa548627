package ru.evlarex.data.db.subscription

import android.graphics.PointF
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.runtime.image.ImageProvider
import java.time.LocalDateTime
import java.time.ZonedDateTime
import kotlin.time.DurationUnit
import ru.evlarex.data.db.subscription.extended.ExtendedSubscriptionDao_Impl
import ru.evlarex.data.db.subscription.extended.ExtendedSubscriptionEntity
import ru.evlarex.data.db.subscription.extended.tariff.ExtendedTariffEntity
import ru.evlarex.data.db.subscription.extended.tariff.ExtendedTariffsDao_Impl
import ru.evlarex.data.db.subscription.model.AccentColorTypeConverter
import ru.evlarex.data.db.subscription.model.AccentColorTypeEntity
import ru.evlarex.data.db.subscription.model.SubscriptionEntity
import ru.evlarex.data.db.subscription.model.SubscriptionStatusConverter
import ru.evlarex.data.db.subscription.model.SubscriptionStatusEntity
import ru.evlarex.data.db.subscription.model.TariffActionEntity
import ru.evlarex.data.db.subscription.model.TariffEntity
import ru.evlarex.data.db.subscription.model.TariffIntervalEntity
import ru.evlarex.data.db.subscription.model.TariffIntervalEntityConverter
import ru.evlarex.data.db.subscription.model.TariffPriceCurrencyEntity
import ru.evlarex.data.db.subscription.model.TariffPriceEntity
import ru.evlarex.data.db.subscription.model.TariffProductsPriceEntity
import ru.evlarex.data.db.subscription.model.TariffSubTypeEntity
import ru.evlarex.data.db.subscription.model.TariffTargetGroupEntity
import ru.evlarex.data.db.subscription.model.TransactionTypeEntity
import ru.evlarex.data.db.telemed.chat.ConversationLocalEventEntity
import ru.evlarex.data.db.telemed.chat.ConversationRoleEntity
import ru.evlarex.data.db.telemed.chat.ConversationRoleEntityConverter
import ru.evlarex.data.db.telemed.chat.ConversationsDao_Impl
import ru.evlarex.data.db.telemed.chat.EventEntityAttachment
import ru.evlarex.data.db.telemed.chat.EventEntityAttachmentPreview
import ru.evlarex.data.db.telemed.chat.EventEntityAuthor
import ru.evlarex.data.db.telemed.chat.EventEntityParent
import ru.evlarex.data.db.telemed.chat.LocalStatusEntity
import ru.evlarex.data.db.telemed.chat.LocalStatusEntityConverter
import ru.evlarex.data.db.telemed.tutorial.TelemedTutorialViewsDao_Impl
import ru.evlarex.data.db.telemed.tutorial.plus.PlusTutorialTypeEntity
import ru.evlarex.data.db.telemed.tutorial.plus.PlusTutorialViewEntity
import ru.evlarex.data.db.telemed.tutorial.plus.PlusTutorialViewsDao_Impl
import ru.evlarex.data.db.widget.AppointmentWidgetDao_Impl
import ru.evlarex.data.db.widget.WidgetAppointmentEntity
import ru.evlarex.domain.analytics.models.events.FavoritesFilterAnalytics
import ru.evlarex.domain.analytics.models.events.ResponseCardAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.domain.telemed.model.TelemedTutorialType
import ru.evlarex.domain.telemed.model.TutorialViewLog
import ru.evlarex.dorretro.managers.RemoteConfigInteractorImpl
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.clinic.ClinicMapUtils
import ru.evlarex.dorretro.presentation.clinic.map.ClinicMapActivity
import ru.evlarex.dorretro.presentation.clinic.promotions.ClinicPromotionsFragment
import ru.evlarex.dorretro.presentation.clinic.views.ClinicInfoView
import ru.evlarex.dorretro.presentation.common.view.stories.draggable.DragDirection
import ru.evlarex.dorretro.presentation.favorites.doctors.FavoriteFilterDoctorsViewModel
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter
import ru.evlarex.dorretro.presentation.main.appointments.view.AppointmentViewWorkplaceListener
import ru.evlarex.dorretro.presentation.main.home.stories.StoriesActivity
import ru.evlarex.dorretro.presentation.main.home.stories.model.StoriesState
import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel
import ru.evlarex.dorretro.presentation.points.SuccessCertificateRequestFragment
import ru.evlarex.dorretro.presentation.response.details.ResponseDetailsFlowStateImpl
import ru.evlarex.dorretro.presentation.response.details.ResponseDetailsMainViewModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.evlarex.dorretro.presentation.schedule.ChooseServiceBottomSheet
import ru.evlarex.dorretro.presentation.schedule.ChooseServiceBottomSheetOnCreateViewInvokeLambdaLambdaInlinedItemsDefaultClosure1x1x1x1x5x4x3
import ru.evlarex.dorretro.presentation.schedule.ChooseServiceBottomSheetOnCreateViewInvokeLambdaLambdaInlinedItemsDefaultClosure1x1x1x1x5x4x4
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingCriteria
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsActivity
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsActivityOnCreateInvokeLambdaLambdaInlinedOnPauseOrDisposeClosure1x1x8x7x1
import ru.evlarex.dorretro.presentation.search.details.clinics.ClinicsSearchResultFragment
import ru.evlarex.dorretro.presentation.search.details.clinics.ClinicsSearchResultViewModel
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicModelListener
import ru.evlarex.dorretro.presentation.search.details.component.TotalModelItemTotalModelItemLambdaLambdaLambdaInlinedOnDisposeClosure12x7x6x1
import ru.evlarex.dorretro.presentation.search.details.component.TotalModelListener
import ru.evlarex.dorretro.presentation.search.details.doctors.DoctorsSearchResultFragment
import ru.evlarex.dorretro.presentation.search.details.doctors.DoctorsSearchResultViewModel
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorTransitiveState
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.TimerCountdown
import ru.dorretro.feature.feedback.edit.EditFeedbackResult

public class ActionDispatcher(public val kind: Int, public val target: Any?) :
    (Any?) -> Any? {
  public override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> querySubscription(p1 as SQLiteConnection)
    1 -> queryExtendedSubscription(p1 as SQLiteConnection)
    2 -> queryExtendedTariff(p1 as SQLiteConnection)
    3 -> queryLocalEvents(p1 as SQLiteConnection)
    4 -> queryTutorialViewLogs(p1 as SQLiteConnection)
    5 -> queryPlusTutorialViews(p1 as SQLiteConnection)
    6 -> queryWidgetAppointment(p1 as SQLiteConnection)
    7 -> {
      val builder = p1 as FirebaseRemoteConfigSettings.Builder
      val interval = target as RemoteConfigInteractorImpl
      val i = interval.fetchInterval.toLong(DurationUnit.SECONDS)
      builder.minimumFetchIntervalInSeconds = i
      Unit
    }
    8 -> {
      val result = p1 as FavoriteResult
      val value = result.isSuccessful
      val doctorState = target as SearchDetailsDoctorTransitiveState
      doctorState.isActive.value = value
      Unit
    }
    9 -> {
      val coords = p1 as List<Coords>
      val size = coords.size
      val activity = target as ClinicMapActivity
      if (size != 0) {
        if (size != 1) {
          val boundingBox = ClinicMapUtils.calculateBoundingBox(coords)
          val cameraPosition = activity.binding.mvClinicMap.mapWindow.map.cameraPosition(Geometry.fromBoundingBox(boundingBox))
          val cameraPosition2 = CameraPosition(cameraPosition.target, cameraPosition.zoom - 0.5f, cameraPosition.azimuth, cameraPosition.tilt)
          activity.binding.mvClinicMap.mapWindow.map.move(cameraPosition2, Animation(Animation.Type.SMOOTH, 0.0f), null)
        } else {
          val coords2 = coords.get(0)
          val cameraPosition = CameraPosition(Point(coords2.lat, coords2.lon), 15.0f, 0.0f, 0.0f)
          activity.binding.mvClinicMap.mapWindow.map.move(cameraPosition, Animation(Animation.Type.SMOOTH, 0.0f), null)
        }
      }
      for (element: Coords in coords) {
        val placemark = activity.mapObjects.addPlacemark()
        placemark.geometry = Point(element.lat, element.lon)
        placemark.setIcon(activity.mapUtils)
        placemark.setIconStyle(IconStyle().setAnchor(PointF(0.5f, 1.0f)))
      }
      Unit
    }
    10 -> {
      val contentState = p1 as ContentState
      val fragment = target as ClinicPromotionsFragment
      val binding = fragment.binding!!
      val visibility: Int = if (contentState.isError) 0 else 8
      binding.layoutError.root.setVisibility(visibility)
      val binding2 = fragment.binding!!
      val visibility2: Int = if (contentState.isLoading) 0 else 8
      binding2.progress.setVisibility(visibility2)
      val binding3 = fragment.binding!!
      val visibility3: Int = if (contentState.isEmpty) 0 else 8
      binding3.textEmpty.setVisibility(visibility3)
      val binding4 = fragment.binding!!
      val visibility4: Int = if (contentState.isContent) 0 else 8
      binding4.recycler.setVisibility(visibility4)
      Unit
    }
    11 -> {
      p1 as Boolean
      val view = target as ClinicInfoView
      ClinicInfoView.textOf(view)
    }
    12 -> {
      val favoriteFilter = p1 as FavoriteFilter
      val viewModel = target as FavoriteFilterDoctorsViewModel
      val favoritesFilterAnalytics = FavoritesFilterAnalytics.choiceCheckbox(favoriteFilter.id)
      viewModel.analyticsLogger.logEvent(favoritesFilterAnalytics)
      Unit
    }
    13 -> {
      val phone = p1 as Phone
      val instance = target as AppointmentViewWorkplaceListener?
      if (instance != null) {
        val number = phone.number
        val listener = instance.appointmentView.listener
        listener?.onCommentClicked(number)
      }
      Unit
    }
    14 -> {
      val dragDirection = p1 as DragDirection
      val activity = target as StoriesActivity
      activity.finish()
      Unit
    }
    15 -> {
      val lifecycleResumePauseEffectScope = p1 as LifecycleResumePauseEffectScope
      val storiesState = target as StoriesState
      storiesState.resume()
      // The stories pause when the screen pauses or leaves the composition.
      lifecycleResumePauseEffectScope.onPauseOrDispose { storiesState.pause() }
    }
    16 -> {
      val selectableDiseaseUiModel = p1 as SelectableDiseaseUiModel
      val value = !selectableDiseaseUiModel.isSelected
      val onSelectionChanged = target as Function2<Any?, Any?, Any?>
      onSelectionChanged.invoke(selectableDiseaseUiModel, value)
      Unit
    }
    17 -> {
      val onBackPressedCallback = p1 as OnBackPressedCallback
      val fragment = target as SuccessCertificateRequestFragment
      val listener = fragment.listener
      listener.onSuccessDismissed()
      Unit
    }
    18 -> {
      val editFeedbackResult = p1 as EditFeedbackResult
      if (editFeedbackResult != EditFeedbackResult.CHANGED && editFeedbackResult != EditFeedbackResult.FORCE_CLOSED) {
        Unit
      } else {
        val flowState = target as ResponseDetailsFlowStateImpl
        flowState.refresh()
        Unit
      }
    }
    19 -> {
      val int = p1 as Int?
      ClinicActivity.Companion.start(target as AppActivity, int)
      Unit
    }
    20 -> {
      val responseUiModel = p1 as ResponseUiModel
      val responseDetailsMainViewModel = target as ResponseDetailsMainViewModel
      if (responseDetailsMainViewModel.isEnabled) {
        val int = responseUiModel.id
        val responseDoctorUiModel = responseUiModel.doctor
        val int2 = (if (responseDoctorUiModel != null) responseDoctorUiModel.id else null)
        val responseClinicUiModel = responseUiModel.clinic
        val int3 = (if (responseClinicUiModel != null) responseClinicUiModel.id else null)
        val map = mapOf(
          "eventaction" to "open",
          "doctor_id" to int2,
          "clinic_id" to int3,
          "response_id" to int,
        )
        val analytics = ResponseCardAnalytics("response_card", AnalyticsSystemType.entries, map)
        responseDetailsMainViewModel.analyticsLogger.logEvent(analytics)
      }
      Unit
    }
    21 -> {
      val lazyListScope = p1 as LazyListScope
      val sheet = target as ChooseServiceBottomSheet
      val workplace = sheet.input.workplace
      val services = (if (workplace != null) workplace.services else null)
      val list = services ?: emptyList()
      val size = list.size
      val contentType = ChooseServiceBottomSheetOnCreateViewInvokeLambdaLambdaInlinedItemsDefaultClosure1x1x1x1x5x4x3(list)
      val itemContent = ChooseServiceBottomSheetOnCreateViewInvokeLambdaLambdaInlinedItemsDefaultClosure1x1x1x1x5x4x4(list, sheet)
      lazyListScope.items(size, null, contentType) { index -> itemContent(this, index) }
      Unit
    }
    22 -> {
      val bookingCriteria = p1 as BookingCriteria
      val list = target as SnapshotStateList<BookingCriteria>
      if (list.contains(bookingCriteria)) {
        list.remove(bookingCriteria)
      } else {
        list.add(bookingCriteria)
      }
      Unit
    }
    23 -> {
      val lifecycleResumePauseEffectScope = p1 as LifecycleResumePauseEffectScope
      val activity = target as CheckupDetailsActivity
      activity.viewModel.loadSlots()
      CheckupDetailsActivityOnCreateInvokeLambdaLambdaInlinedOnPauseOrDisposeClosure1x1x8x7x1(lifecycleResumePauseEffectScope, activity)
    }
    24 -> {
      val onBackPressedCallback = p1 as OnBackPressedCallback
      val clinicsSearchResultFragment = target as ClinicsSearchResultFragment
      val searchDetailsContract = clinicsSearchResultFragment.searchDetailsContract
      val id = clinicsSearchResultFragment.viewModel.selectionId()
      searchDetailsContract.setBookingCount(id)
      Unit
    }
    25 -> {
      val clinicPromotion = p1 as ClinicPromotion
      val clinicModelListener = target as ClinicModelListener
      clinicModelListener.onPromotionClick(clinicPromotion)
      Unit
    }
    26 -> {
      val countdown = p1 as TimerCountdown?
      val viewModel = target as ClinicsSearchResultViewModel
      viewModel.refreshTrigger.value = countdown
      Unit
    }
    27 -> {
      val disposableEffectScope = p1 as DisposableEffectScope
      val listener = target as TotalModelListener
      listener.onTotalClick()
      TotalModelItemTotalModelItemLambdaLambdaLambdaInlinedOnDisposeClosure12x7x6x1()
    }
    28 -> {
      val onBackPressedCallback = p1 as OnBackPressedCallback
      val doctorsSearchResultFragment = target as DoctorsSearchResultFragment
      val searchDetailsContract = doctorsSearchResultFragment.searchDetailsContract
      val id = doctorsSearchResultFragment.viewModel.getSelectionId()
      searchDetailsContract.setBookingCount(id)
      Unit
    }
    else -> {
      val countdown = p1 as TimerCountdown?
      val viewModel = target as DoctorsSearchResultViewModel
      viewModel.refreshTrigger.value = countdown
      Unit
    }
  }

  private fun querySubscription(it: SQLiteConnection): Any? {
    val dao = target as UserSubscriptionDao_Impl
    val _stmt: SQLiteStatement = it.prepare("SELECT * FROM Subscriptions LIMIT 1")
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfActiveFrom: Int = getColumnIndexOrThrow(_stmt, "active_from")
      val _columnIndexOfActiveTill: Int = getColumnIndexOrThrow(_stmt, "active_till")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfRenewable: Int = getColumnIndexOrThrow(_stmt, "renewable")
      val _columnIndexOfRenewAt: Int = getColumnIndexOrThrow(_stmt, "renew_at")
      val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "tariff_id")
      val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "tariff_uuid")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "tariff_name")
      val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "tariff_interval")
      val _columnIndexOfPeriodMonth: Int = getColumnIndexOrThrow(_stmt, "tariff_period")
      val _columnIndexOfBenefitDescription: Int = getColumnIndexOrThrow(_stmt, "tariff_benefit_description")
      val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "tariff_action")
      val _columnIndexOfSwitchSubtitle: Int = getColumnIndexOrThrow(_stmt, "tariff_switch_subtitle")
      val _columnIndexOfButtonText: Int = getColumnIndexOrThrow(_stmt, "tariff_button_text")
      val _columnIndexOfTransactionType: Int = getColumnIndexOrThrow(_stmt, "tariff_transaction_type")
      val _columnIndexOfConsultationsLimitMonthCount: Int = getColumnIndexOrThrow(_stmt, "tariff_consultations_limit_month_count")
      val _columnIndexOfAchievement: Int = getColumnIndexOrThrow(_stmt, "tariff_achievement")
      val _columnIndexOfSubType: Int = getColumnIndexOrThrow(_stmt, "tariff_sub_type")
      val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "tariff_price_amount")
      val _columnIndexOfAmountBase: Int = getColumnIndexOrThrow(_stmt, "tariff_price_amount_base")
      val _columnIndexOfAmountPerMonth: Int = getColumnIndexOrThrow(_stmt, "tariff_price_amount_per_month")
      val _columnIndexOfDiscountValue: Int = getColumnIndexOrThrow(_stmt, "tariff_price_discount_value")
      val _columnIndexOfDiscountPercent: Int = getColumnIndexOrThrow(_stmt, "tariff_price_discount_percent")
      val _columnIndexOfPromoCodeApplied: Int = getColumnIndexOrThrow(_stmt, "tariff_price_promocode_applied")
      val _columnIndexOfAmountWithPromoCode: Int = getColumnIndexOrThrow(_stmt, "tariff_price_amount_with_promoCode")
      val _columnIndexOfDiscountValueWithPromoCode: Int = getColumnIndexOrThrow(_stmt, "tariff_price_discount_value_with_promoCode")
      val _columnIndexOfDiscountPercentWithPromoCode: Int = getColumnIndexOrThrow(_stmt, "tariff_price_discount_percent_with_promoCode")
      val _columnIndexOfAmountPerMonthWithPromoCode: Int = getColumnIndexOrThrow(_stmt, "tariff_price_amount_per_month_with_promoCode")
      val _columnIndexOfTransactionPrice: Int = getColumnIndexOrThrow(_stmt, "tariff_price_transaction_price")
      val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "tariff_price_currency_code")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "tariff_price_currency_image_url")
      val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "tariff_price_currency_name")
      val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "tariff_price_currency_symbol")
      val _columnIndexOfDefaultTariffAmount: Int = getColumnIndexOrThrow(_stmt, "tariff_price_products_price_default_tariff_amount")
      val _columnIndexOfExtendedTariffAmount: Int = getColumnIndexOrThrow(_stmt, "tariff_price_products_price_extended_tariff_amount")
      val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "tariff_target_group_id")
      val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "tariff_target_group_sort")
      val _columnIndexOfHighlighted: Int = getColumnIndexOrThrow(_stmt, "tariff_target_group_highlighted")
      val _columnIndexOfAccentColor: Int = getColumnIndexOrThrow(_stmt, "tariff_target_group_accent_color")
      val _columnIndexOfSelectedColor: Int = getColumnIndexOrThrow(_stmt, "tariff_target_group_select_color")
      val _result: SubscriptionEntity?
      if (_stmt.step()) {
        val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmp: String? = if (_stmt.isNull(_columnIndexOfActiveFrom)) null else _stmt.getText(_columnIndexOfActiveFrom)
        val _tmp_1: ZonedDateTime? = dao.__dateTimeConverter.toZonedDateTime(_tmp)
        val _tmp_2: String? = if (_stmt.isNull(_columnIndexOfActiveTill)) null else _stmt.getText(_columnIndexOfActiveTill)
        val _tmp_3: ZonedDateTime? = dao.__dateTimeConverter.toZonedDateTime(_tmp_2)
        val _tmp_4: String? = if (_stmt.isNull(_columnIndexOfStatus)) null else _stmt.getText(_columnIndexOfStatus)
        val _tmp_5: SubscriptionStatusEntity = SubscriptionStatusConverter.fromValue(_tmp_4) ?: error("Expected NON-NULL 'ru.evlarex.`data`.db.subscription.model.SubscriptionStatusEntity', but it was NULL.")
        val _tmpRenewable: Int = _stmt.getLong(_columnIndexOfRenewable).toInt()
        val _tmpRenewable_1: Boolean
        _tmpRenewable_1 = _tmpRenewable != 0
        val _tmp_6: String? = if (_stmt.isNull(_columnIndexOfRenewAt)) null else _stmt.getText(_columnIndexOfRenewAt)
        val _tmp_7: ZonedDateTime? = dao.__dateTimeConverter.toZonedDateTime(_tmp_6)
        val _tmpTariff: Int = _stmt.getLong(_columnIndexOfId_1).toInt()
        val _tmpTariff_1: String
        _tmpTariff_1 = _stmt.getText(_columnIndexOfUuid)
        val _tmpTariff_2: String
        _tmpTariff_2 = _stmt.getText(_columnIndexOfName)
        val _tmp_8: String? = if (_stmt.isNull(_columnIndexOfInterval)) null else _stmt.getText(_columnIndexOfInterval)
        val _tmp_9: TariffIntervalEntity = TariffIntervalEntityConverter.fromValue(_tmp_8) ?: error("Expected NON-NULL 'ru.evlarex.`data`.db.subscription.model.TariffIntervalEntity', but it was NULL.")
        val _tmpInterval: TariffIntervalEntity = _tmp_9
        val _tmpPeriodMonth: Int = _stmt.getLong(_columnIndexOfPeriodMonth).toInt()
        val _tmpBenefitDescription: String
        _tmpBenefitDescription = _stmt.getText(_columnIndexOfBenefitDescription)
        val _tmp_10: String? = if (_stmt.isNull(_columnIndexOfAction)) null else _stmt.getText(_columnIndexOfAction)
        val _tmp_11: TariffActionEntity? = TariffActionEntity.entries.firstOrNull { it.value == _tmp_10 }
        val _tmpAction: TariffActionEntity = _tmp_11 ?: error("Expected NON-NULL 'ru.evlarex.`data`.db.subscription.model.TariffActionEntity', but it was NULL.")
        val _tmpSwitchSubtitle: String
        _tmpSwitchSubtitle = _stmt.getText(_columnIndexOfSwitchSubtitle)
        val _tmpButtonText: String
        _tmpButtonText = _stmt.getText(_columnIndexOfButtonText)
        val _tmp_12: String? = if (_stmt.isNull(_columnIndexOfTransactionType)) null else _stmt.getText(_columnIndexOfTransactionType)
        val _tmp_13: TransactionTypeEntity? = TransactionTypeEntity.entries.firstOrNull { it.value == _tmp_12 }
        val _tmpTransactionType: TransactionTypeEntity = _tmp_13 ?: error("Expected NON-NULL 'ru.evlarex.`data`.db.subscription.model.TransactionTypeEntity', but it was NULL.")
        val _tmpConsultationsLimitMonthCount: Int?
        if (_stmt.isNull(_columnIndexOfConsultationsLimitMonthCount)) {
          _tmpConsultationsLimitMonthCount = null
        } else {
          _tmpConsultationsLimitMonthCount = _stmt.getLong(_columnIndexOfConsultationsLimitMonthCount).toInt()
        }
        val _tmpAchievement: String?
        if (_stmt.isNull(_columnIndexOfAchievement)) {
          _tmpAchievement = null
        } else {
          _tmpAchievement = _stmt.getText(_columnIndexOfAchievement)
        }
        val _tmp_14: String? = if (_stmt.isNull(_columnIndexOfSubType)) null else _stmt.getText(_columnIndexOfSubType)
        val _tmp_15: TariffSubTypeEntity? = TariffSubTypeEntity.entries.firstOrNull { it.value == _tmp_14 }
        val _tmpSubType: TariffSubTypeEntity = _tmp_15 ?: error("Expected NON-NULL 'ru.evlarex.`data`.db.subscription.model.TariffSubTypeEntity', but it was NULL.")
        val _tmpAmount: Float
        _tmpAmount = _stmt.getDouble(_columnIndexOfAmount).toFloat()
        val _tmpAmountBase: Float?
        if (_stmt.isNull(_columnIndexOfAmountBase)) {
          _tmpAmountBase = null
        } else {
          _tmpAmountBase = _stmt.getDouble(_columnIndexOfAmountBase).toFloat()
        }
        val _tmpAmountPerMonth: Float
        _tmpAmountPerMonth = _stmt.getDouble(_columnIndexOfAmountPerMonth).toFloat()
        val _tmpDiscountValue: Float?
        if (_stmt.isNull(_columnIndexOfDiscountValue)) {
          _tmpDiscountValue = null
        } else {
          _tmpDiscountValue = _stmt.getDouble(_columnIndexOfDiscountValue).toFloat()
        }
        val _tmpDiscountPercent: Int?
        if (_stmt.isNull(_columnIndexOfDiscountPercent)) {
          _tmpDiscountPercent = null
        } else {
          _tmpDiscountPercent = _stmt.getLong(_columnIndexOfDiscountPercent).toInt()
        }
        val _tmpPromoCodeApplied: Boolean
        val _tmp_16: Int = _stmt.getLong(_columnIndexOfPromoCodeApplied).toInt()
        _tmpPromoCodeApplied = _tmp_16 != 0
        val _tmpAmountWithPromoCode: Float?
        if (_stmt.isNull(_columnIndexOfAmountWithPromoCode)) {
          _tmpAmountWithPromoCode = null
        } else {
          _tmpAmountWithPromoCode = _stmt.getDouble(_columnIndexOfAmountWithPromoCode).toFloat()
        }
        val _tmpDiscountValueWithPromoCode: Float?
        if (_stmt.isNull(_columnIndexOfDiscountValueWithPromoCode)) {
          _tmpDiscountValueWithPromoCode = null
        } else {
          _tmpDiscountValueWithPromoCode = _stmt.getDouble(_columnIndexOfDiscountValueWithPromoCode).toFloat()
        }
        val _tmpDiscountPercentWithPromoCode: Int?
        if (_stmt.isNull(_columnIndexOfDiscountPercentWithPromoCode)) {
          _tmpDiscountPercentWithPromoCode = null
        } else {
          _tmpDiscountPercentWithPromoCode = _stmt.getLong(_columnIndexOfDiscountPercentWithPromoCode).toInt()
        }
        val _tmpAmountPerMonthWithPromoCode: Float?
        if (_stmt.isNull(_columnIndexOfAmountPerMonthWithPromoCode)) {
          _tmpAmountPerMonthWithPromoCode = null
        } else {
          _tmpAmountPerMonthWithPromoCode = _stmt.getDouble(_columnIndexOfAmountPerMonthWithPromoCode).toFloat()
        }
        val _tmpTransactionPrice: Float
        _tmpTransactionPrice = _stmt.getDouble(_columnIndexOfTransactionPrice).toFloat()
        val _tmpCurrency: TariffPriceCurrencyEntity
        val _tmpCode: String
        val _tmp_17: String
        _tmp_17 = _stmt.getText(_columnIndexOfCurrencyCode)
        _tmpCode = _tmp_17
        val _tmpImageUrl: String
        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName_1)
        val _tmpSymbol: String
        _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
        _tmpCurrency = TariffPriceCurrencyEntity(_tmpCode,_tmpImageUrl,_tmpName,_tmpSymbol)
        val _tmpProductsPrice: TariffProductsPriceEntity?
        if (_stmt.isNull(_columnIndexOfDefaultTariffAmount) &&	_stmt.isNull(_columnIndexOfExtendedTariffAmount)) {
           _tmpProductsPrice = null
        } else {
           val _tmpDefaultTariffAmount: Float?
          if (_stmt.isNull(_columnIndexOfDefaultTariffAmount)) {
            _tmpDefaultTariffAmount = null
          } else {
            _tmpDefaultTariffAmount = _stmt.getDouble(_columnIndexOfDefaultTariffAmount).toFloat()
          }
           val _tmpExtendedTariffAmount: Float?
          if (_stmt.isNull(_columnIndexOfExtendedTariffAmount)) {
            _tmpExtendedTariffAmount = null
          } else {
            _tmpExtendedTariffAmount = _stmt.getDouble(_columnIndexOfExtendedTariffAmount).toFloat()
          }
           _tmpProductsPrice = TariffProductsPriceEntity(_tmpDefaultTariffAmount,_tmpExtendedTariffAmount)
        }
        val _tmpPrice: TariffPriceEntity
        _tmpPrice = TariffPriceEntity(_tmpAmount,_tmpAmountBase,_tmpAmountPerMonth,_tmpDiscountValue,
            _tmpDiscountPercent,_tmpCurrency,_tmpPromoCodeApplied,_tmpAmountWithPromoCode,_tmpDiscountValueWithPromoCode,
            _tmpDiscountPercentWithPromoCode,_tmpAmountPerMonthWithPromoCode,_tmpTransactionPrice,_tmpProductsPrice)
         val _tmpTargetGroup: TariffTargetGroupEntity
        val _tmpId_1: Int?
        if (_stmt.isNull(_columnIndexOfId_2)) {
          _tmpId_1 = null
        } else {
          _tmpId_1 = _stmt.getLong(_columnIndexOfId_2).toInt()
        }
        val _tmpSort: Int
        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
        val _tmpHighlighted: Boolean
        val _tmp_18: Int = _stmt.getLong(_columnIndexOfHighlighted).toInt()
        _tmpHighlighted = _tmp_18 != 0
        val _tmp_19: String? = if (_stmt.isNull(_columnIndexOfAccentColor)) null else _stmt.getText(_columnIndexOfAccentColor)
        val _tmp_20: AccentColorTypeEntity = AccentColorTypeConverter.fromValue(_tmp_19) ?: error("Expected NON-NULL 'ru.evlarex.`data`.db.subscription.model.AccentColorTypeEntity', but it was NULL.")
        val _tmp_21: String? = if (_stmt.isNull(_columnIndexOfSelectedColor)) null else _stmt.getText(_columnIndexOfSelectedColor)
        val _tmp_22: AccentColorTypeEntity = AccentColorTypeConverter.fromValue(_tmp_21) ?: error("Expected NON-NULL 'ru.evlarex.`data`.db.subscription.model.AccentColorTypeEntity', but it was NULL.")
        _tmpTargetGroup = TariffTargetGroupEntity(_tmpId_1,_tmpSort,_tmpHighlighted,_tmp_20,_tmp_22)
        val _tmpTariff_3: TariffEntity
        _tmpTariff_3 = TariffEntity(_tmpTariff,_tmpTariff_1,_tmpTariff_2,_tmpInterval,_tmpPeriodMonth,
            _tmpPrice,_tmpTargetGroup,_tmpBenefitDescription,_tmpAction,_tmpSwitchSubtitle,
            _tmpButtonText,_tmpTransactionType,_tmpConsultationsLimitMonthCount,_tmpAchievement,
            _tmpSubType)
        _result = SubscriptionEntity(_tmpId,_tmp_1,_tmp_3,_tmp_5,_tmpRenewable_1,_tmpTariff_3,_tmp_7)
      } else {
        _result = null
      }
      return _result
    } finally {
        _stmt.close()
    }
  }

  private fun queryExtendedSubscription(it: SQLiteConnection): Any? {
    val dao = target as ExtendedSubscriptionDao_Impl
    val _stmt: SQLiteStatement = it.prepare("SELECT * FROM ExtendedSubscriptions LIMIT 1")
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfActiveFrom: Int = getColumnIndexOrThrow(_stmt, "active_from")
      val _columnIndexOfActiveTill: Int = getColumnIndexOrThrow(_stmt, "active_till")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfRenewable: Int = getColumnIndexOrThrow(_stmt, "renewable")
      val _columnIndexOfRenewAt: Int = getColumnIndexOrThrow(_stmt, "renew_at")
      val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "tariff_id")
      val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "tariff_uuid")
      val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "tariff_interval")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "tariff_name")
      val _columnIndexOfPeriodMonth: Int = getColumnIndexOrThrow(_stmt, "tariff_period")
      val _columnIndexOfExtensions: Int = getColumnIndexOrThrow(_stmt, "tariff_extensions")
      val _columnIndexOfExtensionSettings: Int = getColumnIndexOrThrow(_stmt, "tariff_extension_settings")
      val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "tariff_price_amount")
      val _columnIndexOfAmountBase: Int = getColumnIndexOrThrow(_stmt, "tariff_price_amount_base")
      val _columnIndexOfAmountPerMonth: Int = getColumnIndexOrThrow(_stmt, "tariff_price_amount_per_month")
      val _columnIndexOfDiscountValue: Int = getColumnIndexOrThrow(_stmt, "tariff_price_discount_value")
      val _columnIndexOfDiscountPercent: Int = getColumnIndexOrThrow(_stmt, "tariff_price_discount_percent")
      val _columnIndexOfPromoCodeApplied: Int = getColumnIndexOrThrow(_stmt, "tariff_price_promocode_applied")
      val _columnIndexOfAmountWithPromoCode: Int = getColumnIndexOrThrow(_stmt, "tariff_price_amount_with_promoCode")
      val _columnIndexOfDiscountValueWithPromoCode: Int = getColumnIndexOrThrow(_stmt, "tariff_price_discount_value_with_promoCode")
      val _columnIndexOfDiscountPercentWithPromoCode: Int = getColumnIndexOrThrow(_stmt, "tariff_price_discount_percent_with_promoCode")
      val _columnIndexOfAmountPerMonthWithPromoCode: Int = getColumnIndexOrThrow(_stmt, "tariff_price_amount_per_month_with_promoCode")
      val _columnIndexOfTransactionPrice: Int = getColumnIndexOrThrow(_stmt, "tariff_price_transaction_price")
      val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "tariff_price_currency_code")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "tariff_price_currency_image_url")
      val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "tariff_price_currency_name")
      val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "tariff_price_currency_symbol")
      val _columnIndexOfDefaultTariffAmount: Int = getColumnIndexOrThrow(_stmt, "tariff_price_products_price_default_tariff_amount")
      val _columnIndexOfExtendedTariffAmount: Int = getColumnIndexOrThrow(_stmt, "tariff_price_products_price_extended_tariff_amount")
      val _result: ExtendedSubscriptionEntity?
      if (_stmt.step()) {
        val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmp: String? = if (_stmt.isNull(_columnIndexOfActiveFrom)) null else _stmt.getText(_columnIndexOfActiveFrom)
        val _tmp_1: ZonedDateTime? = dao.__zonedDateTimeConverter.toZonedDateTime(_tmp)
        val _tmp_2: String? = if (_stmt.isNull(_columnIndexOfActiveTill)) null else _stmt.getText(_columnIndexOfActiveTill)
        val _tmp_3: ZonedDateTime? = dao.__zonedDateTimeConverter.toZonedDateTime(_tmp_2)
        val _tmp_4: String? = if (_stmt.isNull(_columnIndexOfStatus)) null else _stmt.getText(_columnIndexOfStatus)
        val _tmp_5: SubscriptionStatusEntity = SubscriptionStatusConverter.fromValue(_tmp_4) ?: error("Expected NON-NULL 'ru.evlarex.`data`.db.subscription.model.SubscriptionStatusEntity', but it was NULL.")
        val _tmpRenewable: Int = _stmt.getLong(_columnIndexOfRenewable).toInt()
        val _tmpRenewable_1: Boolean
        _tmpRenewable_1 = _tmpRenewable != 0
        val _tmp_6: String? = if (_stmt.isNull(_columnIndexOfRenewAt)) null else _stmt.getText(_columnIndexOfRenewAt)
        val _tmp_7: ZonedDateTime? = dao.__zonedDateTimeConverter.toZonedDateTime(_tmp_6)
        val _tmpTariff: Int = _stmt.getLong(_columnIndexOfId_1).toInt()
        val _tmpTariff_1: String
        _tmpTariff_1 = _stmt.getText(_columnIndexOfUuid)
        val _tmp_8: String? = if (_stmt.isNull(_columnIndexOfInterval)) null else _stmt.getText(_columnIndexOfInterval)
        val _tmpInterval: TariffIntervalEntity = TariffIntervalEntityConverter.fromValue(_tmp_8) ?: error("Expected NON-NULL 'ru.evlarex.`data`.db.subscription.model.TariffIntervalEntity', but it was NULL.")
        val _tmpTariff_2: String
        _tmpTariff_2 = _stmt.getText(_columnIndexOfName)
        val _tmpPeriodMonth: Int = _stmt.getLong(_columnIndexOfPeriodMonth).toInt()
        val _tmp_9: String? = if (_stmt.isNull(_columnIndexOfExtensions)) null else _stmt.getText(_columnIndexOfExtensions)
        val _extensionsConverter = dao.__extendedTariffExtensionsEntityConverter
        val _tmpExtensions = _extensionsConverter.gson.fromJson<List<Nothing>>(_tmp_9, _extensionsConverter.type)
        val _tmp_10: String? = if (_stmt.isNull(_columnIndexOfExtensionSettings)) null else _stmt.getText(_columnIndexOfExtensionSettings)
        val _settingsConverter = dao.__extendedTariffExtensionSettingsEntityConverter
        val _tmpExtensionSettings = _settingsConverter.gson.fromJson<List<Nothing>>(_tmp_10, _settingsConverter.type)
        val _tmpAmount: Float
        _tmpAmount = _stmt.getDouble(_columnIndexOfAmount).toFloat()
        val _tmpAmountBase: Float?
        if (_stmt.isNull(_columnIndexOfAmountBase)) {
          _tmpAmountBase = null
        } else {
          _tmpAmountBase = _stmt.getDouble(_columnIndexOfAmountBase).toFloat()
        }
        val _tmpAmountPerMonth: Float
        _tmpAmountPerMonth = _stmt.getDouble(_columnIndexOfAmountPerMonth).toFloat()
        val _tmpDiscountValue: Float?
        if (_stmt.isNull(_columnIndexOfDiscountValue)) {
          _tmpDiscountValue = null
        } else {
          _tmpDiscountValue = _stmt.getDouble(_columnIndexOfDiscountValue).toFloat()
        }
        val _tmpDiscountPercent: Int?
        if (_stmt.isNull(_columnIndexOfDiscountPercent)) {
          _tmpDiscountPercent = null
        } else {
          _tmpDiscountPercent = _stmt.getLong(_columnIndexOfDiscountPercent).toInt()
        }
        val _tmpPromoCodeApplied: Boolean
        val _tmp_11: Int = _stmt.getLong(_columnIndexOfPromoCodeApplied).toInt()
        _tmpPromoCodeApplied = _tmp_11 != 0
        val _tmpAmountWithPromoCode: Float?
        if (_stmt.isNull(_columnIndexOfAmountWithPromoCode)) {
          _tmpAmountWithPromoCode = null
        } else {
          _tmpAmountWithPromoCode = _stmt.getDouble(_columnIndexOfAmountWithPromoCode).toFloat()
        }
        val _tmpDiscountValueWithPromoCode: Float?
        if (_stmt.isNull(_columnIndexOfDiscountValueWithPromoCode)) {
          _tmpDiscountValueWithPromoCode = null
        } else {
          _tmpDiscountValueWithPromoCode = _stmt.getDouble(_columnIndexOfDiscountValueWithPromoCode).toFloat()
        }
        val _tmpDiscountPercentWithPromoCode: Int?
        if (_stmt.isNull(_columnIndexOfDiscountPercentWithPromoCode)) {
          _tmpDiscountPercentWithPromoCode = null
        } else {
          _tmpDiscountPercentWithPromoCode = _stmt.getLong(_columnIndexOfDiscountPercentWithPromoCode).toInt()
        }
        val _tmpAmountPerMonthWithPromoCode: Float?
        if (_stmt.isNull(_columnIndexOfAmountPerMonthWithPromoCode)) {
          _tmpAmountPerMonthWithPromoCode = null
        } else {
          _tmpAmountPerMonthWithPromoCode = _stmt.getDouble(_columnIndexOfAmountPerMonthWithPromoCode).toFloat()
        }
        val _tmpTransactionPrice: Float
        _tmpTransactionPrice = _stmt.getDouble(_columnIndexOfTransactionPrice).toFloat()
        val _tmpCode: String
        _tmpCode = _stmt.getText(_columnIndexOfCurrencyCode)
        val _tmpImageUrl: String
        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName_1)
        val _tmpSymbol: String
        _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
        val _tmpCurrency: TariffPriceCurrencyEntity = TariffPriceCurrencyEntity(_tmpCode,_tmpImageUrl,_tmpName,_tmpSymbol)
        val _tmpProductsPrice: TariffProductsPriceEntity?
        if (_stmt.isNull(_columnIndexOfDefaultTariffAmount) &&	_stmt.isNull(_columnIndexOfExtendedTariffAmount)) {
           _tmpProductsPrice = null
        } else {
           val _tmpDefaultTariffAmount: Float?
          if (_stmt.isNull(_columnIndexOfDefaultTariffAmount)) {
            _tmpDefaultTariffAmount = null
          } else {
            _tmpDefaultTariffAmount = _stmt.getDouble(_columnIndexOfDefaultTariffAmount).toFloat()
          }
           val _tmpExtendedTariffAmount: Float?
          if (_stmt.isNull(_columnIndexOfExtendedTariffAmount)) {
            _tmpExtendedTariffAmount = null
          } else {
            _tmpExtendedTariffAmount = _stmt.getDouble(_columnIndexOfExtendedTariffAmount).toFloat()
          }
           _tmpProductsPrice = TariffProductsPriceEntity(_tmpDefaultTariffAmount,_tmpExtendedTariffAmount)
        }
        val _tmpPrice: TariffPriceEntity = TariffPriceEntity(_tmpAmount,_tmpAmountBase,_tmpAmountPerMonth,_tmpDiscountValue,
            _tmpDiscountPercent,_tmpCurrency,_tmpPromoCodeApplied,_tmpAmountWithPromoCode,_tmpDiscountValueWithPromoCode,
            _tmpDiscountPercentWithPromoCode,_tmpAmountPerMonthWithPromoCode,_tmpTransactionPrice,_tmpProductsPrice)
        val _tmpTariff_3: ExtendedTariffEntity = ExtendedTariffEntity(_tmpTariff,_tmpTariff_1,_tmpInterval,_tmpTariff_2,
            _tmpPeriodMonth,_tmpPrice,_tmpExtensions,_tmpExtensionSettings)
        _result = ExtendedSubscriptionEntity(_tmpId,_tmp_1,_tmp_3,_tmp_5,_tmpRenewable_1,_tmpTariff_3,_tmp_7)
      } else {
        _result = null
      }
      return _result
    } finally {
        _stmt.close()
    }
  }

  private fun queryExtendedTariff(it: SQLiteConnection): Any? {
    val dao = target as ExtendedTariffsDao_Impl
    val _stmt: SQLiteStatement = it.prepare("SELECT * FROM ExtendedTariffs LIMIT 1")
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
      val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfPeriodMonth: Int = getColumnIndexOrThrow(_stmt, "period")
      val _columnIndexOfExtensions: Int = getColumnIndexOrThrow(_stmt, "extensions")
      val _columnIndexOfExtensionSettings: Int = getColumnIndexOrThrow(_stmt, "extension_settings")
      val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "price_amount")
      val _columnIndexOfAmountBase: Int = getColumnIndexOrThrow(_stmt, "price_amount_base")
      val _columnIndexOfAmountPerMonth: Int = getColumnIndexOrThrow(_stmt, "price_amount_per_month")
      val _columnIndexOfDiscountValue: Int = getColumnIndexOrThrow(_stmt, "price_discount_value")
      val _columnIndexOfDiscountPercent: Int = getColumnIndexOrThrow(_stmt, "price_discount_percent")
      val _columnIndexOfPromoCodeApplied: Int = getColumnIndexOrThrow(_stmt, "price_promocode_applied")
      val _columnIndexOfAmountWithPromoCode: Int = getColumnIndexOrThrow(_stmt, "price_amount_with_promoCode")
      val _columnIndexOfDiscountValueWithPromoCode: Int = getColumnIndexOrThrow(_stmt, "price_discount_value_with_promoCode")
      val _columnIndexOfDiscountPercentWithPromoCode: Int = getColumnIndexOrThrow(_stmt, "price_discount_percent_with_promoCode")
      val _columnIndexOfAmountPerMonthWithPromoCode: Int = getColumnIndexOrThrow(_stmt, "price_amount_per_month_with_promoCode")
      val _columnIndexOfTransactionPrice: Int = getColumnIndexOrThrow(_stmt, "price_transaction_price")
      val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "price_currency_code")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "price_currency_image_url")
      val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "price_currency_name")
      val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "price_currency_symbol")
      val _columnIndexOfDefaultTariffAmount: Int = getColumnIndexOrThrow(_stmt, "price_products_price_default_tariff_amount")
      val _columnIndexOfExtendedTariffAmount: Int = getColumnIndexOrThrow(_stmt, "price_products_price_extended_tariff_amount")
      val _result: ExtendedTariffEntity?
      if (_stmt.step()) {
        val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpUuid: String
        _tmpUuid = _stmt.getText(_columnIndexOfUuid)
        val _tmp: String? = if (_stmt.isNull(_columnIndexOfInterval)) null else _stmt.getText(_columnIndexOfInterval)
        val _tmpInterval: TariffIntervalEntity = TariffIntervalEntityConverter.fromValue(_tmp) ?: error("Expected NON-NULL 'ru.evlarex.`data`.db.subscription.model.TariffIntervalEntity', but it was NULL.")
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpPeriodMonth: Int = _stmt.getLong(_columnIndexOfPeriodMonth).toInt()
        val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfExtensions)) null else _stmt.getText(_columnIndexOfExtensions)
        val _extensionsConverter = dao.__extensionsConverter
        val _tmpExtensions = _extensionsConverter.gson.fromJson<List<Nothing>>(_tmp_1, _extensionsConverter.type)
        val _tmp_2: String? = if (_stmt.isNull(_columnIndexOfExtensionSettings)) null else _stmt.getText(_columnIndexOfExtensionSettings)
        val _settingsConverter = dao.__extensionSettingsConverter
        val _tmpExtensionSettings = _settingsConverter.gson.fromJson<List<Nothing>>(_tmp_2, _settingsConverter.type)
        val _tmpAmount: Float
        _tmpAmount = _stmt.getDouble(_columnIndexOfAmount).toFloat()
        val _tmpAmountBase: Float?
        if (_stmt.isNull(_columnIndexOfAmountBase)) {
          _tmpAmountBase = null
        } else {
          _tmpAmountBase = _stmt.getDouble(_columnIndexOfAmountBase).toFloat()
        }
        val _tmpAmountPerMonth: Float
        _tmpAmountPerMonth = _stmt.getDouble(_columnIndexOfAmountPerMonth).toFloat()
        val _tmpDiscountValue: Float?
        if (_stmt.isNull(_columnIndexOfDiscountValue)) {
          _tmpDiscountValue = null
        } else {
          _tmpDiscountValue = _stmt.getDouble(_columnIndexOfDiscountValue).toFloat()
        }
        val _tmpDiscountPercent: Int?
        if (_stmt.isNull(_columnIndexOfDiscountPercent)) {
          _tmpDiscountPercent = null
        } else {
          _tmpDiscountPercent = _stmt.getLong(_columnIndexOfDiscountPercent).toInt()
        }
        val _tmpPromoCodeApplied: Boolean
        val _tmp_3: Int = _stmt.getLong(_columnIndexOfPromoCodeApplied).toInt()
        _tmpPromoCodeApplied = _tmp_3 != 0
        val _tmpAmountWithPromoCode: Float?
        if (_stmt.isNull(_columnIndexOfAmountWithPromoCode)) {
          _tmpAmountWithPromoCode = null
        } else {
          _tmpAmountWithPromoCode = _stmt.getDouble(_columnIndexOfAmountWithPromoCode).toFloat()
        }
        val _tmpDiscountValueWithPromoCode: Float?
        if (_stmt.isNull(_columnIndexOfDiscountValueWithPromoCode)) {
          _tmpDiscountValueWithPromoCode = null
        } else {
          _tmpDiscountValueWithPromoCode = _stmt.getDouble(_columnIndexOfDiscountValueWithPromoCode).toFloat()
        }
        val _tmpDiscountPercentWithPromoCode: Int?
        if (_stmt.isNull(_columnIndexOfDiscountPercentWithPromoCode)) {
          _tmpDiscountPercentWithPromoCode = null
        } else {
          _tmpDiscountPercentWithPromoCode = _stmt.getLong(_columnIndexOfDiscountPercentWithPromoCode).toInt()
        }
        val _tmpAmountPerMonthWithPromoCode: Float?
        if (_stmt.isNull(_columnIndexOfAmountPerMonthWithPromoCode)) {
          _tmpAmountPerMonthWithPromoCode = null
        } else {
          _tmpAmountPerMonthWithPromoCode = _stmt.getDouble(_columnIndexOfAmountPerMonthWithPromoCode).toFloat()
        }
        val _tmpTransactionPrice: Float
        _tmpTransactionPrice = _stmt.getDouble(_columnIndexOfTransactionPrice).toFloat()
        val _tmpCode: String
        _tmpCode = _stmt.getText(_columnIndexOfCurrencyCode)
        val _tmpImageUrl: String
        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        val _tmpName_1: String
        _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
        val _tmpSymbol: String
        _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
        val _tmpCurrency: TariffPriceCurrencyEntity = TariffPriceCurrencyEntity(_tmpCode,_tmpImageUrl,_tmpName_1,_tmpSymbol)
        val _tmpProductsPrice: TariffProductsPriceEntity?
        if (_stmt.isNull(_columnIndexOfDefaultTariffAmount) &&	_stmt.isNull(_columnIndexOfExtendedTariffAmount)) {
           _tmpProductsPrice = null
        } else {
           val _tmpDefaultTariffAmount: Float?
          if (_stmt.isNull(_columnIndexOfDefaultTariffAmount)) {
            _tmpDefaultTariffAmount = null
          } else {
            _tmpDefaultTariffAmount = _stmt.getDouble(_columnIndexOfDefaultTariffAmount).toFloat()
          }
           val _tmpExtendedTariffAmount: Float?
          if (_stmt.isNull(_columnIndexOfExtendedTariffAmount)) {
            _tmpExtendedTariffAmount = null
          } else {
            _tmpExtendedTariffAmount = _stmt.getDouble(_columnIndexOfExtendedTariffAmount).toFloat()
          }
           _tmpProductsPrice = TariffProductsPriceEntity(_tmpDefaultTariffAmount,_tmpExtendedTariffAmount)
        }
        val _tmpPrice: TariffPriceEntity = TariffPriceEntity(_tmpAmount,_tmpAmountBase,_tmpAmountPerMonth,_tmpDiscountValue,
            _tmpDiscountPercent,_tmpCurrency,_tmpPromoCodeApplied,_tmpAmountWithPromoCode,_tmpDiscountValueWithPromoCode,
            _tmpDiscountPercentWithPromoCode,_tmpAmountPerMonthWithPromoCode,_tmpTransactionPrice,_tmpProductsPrice)
        _result = ExtendedTariffEntity(_tmpId,_tmpUuid,_tmpInterval,_tmpName,_tmpPeriodMonth,_tmpPrice,
            _tmpExtensions,_tmpExtensionSettings)
      } else {
        _result = null
      }
      return _result
    } finally {
        _stmt.close()
    }
  }

  private fun queryLocalEvents(it: SQLiteConnection): Any? {
    val dao = target as ConversationsDao_Impl
    val _stmt: SQLiteStatement = it.prepare("SELECT * FROM ConversationLocalEvents WHERE status LIKE 'SENDING'")
    try {
      val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "local_id")
      val _columnIndexOfConversationUuid: Int = getColumnIndexOrThrow(_stmt, "conversation_uuid")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfLocalFileUri: Int = getColumnIndexOrThrow(_stmt, "local_file_uri")
      val _columnIndexOfMeddocFileUuid: Int = getColumnIndexOrThrow(_stmt, "meddoc_file_uuid")
      val _columnIndexOfLocalFileSize: Int = getColumnIndexOrThrow(_stmt, "local_file_size")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "parent_id")
      val _columnIndexOfText_1: Int = getColumnIndexOrThrow(_stmt, "parent_text")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "parent_user_id")
      val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "parent_author_id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "parent_author_name")
      val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "parent_author_avatar")
      val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "parent_author_role")
      val _columnIndexOfSpecialityId: Int = getColumnIndexOrThrow(_stmt, "parent_author_speciality_id")
      val _columnIndexOfSpecialityName: Int = getColumnIndexOrThrow(_stmt, "parent_author_speciality_name")
      val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "parent_attachment_id")
      val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "parent_attachment_name")
      val _columnIndexOfOriginalName: Int = getColumnIndexOrThrow(_stmt, "parent_attachment_original_name")
      val _columnIndexOfExt: Int = getColumnIndexOrThrow(_stmt, "parent_attachment_ext")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "parent_attachment_url")
      val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "parent_attachment_size_bytes")
      val _columnIndexOfId_3: Int = getColumnIndexOrThrow(_stmt, "parent_attachment_preview_id")
      val _columnIndexOfName_2: Int = getColumnIndexOrThrow(_stmt, "parent_attachment_preview_name")
      val _columnIndexOfExt_1: Int = getColumnIndexOrThrow(_stmt, "parent_attachment_preview_ext")
      val _columnIndexOfUrl_1: Int = getColumnIndexOrThrow(_stmt, "parent_attachment_preview_url")
      val _result: MutableList<ConversationLocalEventEntity> = mutableListOf<ConversationLocalEventEntity>()
      while (_stmt.step()) {
        val _item: ConversationLocalEventEntity
        val _tmpLocalId: Int = _stmt.getLong(_columnIndexOfLocalId).toInt()
        val _tmpConversationUuid: String
        _tmpConversationUuid = _stmt.getText(_columnIndexOfConversationUuid)
        val _tmpText: String?
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText)
        }
        val _tmp: String? = if (_stmt.isNull(_columnIndexOfStatus)) null else _stmt.getText(_columnIndexOfStatus)
        val _tmpStatus: LocalStatusEntity = LocalStatusEntityConverter.fromValue(_tmp) ?: error("Expected NON-NULL 'ru.evlarex.`data`.db.telemed.chat.LocalStatusEntity', but it was NULL.")
        val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfCreatedAt)) null else _stmt.getText(_columnIndexOfCreatedAt)
        val _tmpCreatedAt: ZonedDateTime? = dao.__zonedDateTimeConverter.toZonedDateTime(_tmp_1)
        val _tmpLocalFileUri: String?
        if (_stmt.isNull(_columnIndexOfLocalFileUri)) {
          _tmpLocalFileUri = null
        } else {
          _tmpLocalFileUri = _stmt.getText(_columnIndexOfLocalFileUri)
        }
        val _tmpMeddocFileUuid: String?
        if (_stmt.isNull(_columnIndexOfMeddocFileUuid)) {
          _tmpMeddocFileUuid = null
        } else {
          _tmpMeddocFileUuid = _stmt.getText(_columnIndexOfMeddocFileUuid)
        }
        val _tmpLocalFileSize: Long?
        if (_stmt.isNull(_columnIndexOfLocalFileSize)) {
          _tmpLocalFileSize = null
        } else {
          _tmpLocalFileSize = _stmt.getLong(_columnIndexOfLocalFileSize)
        }
        val _tmpParent: EventEntityParent?
        if (_stmt.isNull(_columnIndexOfId) &&	_stmt.isNull(_columnIndexOfText_1) &&	_stmt.isNull(_columnIndexOfUserId) &&	_stmt.isNull(_columnIndexOfId_1) &&	_stmt.isNull(_columnIndexOfName) &&	_stmt.isNull(_columnIndexOfAvatar) &&	_stmt.isNull(_columnIndexOfRole) &&	_stmt.isNull(_columnIndexOfSpecialityId) &&	_stmt.isNull(_columnIndexOfSpecialityName) &&	_stmt.isNull(_columnIndexOfId_2) &&	_stmt.isNull(_columnIndexOfName_1) &&	_stmt.isNull(_columnIndexOfOriginalName) &&	_stmt.isNull(_columnIndexOfExt) &&	_stmt.isNull(_columnIndexOfUrl) &&	_stmt.isNull(_columnIndexOfSizeBytes) &&	_stmt.isNull(_columnIndexOfId_3) &&	_stmt.isNull(_columnIndexOfName_2) &&	_stmt.isNull(_columnIndexOfExt_1) &&	_stmt.isNull(_columnIndexOfUrl_1)) {
           _tmpParent = null
        } else {
           _tmpParent = run {
            val _tmp_2: Int = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmp_3: String?
            if (_stmt.isNull(_columnIndexOfText_1)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getText(_columnIndexOfText_1)
            }
            val _tmp_4: Int?
            if (_stmt.isNull(_columnIndexOfUserId)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfUserId).toInt()
            }
             val _tmpAuthor_1: EventEntityAuthor?
            if (_stmt.isNull(_columnIndexOfId_1) &&	_stmt.isNull(_columnIndexOfName) &&	_stmt.isNull(_columnIndexOfAvatar) &&	_stmt.isNull(_columnIndexOfRole) &&	_stmt.isNull(_columnIndexOfSpecialityId) &&	_stmt.isNull(_columnIndexOfSpecialityName)) {
               _tmpAuthor_1 = null
            } else {
               _tmpAuthor_1 = run {
                val _tmpId_1: Int?
                if (_stmt.isNull(_columnIndexOfId_1)) {
                  _tmpId_1 = null
                } else {
                  _tmpId_1 = _stmt.getLong(_columnIndexOfId_1).toInt()
                }
                 val _tmpName_1: String?
                if (_stmt.isNull(_columnIndexOfName)) {
                  _tmpName_1 = null
                } else {
                  _tmpName_1 = _stmt.getText(_columnIndexOfName)
                }
                 val _tmpAvatar: String?
                if (_stmt.isNull(_columnIndexOfAvatar)) {
                  _tmpAvatar = null
                } else {
                  _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
                }
                 val _tmp_5: String? = if (_stmt.isNull(_columnIndexOfRole)) null else _stmt.getText(_columnIndexOfRole)
                 val _tmpRole: ConversationRoleEntity = ConversationRoleEntityConverter.fromValue(_tmp_5) ?: error("Expected NON-NULL 'ru.evlarex.`data`.db.telemed.chat.ConversationRoleEntity', but it was NULL.")
                 val _tmpSpecialityId: Int?
                if (_stmt.isNull(_columnIndexOfSpecialityId)) {
                  _tmpSpecialityId = null
                } else {
                  _tmpSpecialityId = _stmt.getLong(_columnIndexOfSpecialityId).toInt()
                }
                 val _tmpSpecialityName: String?
                if (_stmt.isNull(_columnIndexOfSpecialityName)) {
                  _tmpSpecialityName = null
                } else {
                  _tmpSpecialityName = _stmt.getText(_columnIndexOfSpecialityName)
                }
                 EventEntityAuthor(_tmpId_1,_tmpName_1,_tmpAvatar,_tmpRole,_tmpSpecialityId,
                    _tmpSpecialityName)
              }
            }
             val _tmpAttachment_1: EventEntityAttachment?
            if (_stmt.isNull(_columnIndexOfId_2) &&	_stmt.isNull(_columnIndexOfName_1) &&	_stmt.isNull(_columnIndexOfOriginalName) &&	_stmt.isNull(_columnIndexOfExt) &&	_stmt.isNull(_columnIndexOfUrl) &&	_stmt.isNull(_columnIndexOfSizeBytes) &&	_stmt.isNull(_columnIndexOfId_3) &&	_stmt.isNull(_columnIndexOfName_2) &&	_stmt.isNull(_columnIndexOfExt_1) &&	_stmt.isNull(_columnIndexOfUrl_1)) {
               _tmpAttachment_1 = null
            } else {
               _tmpAttachment_1 = run {
                val _tmpId_2: String
                _tmpId_2 = _stmt.getText(_columnIndexOfId_2)
                 val _tmpName_2: String?
                if (_stmt.isNull(_columnIndexOfName_1)) {
                  _tmpName_2 = null
                } else {
                  _tmpName_2 = _stmt.getText(_columnIndexOfName_1)
                }
                 val _tmpOriginalName: String?
                if (_stmt.isNull(_columnIndexOfOriginalName)) {
                  _tmpOriginalName = null
                } else {
                  _tmpOriginalName = _stmt.getText(_columnIndexOfOriginalName)
                }
                 val _tmpExt: String
                _tmpExt = _stmt.getText(_columnIndexOfExt)
                 val _tmpUrl: String?
                if (_stmt.isNull(_columnIndexOfUrl)) {
                  _tmpUrl = null
                } else {
                  _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                }
                 val _tmpSizeBytes: Long?
                if (_stmt.isNull(_columnIndexOfSizeBytes)) {
                  _tmpSizeBytes = null
                } else {
                  _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
                }
                 val _tmpPreview: EventEntityAttachmentPreview?
                if (_stmt.isNull(_columnIndexOfId_3) &&	_stmt.isNull(_columnIndexOfName_2) &&	_stmt.isNull(_columnIndexOfExt_1) &&	_stmt.isNull(_columnIndexOfUrl_1)) {
                   _tmpPreview = null
                } else {
                   _tmpPreview = run {
                    val _tmpId_3: String
                    _tmpId_3 = _stmt.getText(_columnIndexOfId_3)
                     val _tmpName_3: String?
                    if (_stmt.isNull(_columnIndexOfName_2)) {
                      _tmpName_3 = null
                    } else {
                      _tmpName_3 = _stmt.getText(_columnIndexOfName_2)
                    }
                     val _tmpExt_1: String
                    _tmpExt_1 = _stmt.getText(_columnIndexOfExt_1)
                     val _tmpUrl_1: String?
                    if (_stmt.isNull(_columnIndexOfUrl_1)) {
                      _tmpUrl_1 = null
                    } else {
                      _tmpUrl_1 = _stmt.getText(_columnIndexOfUrl_1)
                    }
                     EventEntityAttachmentPreview(_tmpId_3,_tmpName_3,_tmpExt_1,_tmpUrl_1)
                  }
                }
                 EventEntityAttachment(_tmpId_2,_tmpName_2,_tmpOriginalName,_tmpExt,_tmpUrl,
                    _tmpPreview,_tmpSizeBytes)
              }
            }
             EventEntityParent(_tmp_2,_tmpAuthor_1,_tmp_3,_tmp_4,_tmpAttachment_1)
          }
        }
        _item = ConversationLocalEventEntity(_tmpLocalId,_tmpConversationUuid,_tmpText,_tmpStatus,
            _tmpCreatedAt,_tmpParent,_tmpLocalFileUri,_tmpMeddocFileUuid,_tmpLocalFileSize)
        _result.add(_item)
      }
      return _result
    } finally {
        _stmt.close()
    }
  }

  private fun queryTutorialViewLogs(it: SQLiteConnection): Any? {
    val dao = target as TelemedTutorialViewsDao_Impl
    val _stmt: SQLiteStatement = it.prepare("SELECT type, COUNT(*) as count FROM TelemedTutorials WHERE was_closed = 1 GROUP BY type")
    try {
      val _result: MutableList<TutorialViewLog> = mutableListOf<TutorialViewLog>()
      while (_stmt.step()) {
        val _item: TutorialViewLog
        val _tmpType: TelemedTutorialType = dao.toTelemedTutorialType(_stmt.getText(0))
        val _tmpCount: Int = _stmt.getLong(1).toInt()
        _item = TutorialViewLog(_tmpType,_tmpCount)
        _result.add(_item)
      }
      return _result
    } finally {
        _stmt.close()
    }
  }

  private fun queryPlusTutorialViews(it: SQLiteConnection): Any? {
    val dao = target as PlusTutorialViewsDao_Impl
    val _stmt: SQLiteStatement = it.prepare("SELECT * FROM PlusTutorials")
    try {
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfShownCount: Int = getColumnIndexOrThrow(_stmt, "shown_count")
      val _columnIndexOfLastShownVisit: Int = getColumnIndexOrThrow(_stmt, "last_shown_visit")
      val _result: MutableList<PlusTutorialViewEntity> = mutableListOf<PlusTutorialViewEntity>()
      while (_stmt.step()) {
        val _item: PlusTutorialViewEntity
        val _tmpType: PlusTutorialTypeEntity = dao.toPlusTutorialTypeEntity(_stmt.getText(_columnIndexOfType))
        val _tmpShownCount: Int = _stmt.getLong(_columnIndexOfShownCount).toInt()
        val _tmpLastShownVisit: Long = _stmt.getLong(_columnIndexOfLastShownVisit)
        _item = PlusTutorialViewEntity(_tmpType,_tmpShownCount,_tmpLastShownVisit)
        _result.add(_item)
      }
      return _result
    } finally {
        _stmt.close()
    }
  }

  private fun queryWidgetAppointment(it: SQLiteConnection): Any? {
    target as AppointmentWidgetDao_Impl
    val _stmt: SQLiteStatement = it.prepare("SELECT * FROM WidgetAppointments LIMIT 1")
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfPatientName: Int = getColumnIndexOrThrow(_stmt, "patient_name")
      val _columnIndexOfClinicName: Int = getColumnIndexOrThrow(_stmt, "clinic_name")
      val _columnIndexOfServiceName: Int = getColumnIndexOrThrow(_stmt, "service_name")
      val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
      val _columnIndexOfDoctorName: Int = getColumnIndexOrThrow(_stmt, "doctor_name")
      val _columnIndexOfTargetTime: Int = getColumnIndexOrThrow(_stmt, "target_time")
      val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
      val _result: WidgetAppointmentEntity?
      if (_stmt.step()) {
        val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpPatientName: String
        _tmpPatientName = _stmt.getText(_columnIndexOfPatientName)
        val _tmpClinicName: String
        _tmpClinicName = _stmt.getText(_columnIndexOfClinicName)
        val _tmpServiceName: String
        _tmpServiceName = _stmt.getText(_columnIndexOfServiceName)
        val _tmpPrice: String
        _tmpPrice = _stmt.getText(_columnIndexOfPrice)
        val _tmpDoctorName: String
        _tmpDoctorName = _stmt.getText(_columnIndexOfDoctorName)
        val _tmp: String? = if (_stmt.isNull(_columnIndexOfTargetTime)) null else _stmt.getText(_columnIndexOfTargetTime)
        val _tmpTargetTime: LocalDateTime?
        if (_tmp == null) {
          _tmpTargetTime = null
        } else {
          _tmpTargetTime = LocalDateTime.parse(_tmp)
        }
        val _tmpAddress: String
        _tmpAddress = _stmt.getText(_columnIndexOfAddress)
        _result = WidgetAppointmentEntity(_tmpId,_tmpPatientName,_tmpClinicName,_tmpServiceName,_tmpPrice,_tmpDoctorName,
            _tmpTargetTime,_tmpAddress)
      } else {
        _result = null
      }
      return _result
    } finally {
        _stmt.close()
    }
  }
}
