/*
 * Supplies fixed and randomized sample data for the telemedicine subscription screens. It holds
 * Compose state lists of list items and cards, block descriptors grouped into ordered screen
 * layouts, conversation and filter models, and factories that build ready-populated section
 * states. The object is one shared instance, so its state lists are shared by every reader and a
 * change made through one reference is seen by all. Factories build a state with
 * FakeDorretroPlusUiListener, which ignores every click, then push sample models into it inside
 * apply, so callers get a state that already holds data. Conversations, doctors and stories get a
 * random id or UUID on each call, while texts and counts stay constant.
 */
package ru.evlarex.dorretro.presentation.telemed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.graphics.Color
import java.time.LocalDateTime
import java.util.UUID
import kotlin.random.Random
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.AnalyticsLoggerImpl
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.telemed.model.ButtonAction
import ru.evlarex.domain.telemed.model.ConversationOpeningStatus
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.evlarex.domain.telemed.model.ConversationStatus
import ru.evlarex.domain.telemed.model.PartnerDiscountCardColor
import ru.evlarex.domain.telemed.model.PartnerDiscountCardTag
import ru.evlarex.domain.telemed.model.PartnerType
import ru.evlarex.domain.telemed.model.TelemedNavigatorAction
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.NavigatorCategoryUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.PatientFilterUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.SpecialityFilterUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationOperatorRatingUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationOperatorUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationsDataUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.model.SymptomatorProfileUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.BannerTimerStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockTypeUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.DoctorsTeamCardUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.DownButtonUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerTypeDataUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnersDiscountDetailsUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PatientProfileDiaryUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PayWallHeaderUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PayWallHeaderVariantUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PicturesListItemUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PicturesTileItemUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.ShortListItemUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.StoryUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.SubscriptionLimitsUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.SubscriptionMiniReviewsUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.SubscriptionPointsSliderUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.UpperButtonUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history.ConversationHistoryStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.ChatDraftUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.section.header.PlusHeaderStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.minireviews.MiniReviewsStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.status.PlusSubscriptionStatusStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.tutorial.PlusAllTutorialsStateImpl
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider
import ru.dorretro.core.ui.inapp.MiniReviewsItemUiModel
import ru.dorretro.core.ui.inapp.NumbersListItemUiModel
import ru.dorretro.core.ui.inapp.PointsSliderItemUiModel
import ru.dorretro.core.ui.model.BannerTimerColorUiModel
import ru.dorretro.core.ui.model.BannerTimerUiModel
import ru.dorretro.core.ui.model.CertificateUiModel
import ru.dorretro.core.ui.model.StatisticsInfoInput
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.UserCertificateUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

/**
 * Properties initialize top to bottom on first access to the object. The block lists near the end
 * read block vals declared above them, so moving a list above a block it names would make the list
 * capture null for that entry. The same holds for partnerDiscountCards, which calls
 * createPartnersDiscountDetails during initialization; that works only because the function builds
 * its model from literals and reads no property.
 */
object FakeTelemedDataProvider {
  /**
   * Each list here is a snapshot state list, so adding, removing or replacing items makes
   * composables that read it recompose. Because it lives in a singleton, such a change persists
   * for the rest of the process and reaches every reader. The three entries pair a short text with
   * the numbered drawables 1 to 3.
   */
  val shortListItems =
    mutableStateListOf(
      ShortListItemUiModel(
        UiText.Text("Онлайн-консультации врачей в чате"),
        UiImage.Drawable(R.drawable.numbers_list_item_1),
      ),
      ShortListItemUiModel(
        UiText.Text("Безлимитные обращения"),
        UiImage.Drawable(R.drawable.numbers_list_item_2),
      ),
      ShortListItemUiModel(
        UiText.Text("На связи 24/7"),
        UiImage.Drawable(R.drawable.numbers_list_item_3),
      ),
    )

  /**
   * Text and description are shown as given, so the figure strings already carry their formatting,
   * such as the grouping space and trailing plus in the first entry. The images reuse the same
   * three numbered drawables as shortListItems.
   */
  val numbersListItems =
    mutableStateListOf(
      NumbersListItemUiModel(
        text = "70 592 +",
        description = "консультаций проведено",
        image = UiImage.Drawable(R.drawable.numbers_list_item_1),
      ),
      NumbersListItemUiModel(
        text = "350",
        description = "чатов сейчас онлайн",
        image = UiImage.Drawable(R.drawable.numbers_list_item_2),
      ),
      NumbersListItemUiModel(
        text = "4.9",
        description = "рейтинг приложения",
        image = UiImage.Drawable(R.drawable.numbers_list_item_3),
      ),
    )

