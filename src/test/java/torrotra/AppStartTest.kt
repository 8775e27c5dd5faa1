/*
 * Checks that the app still starts when every request fails. The application must be an ENDJ, and
 * WS must end up showing LauncherFragment with its start, rules and back buttons.
 */
package torrotra

import com.games.poker.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import poker.ui.LauncherFragment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startShowsLauncherAfterFailedFetch() {
        // With the server closed, each request fails at once.
        TestApp.offline()
        assertTrue(RuntimeEnvironment.getApplication() is ENDJ)
        val activity = TestApp.launch()
        val launcher = TestApp.shown(activity)
        assertTrue(launcher is LauncherFragment)
        for (id in listOf(R.id.launcher_start, R.id.launcher_pulb, R.id.launcher_back)) {
            assertNotNull(launcher!!.requireView().findViewById(id))
        }
    }
}
