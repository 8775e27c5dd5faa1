/*
 * Shows one hand as a horizontal row of PokerViews, rebuilt from scratch on each setCards. A click
 * on any card goes to the single stored listener. reset turns every card face down and keeps the
 * card it shows.
 */
package kmdi

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A hand: a row of card views, one per card.
 */
class HandView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface OnChildClickListener {
        fun onChildClick(view: PokerView, type: PokerType)
    }

    private var onChildClickListener: OnChildClickListener? = null

    fun setOnChildClickListener(listener: OnChildClickListener) {
        onChildClickListener = listener
    }

    fun setCards(cards: List<PokerType>) {
        removeAllViews()
        val density = resources.displayMetrics.density
        // At density 2, for example, each gap is 4 px and each card is 100 px wide.
        val gap = (2 * density).toInt()
        for (card in cards) {
            val cardView = PokerView(context)
            cardView.bindCard(card, false)
            // The listener is read at click time, so a listener set after setCards still gets the
            // clicks.
            cardView.setOnClickListener { onChildClickListener?.onChildClick(cardView, card) }
            val params = LayoutParams((50 * density).toInt(), LayoutParams.MATCH_PARENT)
            params.setMargins(gap, 0, gap, 0)
            addView(cardView, params)
        }
    }

    fun reset() {
        for (index in 0 until childCount) {
            // The cast holds only while every child was added by setCards.
            val cardView = getChildAt(index) as PokerView
            cardView.bindCard(cardView.pokerType, true)
        }
    }
}