  val picturesListItems =
    mutableStateListOf(
      PicturesListItemUiModel(
        title = "4,9 - рейтинг врачей",
        iconImage = UiImage.Drawable(R.drawable.numbers_list_item_1),
        images =
          listOf(
            UiImage.Drawable(R.drawable.avatar_1),
            UiImage.Drawable(R.drawable.avatar_5),
            UiImage.Drawable(R.drawable.avatar_6),
            UiImage.Drawable(R.drawable.avatar_7),
          ),
      ),
      PicturesListItemUiModel(
        title = "Доказательный подход в\u00A0медицине",
        iconImage = UiImage.Drawable(R.drawable.numbers_list_item_2),
        images =
          listOf(
            UiImage.Drawable(R.drawable.avatar_8),
            UiImage.Drawable(R.drawable.avatar_9),
            UiImage.Drawable(R.drawable.avatar_10),
            UiImage.Drawable(R.drawable.avatar_11),
          ),
      ),
    )

  /**
   * Two tiles, each a caption paired with a drawable.
   */
  val picturesTileItems =
    mutableStateListOf(
      PicturesTileItemUiModel(UiText.Text("Собаки"), UiImage.Drawable(R.drawable.dog)),
      PicturesTileItemUiModel(UiText.Text("Кошки"), UiImage.Drawable(R.drawable.dog)),
    )

  /**
   * A plain value rather than a state list, so it is built once and read by createPlusHeaderState
   * through updateState. Each of the three variants takes its id from a fresh call to
   * FakeSubscriptionDataProvider.createYearlyTariff, and the title breaks lines with \n.
   * isEnablePayButton starts true here; createPlusHeaderState then calls updatePayState with its
   * own flag.
   */
  val payWallHeader =
    PayWallHeaderUiModel(
      title = "Онлайн-\nконсультации с *терапевтом*\nи другими врачами",
      variants =
        listOf(
          PayWallHeaderVariantUiModel(
            id = FakeSubscriptionDataProvider.createYearlyTariff().id,
            text = "12 месяцев безлимитных онлайн-консультаций в чате",
          ),
          PayWallHeaderVariantUiModel(
            id = FakeSubscriptionDataProvider.createYearlyTariff().id,
            text = "1 неделя безлимитных онлайн-консультаций в чате",
          ),
          PayWallHeaderVariantUiModel(
            id = FakeSubscriptionDataProvider.createYearlyTariff().id,
            text = "3 месяца безлимитных онлайн-консультаций в чате",
          ),
        ),
      isEnablePayButton = true,
    )

  /**
   * Card ids 1 to 3 are passed unchanged to createPartnersDiscountDetails, so each card's details
   * carry a discountId equal to the card id. Apart from that id, the details are identical across
   * cards. Cards differ only in title, tag, PartnerType, icon name and color, and payload is empty
   * for all three.
   */
  val partnerDiscountCards =
    mutableStateListOf(
      PartnerDiscountCardUiModel(
        id = 1,
        title = "Invitro",
        tag = PartnerDiscountCardTag.ANALYSIS,
        payload = "",
        typeData =
          PartnerTypeDataUiModel(
            type = PartnerType.INVITRO,
            iconName = "invitro",
          ),
        color = PartnerDiscountCardColor.GREEN,
        discountDetails =
          createPartnersDiscountDetails(1),
      ),
      PartnerDiscountCardUiModel(
        id = 2,
        title = "Здравсити",
        tag = PartnerDiscountCardTag.PHARMACY,
        payload = "",
        typeData =
          PartnerTypeDataUiModel(
            type = PartnerType.ZDRAVSITI,
            iconName = "zdravsiti",
          ),
        color = PartnerDiscountCardColor.YELLOW,
        discountDetails =
          createPartnersDiscountDetails(2),
      ),
      PartnerDiscountCardUiModel(
        id = 3,
        title = "Lifetime+",
        tag = PartnerDiscountCardTag.ANALYSIS_AT_HOME,
        payload = "",
        typeData =
          PartnerTypeDataUiModel(
            type = PartnerType.LIFETIME,
            iconName = "lifetime",
          ),
        color = PartnerDiscountCardColor.PURPLE,
        discountDetails =
          createPartnersDiscountDetails(3),
      ),
    )
  /**
   * Arguments are positional: four avatar drawables, which are the same four for every card, then
   * a running number 1 to 3, a title and a body text. The long bodies are split across lines with
   * string concatenation, so the joined text has no break where the source line breaks.
   */
  val doctorsTeamCards =
    mutableStateListOf(
      DoctorsTeamCardUiModel(
        R.drawable.avatar_1,
        R.drawable.avatar_5,
        R.drawable.avatar_6,
        R.drawable.avatar_10,
        1,
        "Тщательный отбор",
        "Врачи проходят несколько уровней медицинского тестирования, чтобы подтвердить свои компетенции. " +
          "Только 2% лучших берём в нашу команду.",
      ),
      DoctorsTeamCardUiModel(
        R.drawable.avatar_1,
        R.drawable.avatar_5,
        R.drawable.avatar_6,
        R.drawable.avatar_10,
        2,
        "Доказательная медицина",
        "Наши врачи следуют клиническим рекомендациям, основанным на данных крупных исследований с " +
          "высоким уровнем доказательности.",
      ),
      DoctorsTeamCardUiModel(
        R.drawable.avatar_1,
        R.drawable.avatar_5,
        R.drawable.avatar_6,
        R.drawable.avatar_10,
        3,
        "Не назначаем лишнего",
        "В нашей подписке у врачей нет планов продаж и премий с выручки от назначений ненужных " +
          "обследований и лекарств.",
      ),
    )

