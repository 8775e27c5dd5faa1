package kmdi

/**
 * The states of a round.
 */
enum class GameState {
    NOT_START,
    GAMING,
    END
}
