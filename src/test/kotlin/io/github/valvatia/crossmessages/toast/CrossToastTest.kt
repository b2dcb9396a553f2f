/*
 * Tests toast timing on the virtual clock and the one-shot dismiss. With autoAdvance off, each
 * advanceTimeBy is the only way time passes, so visibility can be checked on exact millisecond
 * boundaries.
 */
package io.github.valvatia.crossmessages.toast

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class CrossToastTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun toastsShowInTurnForTheirDurationInEitherStyle() {
        rule.mainClock.autoAdvance = false
        var style by mutableStateOf(CrossToastStyle.Native)
        lateinit var state: CrossToastHostState
        rule.setContent {
            state = rememberCrossToastHostState()
            MaterialTheme { CrossToastHost(state, style = style) }
        }
        for (each in CrossToastStyle.entries) {
            // Changing the style only swaps the renderer; the timing stays in the host.
            style = each
            state.showToast("one")
            state.showToast("two", CrossToastDuration.Long)
            // "one" is Short and vanishes at 2000 ms. "two" then appears and lasts 3500 ms, so it
            // is still shown at 5400 ms and gone at 5500 ms.
            rule.mainClock.advanceTimeBy(1900)
            rule.onNodeWithText("one").assertIsDisplayed()
            rule.onNodeWithText("two").assertDoesNotExist()
            rule.mainClock.advanceTimeBy(100)
            rule.onNodeWithText("one").assertDoesNotExist()
            rule.mainClock.advanceTimeBy(3400)
            rule.onNodeWithText("two").assertIsDisplayed()
            rule.mainClock.advanceTimeBy(100)
            rule.onNodeWithText("two").assertDoesNotExist()
        }
    }

    @Test
    fun onlyTheFirstDismissCounts() {
        var resumed = 0
        // The second dismiss must not resume again, so the count stays at 1.
        CrossToastDataImpl(CrossToastVisuals("a"), Continuation(EmptyCoroutineContext) { resumed++ }).apply { dismiss(); dismiss() }
        assertEquals(1, resumed)
    }
}