  /**
   * Blocks with an empty title and subtitle are told apart only by their BlockTypeUiModel. Private
   * blocks are reachable from outside only through the four layout lists further down.
   */
  private val headerBlock =
    BlockUiModel(
      title = "",
      subtitle = "",
      type = BlockTypeUiModel.HEADER,
    )

  private val paywallHeaderBlock =
    BlockUiModel(
      title = "",
      subtitle = "",
      type = BlockTypeUiModel.PAYWALL_HEADER,
    )

  private val paywallBlock =
    BlockUiModel(
      title = "",
      subtitle = "",
      type = BlockTypeUiModel.PAYWALL,
    )

  private val aboutSubscriptionBlock =
    BlockUiModel(
      title = "",
      subtitle = "",
      type = BlockTypeUiModel.ABOUT_SUBSCRIPTION,
    )

  /**
   * Public blocks like this one can be read directly as well as through the layout lists. Every
   * list that contains it holds this same instance.
   */
  val partnersBlock =
    BlockUiModel(
      title = "Скидки по подписке",
      subtitle = "Получите скидку и бонусы от наших партнеров.",
      type = BlockTypeUiModel.PARTNERS,
    )

  private val exampleQuestionsBlock =
    BlockUiModel(
      title = "С какими вопросами можно обратиться",
      subtitle = "",
      type = BlockTypeUiModel.EXAMPLE_QUESTIONS,
    )

  val aboutDoctorsBlock =
    BlockUiModel(
      title = "Своя команда врачей, которым можно доверять",
      subtitle = "НаПоправку выступает гарантом качественной медицинской помощи.",
      type = BlockTypeUiModel.ABOUT_DOCTORS,
    )

  private val consultationFlowBlock =
    BlockUiModel(
      title = "Как проходит консультация",
      subtitle = "Просто напишите в чат — подключим нужного специалиста в зависимости от\u00A0вопроса.",
      type = BlockTypeUiModel.CONSULTATION_FLOW,
    )

  private val reviewsBlock =
    BlockUiModel(
      title = "Отзывы пользователей о наших консультациях",
      subtitle = "",
      type = BlockTypeUiModel.REVIEWS,
    )

  val doctorsBlock =
    BlockUiModel(
      title = "Наши врачи",
      subtitle = "",
      type = BlockTypeUiModel.DOCTORS,
    )

  val faqBlock =
    BlockUiModel(
      title = "Частые вопросы",
      subtitle = "",
      type = BlockTypeUiModel.FAQ,
    )

  private val subscriptionCoinsBlock =
    BlockUiModel(
      title = "Подписка за баллы\nНаПоправку",
      subtitle = "",
      type = BlockTypeUiModel.SUBSCRIPTION_COINS,
    )

  val contactsBlock =
    BlockUiModel(
      title = "Остались вопросы? Напишите нам",
      subtitle = "",
      type = BlockTypeUiModel.CONTACTS,
    )

  private val subscriptionStatusBlock =
    BlockUiModel(
      title = "",
      subtitle = "",
      type = BlockTypeUiModel.SUBSCRIPTION_STATUS,
    )

