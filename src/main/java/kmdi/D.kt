package kmdi

/**
 * The states of a round.
 */
enum class D {
    NOT_START,
    GAMING,
    END
}
