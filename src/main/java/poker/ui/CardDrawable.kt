package poker.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kmdi.PokerType

/**
 * A null pokerType draws only the blank white card.
 */
class CardDrawable(private val pokerType: PokerType?) : Drawable() {
    private val paint = Paint()

    init {
        paint.isAntiAlias = true
    }

    override fun draw(canvas: Canvas) {
        // 绘制背景
        paint.color = Color.WHITE
        // The corner radius is a tenth of the width. At 200 px wide that gives a 20 px radius, 40
        // px point and small-suit text, and an 80 px large suit.
        canvas.drawRoundRect(
            0f,
            0f,
            bounds.width().toFloat(),
            bounds.height().toFloat(),
            bounds.width() / 10f,
            bounds.width() / 10f,
            paint
        )

        // 绘制点数和花色
        pokerType?.let { pokerType ->
            paint.color = when (pokerType.pokerColor) {
                // This when has no else, so a new suit value must also be handled here and in the
                // symbol mapping below.
                PokerType.PokerColor.CLUB, PokerType.PokerColor.SPADE -> Color.BLACK
                PokerType.PokerColor.DIAMOND, PokerType.PokerColor.HEART -> Color.RED
            }
            val width = bounds.width()
            val height = bounds.height()
            paint.textSize = width * 0.2f
            paint.isFakeBoldText = true
            canvas.drawText(
                getPointLabel(pokerType.pokerPoint),
                width * 0.1f,
                height * 0.2f,
                paint
            )

            val symbol = when (pokerType.pokerColor) {
                // Each symbol carries U+FE0F, which requests emoji presentation of the suit
                // character.
                PokerType.PokerColor.HEART -> "\u2665\ufe0f"
                PokerType.PokerColor.DIAMOND -> "\u2666\ufe0f"
                PokerType.PokerColor.CLUB -> "\u2663\ufe0f"
                PokerType.PokerColor.SPADE -> "\u2660\ufe0f"
            }
            paint.textSize = width * 0.2f
            canvas.drawText(
                symbol,
                width * 0.05f,
                height * 0.4f,
                paint
            )
            paint.textSize = width * 0.4f
            canvas.drawText(
                symbol,
                width * 0.45f,
                height * 0.8f,
                paint
            )
        }
    }

    /**
     * Points run from 0 to 12. 0 is A, 1 to 9 show as "2" to "10", and 10 to 12 are J, Q and K.
     */
    private fun getPointLabel(pokerPoint: Int): String {
        return when (pokerPoint) {
            0 -> "A"
            10 -> "J"
            11 -> "Q"
            12 -> "K"
            else -> (pokerPoint + 1).toString()
        }
    }

    override fun setAlpha(alpha: Int) {
        // 不需要实现
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // 不需要实现
    }

    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }
}
