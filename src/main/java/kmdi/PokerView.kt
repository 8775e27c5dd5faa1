package kmdi

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.games.poker.R
import poker.ui.CardDrawable

/**
 * A card view: its back when face down, else its face drawn by CardDrawable (blank while no card
 * is bound).
 */
class PokerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var pokerType: PokerType? = null
        private set
    private var faceDown = false

    init {
        showSide()
    }

    fun bindCard(type: PokerType?, faceDown: Boolean) {
        pokerType = type
        this.faceDown = faceDown
        showSide()
    }

    fun flip() {
        faceDown = !faceDown
        showSide()
    }

    private fun showSide() {
        if (faceDown) {
            setBackgroundResource(R.mipmap.game_bg_poker_back)
        } else {
            background = CardDrawable(pokerType)
        }
    }
}
