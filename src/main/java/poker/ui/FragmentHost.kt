package poker.ui

import androidx.fragment.app.Fragment

/**
 * Fragments navigate only when their context implements this, as WS does.
 */
interface FragmentHost {
    fun showFragment(fragment: Fragment, tag: String)
}
