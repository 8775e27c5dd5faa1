package poker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.games.poker.R

class LauncherFragment : Fragment() {
    private lateinit var rootView: ConstraintLayout

    private fun onBackClicked(view: View) {
        // The back press goes to the host activity; in WS it finishes the activity when
        // backStackEntryCount is 1.
        requireActivity().onBackPressed()
    }

    private fun onStartClicked(view: View) {
        // If the hosting context does not implement FragmentHost, the click does nothing.
        if(context is FragmentHost){
            (context as FragmentHost).showFragment(GameFragment(), "main")
        }
    }

    private fun onRulesClicked(view: View) {
        if(context is FragmentHost){
            (context as FragmentHost).showFragment(RuleFragment(), "ruler")
        }
    }

    private fun setupListeners(){
        rootView.findViewById<View>(R.id.launcher_back).setOnClickListener(::onBackClicked)
        rootView.findViewById<View>(R.id.launcher_start).setOnClickListener(::onStartClicked)
        rootView.findViewById<View>(R.id.launcher_pulb).setOnClickListener(::onRulesClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null parent means the layout params on the XML root are ignored.
        rootView = inflater.inflate(R.layout.games_launcher, null) as ConstraintLayout
        setupListeners()
        return rootView
    }
}
