/*
 * Compose UI tests for alerts that drive a real CrossAlertHost through CrossAlertHostState. They
 * check that a chosen action's handler runs before its result comes back. They also check that an
 * empty action list gets one default confirm button, that queued alerts wait, that three actions
 * stack in order, and that CrossAlertDataImpl accepts only the first answer.
 */
package io.github.valvatia.crossmessages.alert

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class CrossAlertTest {
    @get:Rule
    val rule = createComposeRule()
    private lateinit var state: CrossAlertHostState
    private lateinit var scope: CoroutineScope
    private val results = mutableListOf<CrossAlertResult>()

    /**
     * setContent runs once per test. The state and scope are captured during composition, so they
     * are ready before the launch below. showAlert suspends until the alert is answered, and the
     * result is then added to results.
     */
    private fun showInHost(vararg labels: String, visuals: CrossAlertVisuals) {
        rule.setContent {
            state = rememberCrossAlertHostState()
            scope = rememberCoroutineScope()
            MaterialTheme { CrossAlertHost(state) }
        }
        scope.launch { results += state.showAlert(visuals) }
        for (label in labels) rule.onNodeWithText(label).assertIsDisplayed()
    }

    @Test
    fun theChosenActionComesBackAfterItsHandlerRan() {
        // The handler's mark must come before the result.
        val delete = CrossAlertAction("Delete", CrossAlertActionStyle.Destructive) { results += CrossAlertResult.Dismissed }
        val actions = persistentListOf(CrossAlertAction("Cancel", CrossAlertActionStyle.Cancel), delete)
        showInHost("Delete?", "For good.", "Cancel", visuals = CrossAlertVisuals("Delete?", "For good.", actions))
        rule.onNodeWithText("Delete").performClick()
        rule.waitForIdle()
        assertEquals(listOf(CrossAlertResult.Dismissed, CrossAlertResult.ActionPerformed(1, delete)), results)
        rule.onNodeWithText("Delete?").assertDoesNotExist()
    }

    @Test
    fun noActionsGiveOneDefaultConfirmAndTheNextAlertWaitsItsTurn() {
        showInHost("First", "Got it", visuals = CrossAlertVisuals("First", defaultConfirmLabel = "Got it"))
        // show queues the second alert without going through scope, so its answer never reaches
        // results.
        state.show(CrossAlertVisuals("Second"))
        rule.onNodeWithText("Second").assertDoesNotExist()
        rule.onNodeWithText("Got it").performClick()
        rule.onNodeWithText("Second").assertIsDisplayed()
        // The second alert has no actions and no label of its own, so it shows the default "OK".
        rule.onNodeWithText("OK").assertIsDisplayed()
        assertEquals(listOf(CrossAlertResult.ActionPerformed(0, CrossAlertAction("Got it"))), results)
    }

    @Test
    fun threeActionsAreStackedAndAnswerWithTheirOwnIndex() {
        val actions = persistentListOf(CrossAlertAction("Save"), CrossAlertAction("Discard"), CrossAlertAction("Cancel"))
        showInHost(visuals = CrossAlertVisuals("Unsaved", actions = actions))
        val tops = actions.map { rule.onNodeWithText(it.label).fetchSemanticsNode().boundsInRoot.top }
        // The tops equal their sorted, duplicate-free copy only if each button sits strictly below
        // the one before it, in list order.
        assertEquals(tops.sorted().distinct(), tops)
        rule.onNodeWithText("Discard").performClick()
        rule.waitForIdle()
        assertEquals(listOf(CrossAlertResult.ActionPerformed(1, actions[1])), results)
    }

    @Test
    fun onlyTheFirstAnswerCountsAndAnIndexOutOfRangeDismisses() {
        // A bare Continuation records every resume directly, so the tests can check the data
        // objects without a host.
        val recorder = Continuation<CrossAlertResult>(EmptyCoroutineContext) { results += it.getOrThrow() }
        // "A" has no actions, so it gets one default action. Index 1 is out of range and answers
        // Dismissed; the later index 0 is ignored.
        CrossAlertDataImpl(CrossAlertVisuals("A"), recorder).apply { performAction(1); performAction(0) }
        // After dismiss, performAction(0) is ignored and M's handler never clears results, which
        // leaves two Dismissed entries.
        CrossAlertDataImpl(CrossAlertVisuals("B", actions = persistentListOf(CrossAlertAction("M") { results.clear() })), recorder)
            .apply { dismiss(); performAction(0) }
        assertEquals(listOf(CrossAlertResult.Dismissed, CrossAlertResult.Dismissed), results)
    }
}
