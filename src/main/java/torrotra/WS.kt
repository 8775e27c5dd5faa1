package torrotra

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cache.DeviceCacheGate
import com.hdguingoeiwnux.jsodfnewofnew.R
import poker.ui.FragmentHost
import poker.ui.LauncherFragment

class WS : FragmentActivity(), FragmentHost {
    override fun showFragment(fragment: Fragment, tag: String) {
        // Each fragment replaces whatever is in fl_container, under the given tag.
        supportFragmentManager.beginTransaction().addToBackStack(null).replace(R.id.fl_container, fragment, tag).commit()
    }

    private fun initView() {
        setContentView(R.layout.activity_splash)
        showFragment(LauncherFragment(), "Launch")
    }

    override fun onBackPressed() {
        // When backStackEntryCount is 1 the activity finishes instead of taking the default back step.
        if (supportFragmentManager.backStackEntryCount == 1) finish() else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is built only inside this callback, so nothing shows until checkDeviceCache
        // calls it.
        DeviceCacheGate.instance.checkDeviceCache(this) {
            initView()
        }
    }
}