  private val firstConsultationBlock =
    BlockUiModel(
      title = "",
      subtitle = "",
      type = BlockTypeUiModel.FIRST_CONSULTATION,
    )

  val activeConsultationBlock =
    BlockUiModel(
      title = "Активная консультация",
      subtitle = "",
      type = BlockTypeUiModel.ACTIVE_CONSULTATION,
    )

  val consultationsHistoryBlock =
    BlockUiModel(
      title = "История обращений",
      subtitle = "",
      type = BlockTypeUiModel.CONSULTATIONS_HISTORY,
    )

  private val staticLongerBlock =
    BlockUiModel(
      title = "",
      subtitle = "",
      type = BlockTypeUiModel.STATIC_LONGER,
    )

  private val renewEnableBlock =
    BlockUiModel(
      title = "",
      subtitle = "",
      type = BlockTypeUiModel.RENEW_ENABLE,
    )

  private val consultationsStatisticsBlock =
    BlockUiModel(
      title = "Статистика",
      subtitle = "",
      type = BlockTypeUiModel.CONSULTATIONS_STATISTICS,
    )

  private val referralBannerBlock =
    BlockUiModel(
      title = "",
      subtitle = "",
      type = BlockTypeUiModel.REFERRAL_BANNER,
    )

  private val certificateBlock =
    BlockUiModel(
      title = "",
      subtitle = "",
      type = BlockTypeUiModel.CERTIFICATE,
    )

  private val emailConclusionBlock =
    BlockUiModel(
      title = "",
      subtitle = "",
      type = BlockTypeUiModel.EMAIL_CONCLUSION,
    )

  private val bannerTimerBlock =
    BlockUiModel(
      title = "",
      subtitle = "",
      type = BlockTypeUiModel.BANNER_TIMER,
    )

  /**
   * The subtitle repeats the text of partnersBlock and numbersListBlock, while the title carries
   * its own percentage text.
   */
  val miniReviewsBlock =
    BlockUiModel(
      title = "95% отзывов пациентов — положительные",
      subtitle = "Получите скидку и бонусы от наших партнеров.",
      type = BlockTypeUiModel.MINI_REVIEWS,
    )

  /**
   * Title and subtitle hold the same string.
   */
  val pointsSliderBlock =
    BlockUiModel(
      title = "Подробнее о подписке",
      subtitle = "Подробнее о подписке",
      type = BlockTypeUiModel.POINTS_SLIDER,
    )

  val shortListBlock =
    BlockUiModel(
      title = "Преимущества в онлайне",
      subtitle = "Вот как вы справляетесь с болезнью, когда у вас есть мы:",
      type = BlockTypeUiModel.SHORT_LIST,
    )
  val numbersListBlock =
    BlockUiModel(
      title = "Статистика консультаций",
      subtitle = "Получите скидку и бонусы от наших партнеров.",
      type = BlockTypeUiModel.NUMBERS_LIST,
    )

  val picturesListBlock =
    BlockUiModel(
      title = "Своя команда врачей, которым можно доверять",
      subtitle = "НаПоправку выступает гарантом качественной медицинской помощи.",
      type = BlockTypeUiModel.PICTURES_LIST,
    )
  val picturesTileBlock =
    BlockUiModel(
      title = "Специализация врача",
      subtitle = "",
      type = BlockTypeUiModel.PICTURES_TILE,
    )

  val patientsProfilesDiariesBlock =
    BlockUiModel(
      title = "Медкарты и дневники",
      subtitle = "",
      type = BlockTypeUiModel.PATIENTS_PROFILES_DIARIES,
    )

  private val bannerAboutSlowingBlock =
    BlockUiModel(
      title = "",
      subtitle = "",
      type = BlockTypeUiModel.BANNER_ABOUT_SLOWING,
    )

  /**
   * The layout for an active subscription, with eight blocks. It starts with the status block,
   * then the slowing banner and the active consultation, then shares its last five entries
   * (history, partners, doctors, faq, coins) with blocksWithoutSubscription and renewableBlocks.
   * Position in the list is the only ordering information, so reordering entries reorders the
   * layout that consumers receive.
   */
  val activeBlocks =
    listOf(
      subscriptionStatusBlock,
      bannerAboutSlowingBlock,
      activeConsultationBlock,
      consultationsHistoryBlock,
      partnersBlock,
      doctorsBlock,
      faqBlock,
      subscriptionCoinsBlock,
    )

