package poker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.games.poker.R
import java.util.Random
import kmdi.GameState
import kmdi.HandView
import kmdi.PokerType
import kmdi.PokerView

/**
 * Flow runs NOT_START, then the start button moves to GAMING, then a card picked from hand e moves
 * to END, and back pressed in END redeals and returns to NOT_START.
 */
class GameFragment : Fragment() {
    private var gameState = GameState.NOT_START
    private lateinit var root: ConstraintLayout

    private fun onBackClicked(view: View) {
        if(gameState == GameState.END){
            resetTable()
        }else{
            activity?.onBackPressed()
        }
    }

    private fun onStartClicked(view: View) {
        when(gameState){
            GameState.NOT_START -> startGame()
            else -> return
        }
    }

    /**
     * True when the picked card and the system card are both diamonds or both not. For example, a
     * HEART system card and a picked CLUB give true. With no system card the result is true.
     */
    private fun isCardAllowed(type: PokerType): Boolean {
        val pokerType = root.findViewById<PokerView>(R.id.game_system).pokerType
        return if(pokerType!=null){
            val diamondsDiffer = if(pokerType.pokerColor != PokerType.PokerColor.DIAMOND){
                type.pokerColor == PokerType.PokerColor.DIAMOND
            }else{
                type.pokerColor != PokerType.PokerColor.DIAMOND
            }
            !diamondsDiffer
        }else{
            true
        }
    }

    private fun dealHand(): List<PokerType>{
        val list = ArrayList<PokerType>()
        for (i in 0 until 5){
            list.add(drawRandomCard())
        }
        return list
    }

    private fun drawRandomCard(): PokerType{
        // The range 0..51 splits into four suits of 13. For example, 27 gives 27 / 13 = 2 (CLUB)
        // and point 27 % 13 = 1, shown as "2". Each draw is independent, so the same card can
        // appear more than once.
        val randomNumber = Random().nextInt(52)
        val suit = when(randomNumber / 13){
            0 -> PokerType.PokerColor.SPADE
            1 -> PokerType.PokerColor.HEART
            2 -> PokerType.PokerColor.CLUB
            3 -> PokerType.PokerColor.DIAMOND
            else -> PokerType.PokerColor.HEART
        }
        val point = randomNumber % 13
        return PokerType(suit, point)
    }

    private fun showSystemCard(){
        val cardView = root.findViewById<PokerView>(R.id.game_system)
        cardView.bindCard(drawRandomCard(), true)
        cardView.visibility = View.VISIBLE
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 500
        animation.fillAfter = true
        animation.start()
        cardView.animation = animation
    }

    /**
     * resetTable reads from root, so this must run after inflation.
     */
    private fun setupListeners(){
        resetTable()
        root.findViewById<View>(R.id.game_back).setOnClickListener(::onBackClicked)
        root.findViewById<View>(R.id.game_start).setOnClickListener(::onStartClicked)

        root.findViewById<HandView>(R.id.game_user_e).setOnChildClickListener(object:HandView.OnChildClickListener{
            override fun onChildClick(view: PokerView, type: PokerType) {
                // Picks count only between the start button and the end of the round.
                if (gameState != GameState.GAMING) {
                    return
                }
                root.findViewById<PokerView>(R.id.game_system).flip()
                gameState = GameState.END
                updateStateViews()
                if (isCardAllowed(type)) {
                    root.findViewById<View>(R.id.game_state).setBackgroundResource(R.mipmap.game_bg_win)
                } else {
                    root.findViewById<View>(R.id.game_state).setBackgroundResource(R.mipmap.game_bg_lost)
                }
            }
        })
    }

    private fun resetTable() {
        root.findViewById<HandView>(R.id.game_user_a).setCards(dealHand())
        root.findViewById<HandView>(R.id.game_user_b).setCards(dealHand())
        root.findViewById<HandView>(R.id.game_user_c).setCards(dealHand())
        root.findViewById<HandView>(R.id.game_user_d).setCards(dealHand())
        root.findViewById<HandView>(R.id.game_user_e).setCards(dealHand())
        root.findViewById<HandView>(R.id.game_user_f).setCards(dealHand())

        gameState = GameState.NOT_START
        updateStateViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with a null parent drops the layout params set on the XML root.
        root = inflater.inflate(R.layout.games_main, null) as ConstraintLayout
        setupListeners()
        return root
    }

    private fun updateStateViews(){
        when(gameState){
            GameState.NOT_START -> {
                root.findViewById<View>(R.id.game_start).visibility = View.VISIBLE
                root.findViewById<View>(R.id.game_state).visibility = View.GONE
                val systemCardView = root.findViewById<PokerView>(R.id.game_system)
                systemCardView.visibility = View.GONE
                // Cancelling clears the fade-in that fillAfter kept from the previous round.
                systemCardView.animation?.cancel()
            }
            GameState.GAMING -> {
                root.findViewById<View>(R.id.game_start).visibility = View.GONE
                root.findViewById<View>(R.id.game_state).visibility = View.GONE
            }
            GameState.END -> {
                root.findViewById<View>(R.id.game_start).visibility = View.GONE
                root.findViewById<View>(R.id.game_state).visibility = View.VISIBLE
            }
            else -> return
        }
    }

    private fun clearUserViews(){
        root.findViewById<HandView>(R.id.game_user_a).reset()
        root.findViewById<HandView>(R.id.game_user_b).reset()
        root.findViewById<HandView>(R.id.game_user_c).reset()
        root.findViewById<HandView>(R.id.game_user_d).reset()
        root.findViewById<HandView>(R.id.game_user_e).reset()
        root.findViewById<HandView>(R.id.game_user_f).reset()
    }

    private fun startGame() {
        gameState = GameState.GAMING
        // The GAMING branch leaves the system card untouched, so showSystemCard must run after
        // this to make it visible.
        updateStateViews()
        clearUserViews()
        showSystemCard()
    }
}
