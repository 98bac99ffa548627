package ru.evlarex.dorretro.presentation.promotions.details

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

//Подклассируем библиотечный RecyclerView.OnScrollListener.
internal class PromotionDetailsFragmentInitViewsLambdaLambdaInlinedAttachAndListenToPositionOfDefaultClosure15x8x1(private val snapHelper: PagerSnapHelper,
        private val fragment: PromotionDetailsFragment
) : RecyclerView.OnScrollListener() {
    /**
     * Index of the last settled page. It stays NO_POSITION until the first idle stop, so the first
     * settle can be told apart.
     */
    private var lastPosition = RecyclerView.NO_POSITION
//Реакция на изменение состояния прокрутки списка.
    override fun onScrollStateChanged(recyclerView: RecyclerView,
            newState: Int
    ) {
        //Работает только при остановке списка.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //Если LayoutManager не равен NULL, ищем индекс вью и присваиваем ему позицию. Продолжаем работу ниже только если позиция не  NO_POSITION (-1).
            val position = recyclerView.layoutManager?.let { layoutManager ->
                 snapHelper.findSnapView(layoutManager)?.let {
                     // Adapter index of the snapped view. A null layout manager or no snap view
                     // gives NO_POSITION.
                     layoutManager.getPosition(it) }
            } ?: RecyclerView.NO_POSITION
            if (position != RecyclerView.NO_POSITION) {
                // Repeated idle events on the same page do nothing, so the selection changes only
                // once per page change.
                if(position != lastPosition) {
                    //Первая позиция после создания только запоминается.
                    if (position == 0 && lastPosition == RecyclerView.NO_POSITION) {
                        // Index 0 is already selected by loadData, so the first settle on it is
                        // only recorded.
                        lastPosition = position
                        return
                    }
                    lastPosition = position
                    //Если позиция не равна прежней позиции, то обновляем выбранную клинику
                    val model = fragment.viewModel
                    // An index past the end of the clinic list gives null through getOrNull and
                    // does not throw.
                    model._selectedClinic.value = model._promotionResult.value?.clinics?.getOrNull(position)
                }

            }
        }
    }
}
