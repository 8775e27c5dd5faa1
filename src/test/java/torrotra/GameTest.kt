/*
 * Drives the card game through its fragments on Robolectric: the launcher's start, rules and back
 * buttons, dealing six five-card hands, starting a round, picking from hand e, the win or lost
 * banner, going back, and the text CardDrawable draws. Each test starts with the servers offline
 * and a freshly launched WS. click taps a view in the fragment shown now and returns the root view
 * of the fragment shown afterwards.
 */
package torrotra

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.games.poker.R
import kmdi.HandView
import kmdi.PokerType
import kmdi.PokerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import poker.ui.CardDrawable
import poker.ui.GameFragment
import poker.ui.LauncherFragment
import poker.ui.RuleFragment

@RunWith(RobolectricTestRunner::class)
class GameTest {
    private val hands = listOf(R.id.game_user_a, R.id.game_user_b, R.id.game_user_c, R.id.game_user_d, R.id.game_user_e, R.id.game_user_f)
    private lateinit var activity: WS

    @Before
    fun launch() {
        TestApp.offline()
        activity = TestApp.launch()
    }

    private fun click(id: Int): View {
        // The view is looked up in whatever fragment is shown at call time, so a click after
        // navigation reaches the new screen.
        TestApp.shown(activity)!!.requireView().findViewById<View>(id).performClick()
        // idleUntil checks its condition only after one idle, so this runs the main looper exactly
        // once and lets the fragment transaction commit.
        TestApp.idleUntil { true }
        return TestApp.shown(activity)!!.requireView()
    }

    /**
     * Takes the first five children. A hand with fewer children gives null from getChildAt and
     * fails the cast.
     */
    private fun cards(game: View, hand: Int) = (0 until 5).map { game.findViewById<HandView>(hand).getChildAt(it) as PokerView }

    /**
     * PokerView sets game_bg_poker_back by resource id only when face down and a CardDrawable
     * otherwise, so the resource id tells the side.
     */
    private fun faceDown(card: PokerView) = shadowOf(card.background).createdFromResId == R.mipmap.game_bg_poker_back