  /**
   * The thirteen-block layout, built from header and paywall blocks down to contacts. It is the
   * only list without subscriptionStatusBlock and the only one that includes the header, paywall
   * header, about-subscription, example questions, about doctors, consultation flow, reviews and
   * contacts blocks.
   */
  val defaultBlocks =
    listOf(
      headerBlock,
      paywallHeaderBlock,
      paywallBlock,
      aboutSubscriptionBlock,
      partnersBlock,
      exampleQuestionsBlock,
      aboutDoctorsBlock,
      consultationFlowBlock,
      reviewsBlock,
      doctorsBlock,
      faqBlock,
      subscriptionCoinsBlock,
      contactsBlock,
    )

  /**
   * Matches renewableBlocks entry for entry except in the second slot, which holds paywallBlock
   * here and renewEnableBlock there. Both lists have seven blocks.
   */
  val blocksWithoutSubscription =
    listOf(
      subscriptionStatusBlock,
      paywallBlock,
      consultationsHistoryBlock,
      partnersBlock,
      doctorsBlock,
      faqBlock,
      subscriptionCoinsBlock,
    )

  /**
   * Second slot is renewEnableBlock; the other six entries are the same instances and order as in
   * blocksWithoutSubscription.
   */
  val renewableBlocks =
    listOf(
      subscriptionStatusBlock,
      renewEnableBlock,
      consultationsHistoryBlock,
      partnersBlock,
      doctorsBlock,
      faqBlock,
      subscriptionCoinsBlock,
    )

  // Utility functions to get fake data
  fun createTelemedDoctor(): TelemedDoctorUiModel =
    TelemedDoctorUiModel(
      id = Random.nextInt(),
      name = "Смирнова Мария Павловна",
      image = "",
      rating = "3.8",
      ratingCount = 5,
      workingExperience = 5,
      ratingRaw = 11,
      specializations = listOf("Дерматолог", "Врач-косметолог", "Хирург", "Косметолог"),
      acceptedAges = listOf(AgeType.ADULT, AgeType.CHILD),
      qualificationCategory = "Доктор наук",
      sortOrder = 1,
      isEnabled = true,
      isTeamMember = false,
      isDisplayedInApp = true,
    )

  /**
   * Kotlin evaluates default arguments on every call, so each call without an operator builds a
   * new operator with a new Random.nextInt value. sessionId is also a fresh UUID per call, so two
   * conversations from this function never share a session id in practice. Status defaults to
   * CLOSED.
   */
  fun createConversation(
    operator: ConversationOperatorUiModel =
      ConversationOperatorUiModel(
        Random.nextInt(),
        "Смирнова Мария Павловна",
        "https://avatars.example/u/1?v=4",
        ConversationRole.DOCTOR,
        "Терапевт",
        -1,
        ConversationOperatorRatingUiModel("4.9", 18),
      ),
    withRating: Boolean = true,
    status: ConversationStatus = ConversationStatus.CLOSED,
  ):
    ConversationUiModel {
    // roleName and doctorId are copied from the operator rather than passed separately, so they
    // always agree with the doctor field. The rating follows the flag: withRating = true gives
    // isRated true and rating 4, and withRating = false gives isRated false and rating null. Date,
    // theme, symptom profile and navigator category are the same literals on every call.
    return ConversationUiModel(
      sessionId = UUID.randomUUID().toString(),
      date = "2 марта 2022, 14:32 ",
      theme = "Жалобы по здоровью",
      doctor = operator,
      roleName = operator.roleName,
      doctorId = operator.doctorId,
      status = status,
      isRated = withRating,
      rating = if (withRating) 4 else null,
      canChat = true,
      isCallable = true,
      openingStatus = ConversationOpeningStatus.DEFAULT,
      initialProfile =
        SymptomatorProfileUiModel(
          1337,
          listOf(
            SymptomatorSuggestUiModel.Existing(0, "Боль в животе", true),
            SymptomatorSuggestUiModel.Existing(1, "Боль в голове", true),
            SymptomatorSuggestUiModel.Existing(2, "Боль в пояснице", true),
            SymptomatorSuggestUiModel.Existing(3, "Мигрень", true, "головная боль"),
            SymptomatorSuggestUiModel.Existing(
              4,
              "Болит горло",
              true,
              "боль в горле при глотании",
              false,
              "**Болит** горло (**боль** **в** горле при глотании)",
            ),
          ),
          emptyList(),
          emptyList(),
        ),
      navigatorCategory =
        NavigatorCategoryUiModel(
          id = 1,
          name = "Жалобы по здоровью, симптомы",
          path = "",
          iconLink = "",
          action = TelemedNavigatorAction.SYMPTOMS,
          order = 2,
        ),
    )
  }

