/*
 * Shows the games_ruler layout as a fragment. It is inflated without a parent, and the returned
 * view is attached by the fragment manager.
 */
package poker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.games.poker.R

class RuleFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.games_ruler, null)
    }
}