    @Test
    fun launcherStartDealsSixHandsFaceUp() {
        val game = click(R.id.launcher_start)
        assertTrue(TestApp.shown(activity) is GameFragment)
        for (hand in hands) {
            assertEquals(5, game.findViewById<HandView>(hand).childCount)
            // Right after dealing, every card is face up with a bound card.
            assertTrue(cards(game, hand).all { it.background is CardDrawable && it.pokerType != null })
        }
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.game_start).visibility)
        assertEquals(View.GONE, game.findViewById<View>(R.id.game_state).visibility)
        assertEquals(View.GONE, game.findViewById<View>(R.id.game_system).visibility)
    }

    @Test
    fun rulesShowAndBackReturnsToLauncher() {
        val rules = click(R.id.launcher_pulb)
        assertTrue(TestApp.shown(activity) is RuleFragment)
        assertTrue(rules.findViewById<TextView>(R.id.game_tv_ruler).text.contains("diamond"))
        activity.onBackPressed()
        TestApp.idleUntil { TestApp.shown(activity) is LauncherFragment }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun launcherBackAndBackOnLauncherFinish() {
        click(R.id.launcher_back)
        assertTrue(activity.isFinishing)
        val other = TestApp.launch()
        other.onBackPressed()
        assertTrue(other.isFinishing)
    }

    @Test
    fun startTurnsHandsDownAndFadesInSystemCard() {
        val game = click(R.id.launcher_start)
        click(R.id.game_start)
        assertEquals(View.GONE, game.findViewById<View>(R.id.game_start).visibility)
        // Start turns every card of all six hands face down.
        assertTrue(hands.all { hand -> cards(game, hand).all(::faceDown) })
        val system = game.findViewById<PokerView>(R.id.game_system)
        assertEquals(View.VISIBLE, system.visibility)
        assertTrue(faceDown(system))
        // An animation is attached to the system card; its kind is not checked.
        assertNotNull(system.animation)
    }

    @Test
    fun pickShowsWinOrLostAndIsIgnoredBeforeStartAndAfterEnd() {
        val game = click(R.id.launcher_start)
        val system = game.findViewById<PokerView>(R.id.game_system)
        val state = game.findViewById<View>(R.id.game_state)
        // A pick before start is ignored: no banner appears, and the start button stays.
        cards(game, R.id.game_user_e)[0].performClick()
        assertEquals(View.GONE, state.visibility)
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.game_start).visibility)
        // system card, picked card, result
        val rounds = listOf(
            Triple(PokerType.PokerColor.DIAMOND, PokerType.PokerColor.DIAMOND, R.mipmap.game_bg_win),
            Triple(PokerType.PokerColor.DIAMOND, PokerType.PokerColor.CLUB, R.mipmap.game_bg_lost),
            Triple(PokerType.PokerColor.HEART, PokerType.PokerColor.DIAMOND, R.mipmap.game_bg_lost),
            Triple(PokerType.PokerColor.SPADE, PokerType.PokerColor.HEART, R.mipmap.game_bg_win))
        for ((systemColor, pickedColor, result) in rounds) {
            click(R.id.game_start)
            // The dealt cards are overridden so each row's outcome is known in advance: the system
            // card is rebound face down at point 4, and hand e is replaced by a single card at
            // point 7.
            system.bindCard(PokerType(systemColor, 4), true)
            // setCards builds new views, yet their clicks still reach the listener the game set on
            // this HandView, which is read at click time.
            game.findViewById<HandView>(R.id.game_user_e).setCards(listOf(PokerType(pickedColor, 7)))
            game.findViewById<HandView>(R.id.game_user_e).getChildAt(0).performClick()
            // The pick turns the system card face up and shows the banner whose resource the row
            // names.
            assertFalse(faceDown(system))
            assertEquals(View.VISIBLE, state.visibility)
            assertEquals(result, shadowOf(state.background).createdFromResId)
            // a second pick after the round has ended changes nothing
            game.findViewById<HandView>(R.id.game_user_e).getChildAt(0).performClick()
            assertFalse(faceDown(system))
            // Back after a finished round redeals, readying the next row.
            click(R.id.game_back)
        }
    }

    @Test
    fun backRedealsInEndAndLeavesInGame() {
        val game = click(R.id.launcher_start)
        click(R.id.game_start)
        // Picking a card ends the round, so the first back below is the finished-round case.
        cards(game, R.id.game_user_e)[2].performClick()
        val dealt = cards(game, R.id.game_user_a)
        click(R.id.game_back)
        assertTrue(TestApp.shown(activity) is GameFragment)
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.game_start).visibility)
        assertEquals(View.GONE, game.findViewById<View>(R.id.game_state).visibility)
        assertEquals(View.GONE, game.findViewById<View>(R.id.game_system).visibility)
        // Views compare by identity, so this checks that hand a now holds new PokerView instances,
        // as setCards creates.
        assertTrue(cards(game, R.id.game_user_a).none { it in dealt })
        click(R.id.game_start)
        // Back during a round that has not ended leaves the game for the launcher.
        click(R.id.game_back)
        assertTrue(TestApp.shown(activity) is LauncherFragment)
    }

    @Test
    fun cardDrawsPointLabelAndSuitColour() {
        val drawn = ArrayList<Pair<String, Int>>()
        // A Canvas that records each drawText's text and paint colour instead of drawing.
        val canvas = object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                drawn.add(text to paint.color)
            }
        }
        // The labels run one above the point for numbers: point 9 is labelled 10, while 0, 10, 11
        // and 12 map to A, J, Q and K.
        val cases = listOf(0 to "A", 9 to "10", 10 to "J", 11 to "Q", 12 to "K")
        for ((point, label) in cases) {
            for ((color, ink) in listOf(PokerType.PokerColor.SPADE to Color.BLACK, PokerType.PokerColor.DIAMOND to Color.RED)) {
                val card = PokerView(activity)
                card.bindCard(PokerType(color, point), false)
                drawn.clear()
                // Bounds are set before drawing. The first text drawn must be the label in the
                // suit's colour, and three texts are drawn in all.
                card.background.setBounds(0, 0, 100, 140)
                card.background.draw(canvas)
                assertEquals(label to ink, drawn[0])
                assertEquals(3, drawn.size)
            }
        }
        drawn.clear()
        // With no card bound, no text is drawn.
        CardDrawable(null).draw(canvas)
        assertTrue(drawn.isEmpty())
    }
}