  /**
   * Both entries keep the default CLOSED status. The first uses every default: a doctor operator
   * with a rating model, and a rated conversation with rating 4. The second uses a concierge
   * operator whose rating model is null and passes withRating = false, so its rating is null.
   */
  fun getClosedConversations() =
    listOf(
      createConversation(),
      createConversation(
        operator =
          ConversationOperatorUiModel(
            Random.nextInt(),
            "Смирнова Мария Павловна",
            "https://avatars.example/u/1?v=4",
            ConversationRole.CONCIERGE,
            "Консультант",
            -1,
            null,
          ),
        withRating = false,
      ),
    )

  /**
   * getPlusUiListener is called twice, once for the history state and once for the tutorials
   * state. Both calls return the same FakeDorretroPlusUiListener object, so both states share one
   * listener and one analytics logger.
   */
  fun createConversationHistoryState(): ConversationHistoryStateImpl {
    val currentConversation = createConversation()
    val closedConversations = getClosedConversations()

    return ConversationHistoryStateImpl(
      uiListener = getPlusUiListener(),
      analytics = FakeTelemedDataProviderGetDorretroPlusAnalyticsClosure(),
      tutorials =
        PlusAllTutorialsStateImpl(
          getPlusUiListener(),
          FakeTelemedDataProviderGetPlusAllTutorialsStateClosure(1),
          FakeTelemedDataProviderGetPlusAllTutorialsStateClosure2(2),
        ),
    ).apply {
      // The counts are derived from the closed list. With the two conversations from
      // getClosedConversations, conversationCount is 2 + 1 = 3, which counts the current one, and
      // archivedConversationCount is 2. Both stay below archivedConversationMinCount of 10.
      // Changing getClosedConversations shifts both counts together.
      updateConversations(
        ConversationsDataUiModel(
          currentConversation = currentConversation,
          closedConversations = closedConversations,
          conversationCount = closedConversations.size + 1,
          archivedConversationCount = closedConversations.size,
          archivedConversationMinCount = 10,
          isRecommendedForExtended = true,
        ),
      )
    }
  }

  /**
   * All three slides use an empty NetworkImage URL, and the second has an empty description. Only
   * pagination visibility comes from the caller.
   */
  fun createSubscriptionPointsSlider(isShowPagination: Boolean) =
    SubscriptionPointsSliderUiModel(
      items =
        listOf(
          PointsSliderItemUiModel(
            title = "Онлайн-консультации с врачами в чате",
            description = "Не отвлекаясь от своих дел и не тратя время на дорогу.",
            image = UiImage.NetworkImage(""),
          ),
          PointsSliderItemUiModel(
            title = "Консультируйтесь без\u00A0ограничений",
            description = "",
            image = UiImage.NetworkImage(""),
          ),
          PointsSliderItemUiModel(
            title = "Добавляйте до 5 членов семьи",
            description = "Пользуйтесь подпиской всей семьей! В Разделе «Медкарта» добавьте до 5 членов вашей семьи!",
            image = UiImage.NetworkImage(""),
          ),
        ),
      isShowPagination = isShowPagination,
    )

  /**
   * List(3) ignores its index, so the three reviews are equal. The text embeds U+2028 line
   * separator characters between phrases.
   */
  fun createMiniReviewsState(isShowPagination: Boolean) =
    MiniReviewsStateImpl(
      SubscriptionMiniReviewsUiModel(
        reviews =
          List(3) {
            MiniReviewsItemUiModel(
              text =
                "Эта приложуха — лучшее моё открытие \u2028 за последний год . Удобно искать врачей \u2028 по отзывам, всё честно.",
              userName = "Ольга",
              userCity = "Москва",
              rating = 5,
            )
          },
        isShowPagination = isShowPagination,
      ),
    )

  /**
   * Returns the singleton itself, not a new instance, so every state built in this object reports
   * to the same listener.
   */
  fun getPlusUiListener(): DorretroPlusUiListener = FakeDorretroPlusUiListener

