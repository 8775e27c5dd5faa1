package kmdi

/**
 * A card: its suit and its point, 0 (A) to 12 (K).
 */
data class PokerType(val pokerColor: PokerColor, val pokerPoint: Int) {
    enum class PokerColor {
        SPADE,
        HEART,
        CLUB,
        DIAMOND
    }
}