  /**
   * Only discountId comes from the argument; the value 10, the texts and both buttons are fixed.
   * The raw description is cleaned with trimIndent. The first line starts at column 0, so the
   * minimal indent is 0 and nothing is stripped: the later lines keep their single leading space
   * before the dash. Only the trailing whitespace-only line is dropped.
   */
  fun createPartnersDiscountDetails(discountId: Int) =
    PartnersDiscountDetailsUiModel(
      discountId = discountId,
      discountValue = 10,
      caption = "200 аптек в вашем городе",
      title = "При оплате анализов в любой лаборатории “Инвитро” нажмите на кнопку “Показать промокод” и покажите его администратору с экрана телефона.",
      description =
        """- Скидкой можно воспользоваться неограниченное кол-во раз в период действия подписки.
 - Скидка распространяется только на анализы и не суммируется с другими акциями и дисконтной картой.
 - Скидка не распространяется на взятие биоматериала (например, забор крови).
            """.trimIndent(),
      promoInfoModel =
        UpperButtonUiModel(
          type = ButtonAction.PROMO_CODE,
          buttonName = "Показать промокод",
          info = "После оплаты подписки вы сможете сдавать анализы со скидкой",
        ),
      clinicInfoModel =
        DownButtonUiModel(
          type = ButtonAction.CLINIC,
          buttonName = "Адреса лабораторий",
        ),
    )

  /**
   * The state gets two suppliers that return captured locals. The first supplier yields an empty
   * subscription from UserSubscriptionUiModel.empty. The second yields one built by
   * FakeSubscriptionDataProvider with SubscriptionStatus.ACTIVE. Both values are created once per
   * call here, so repeated reads by the state see the same objects.
   */
  fun createPlusSubscriptionStatusState(): PlusSubscriptionStatusStateImpl {
    val extendedSubscription = FakeSubscriptionDataProvider.createSubscription(SubscriptionStatus.ACTIVE)
    val subscription = UserSubscriptionUiModel.empty()
    return PlusSubscriptionStatusStateImpl(
      { subscription },
      { extendedSubscription },
      FakeDorretroPlusUiListener,
    )
  }

  /**
   * The subscription is wrapped in a lambda that returns the same captured argument on every read,
   * and the listener lambda returns the singleton. After construction, apply pushes the shared
   * payWallHeader and then the pay flag, so the returned state already holds both.
   */
  fun createPlusHeaderState(subscription: UserSubscriptionUiModel = UserSubscriptionUiModel.empty(), isSubscriptionActiveOrFrozen: Boolean = false) =
    PlusHeaderStateImpl(
      { subscription },
      { getPlusUiListener() },
    ).apply {
      updateState(payWallHeader)
      updatePayState(isSubscriptionActiveOrFrozen)
    }

  /**
   * The supplier is handed to the state unchanged; the default lambda builds a new empty
   * subscription on each invocation. The banner data is pushed in apply right after construction.
   */
  fun createBannerTimerState(subscription: () -> UserSubscriptionUiModel = { UserSubscriptionUiModel.empty() }) =
    BannerTimerStateImpl(
      subscription,
      FakeDorretroPlusUiListener,
    ).apply {
      // endDate is computed when this function runs, as LocalDateTime.now() plus 3 * 24 = 72
      // hours, so each new state counts down from about three days. A state kept alive for longer
      // sees less time remaining.
      update(
        BannerTimerUiModel(
          title = "-70% на годовой тариф",
          type =
            BannerName.FIRST_SESSION_TYPED,
          colorModel =
            BannerTimerColorUiModel(
              startColor = Color(0xFF8037FC),
              endColor = Color(0xFFF2EBFF),
            ),
          endDate =
            LocalDateTime.now().plusHours(3 * 24),
          finishConsultationLink =
            "",
        ),
      )
    }

  /**
   * Every callback is empty except two: startFlow always returns StartFlow.SUBSCRIPTION_MAIN and
   * analyticsLogger returns the single logger field. Clicks from states built with this listener
   * therefore do nothing.
   */
  object FakeDorretroPlusUiListener : DorretroPlusUiListener {
    // Shared across calls, like the start flow below
    private val analyticsLogger = AnalyticsLoggerImpl()

    override fun onHeaderBackClick() {
    }

    override fun onSubscriptionStatusChanged(
      isSubscriptionActive: Boolean,
      isMedCardSubscriptionActive: Boolean,
    ) {
    }

    override fun onSubscribeClick(startFlow: StartFlow) {
    }

    override fun startFlow(): StartFlow = StartFlow.SUBSCRIPTION_MAIN

    override fun onStaticBannerClose(banner: StaticBanner) {
    }

    override fun onStaticBannerClick(banner: StaticBanner) {
    }

    override fun onAboutSubscriptionClick() {
    }

    override fun onChatDraftClick(draft: ChatDraftUiModel) {
    }

    override fun onPartnersShowAllClick() {
    }

    override fun onExampleQuestionsClick() {
    }

    override fun onStaticBannerButtonClick(banner: StaticBanner) {
    }

    override fun onAboutDoctorsClick() {
    }

    override fun onConsultationFlowClick() {
    }

    override fun onReviewsShowAllClick() {
    }

    override fun onDoctorsShowAllClick() {
    }

    override fun onFaqShowAllClick() {
    }

    override fun onSubscriptionCoinsClick() {
    }

    override fun onConversationContinueClick(conversation: ConversationUiModel) {
    }

    override fun onConversationClick(conversation: ConversationUiModel) {
    }

    override fun onContactsClick() {
    }

    override fun onFirstConsultationClick() {
    }

    override fun onPagerPageChanged(
      index: Int,
      variant1: Boolean,
      variant2: Boolean,
    ) {
    }

    override fun onActiveConsultationClick() {
    }

    override fun onConversationRateClick(conversation: ConversationUiModel) {
    }

    override fun onPaywallOpen(startFlow: StartFlow) {
    }

    override fun onStoryClick(index: Int) {
    }

    override fun onTariffSelected(startFlow: Int?) {
    }

    override fun onPatientDiaryClick(
      profile: PatientProfileDiaryUiModel,
      document: PatientDiaryUiModel,
    ) {
    }

    override fun onConsultationsHistoryClick() {
    }

    override fun onStaticLongerClick() {
    }

    override fun onRenewEnableClick() {
    }

    override fun onConsultationsStatisticsClick() {
    }

    override fun onCertificateClick(
      certificate: CertificateUiModel?,
      userCertificate: UserCertificateUiModel?,
    ) {
    }

    override fun onReferralBannerClick() {
    }

    override fun onPatientProfileClick(patient: PatientProfileDiaryUiModel) {
    }

    override fun onEmailConclusionClick() {
    }

    override fun onFaqItemClick(index: Int) {
    }

    override fun onBannerTimerClick() {
    }

    override fun onStaticBannerShow(banner: StaticBanner) {
    }

    override fun onMiniReviewsClick() {
    }

    override fun onTariffChecked(
      startFlow: Int?,
      index: Boolean,
    ) {
    }

    override fun onPointsSliderClick() {
    }

    override fun onPicturesListClick() {
    }

    override fun onLimitsInfoClick(limits: SubscriptionLimitsUiModel) {
    }

    override fun onPicturesTileClick() {
    }

    override fun onPatientsProfilesDiariesClick() {
    }

    override fun onChatDraftDelete(draft: ChatDraftUiModel) {
    }

    override fun onLimitsClick(limits: SubscriptionLimitsUiModel) {
    }

    override fun onBannerAboutSlowingClick() {
    }

    /**
     * Returns the same AnalyticsLoggerImpl instance on every call, so all callers log through one
     * object.
     */
    override fun analyticsLogger(): AnalyticsLogger = analyticsLogger

    override fun onStatisticsInfoClick(input: StatisticsInfoInput) {
    }

    override fun onConversationDetailsClick(conversation: ConversationUiModel) {
    }

    override fun onAddDiaryClick(patient: PatientProfileDiaryUiModel) {
    }

  }

  /**
   * Builds a new list on each call with three fixed ids and names.
   */
  fun createSpecialityFilters(): List<SpecialityFilterUiModel> =
    listOf(
      SpecialityFilterUiModel(
        id = 6457,
        name = "Невролог",
      ),
      SpecialityFilterUiModel(
        id = 6420,
        name = "Вертебролог",
      ),
      SpecialityFilterUiModel(
        id = 6453,
        name = "Мануальный терапевт",
      ),
    )

  /**
   * Each filter has a full name and a shortened form that both render the same person; the ids are
   * 1 and 2.
   */
  fun createPatientFilters(): List<PatientFilterUiModel> =
    listOf(
      PatientFilterUiModel(
        id = 1,
        name = "Иванов Иван Иванович",
        shortName = "Иванов И.И.",
      ),
      PatientFilterUiModel(
        id = 2,
        name = "Петров Иван Иванович",
        shortName = "Петров И.И.",
      ),
    )

  /**
   * sessionId is Random.nextInt on each call, so two stories almost always differ by id even with
   * the same viewed flag.
   */
  fun createStory(isStoryViewed: Boolean) =
    StoryUiModel(
      sessionId = Random.nextInt(),
      isStoryViewed = isStoryViewed,
    )
}
