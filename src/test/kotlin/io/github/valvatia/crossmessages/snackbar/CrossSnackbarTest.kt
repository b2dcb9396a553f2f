/*
 * Compose UI tests for snackbars through one CrossSnackbarHostState for each test instance. They
 * cover the action and dismiss results, the icon of every type, the Short timeout against an
 * Indefinite snackbar queued behind it, and that CrossSnackbarDataImpl accepts only its first
 * answer.
 */
package io.github.valvatia.crossmessages.snackbar

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class CrossSnackbarTest {
    @get:Rule
    val rule = createComposeRule()
    private val state = CrossSnackbarHostState()
    private lateinit var scope: CoroutineScope
    private val results = mutableListOf<CrossSnackbarResult>()

    private fun show(visuals: CrossSnackbarVisuals) {
        // Content can be set only once per rule, so a later show in the same test reuses the host
        // and scope from the first call.
        if (!::scope.isInitialized) rule.setContent {
            scope = rememberCoroutineScope()
            MaterialTheme { CrossSnackbarHost(state) }
        }
        scope.launch { results += state.showSnackbar(visuals) }
    }

    @Test
    fun clickingTheActionAnswersActionPerformed() {
        // With an action label and no duration given, the snackbar is Indefinite, so only the
        // click ends it.
        show(CrossSnackbarVisuals("Deleted", actionLabel = "Undo", type = CrossSnackbarType.Success))
        rule.onNodeWithText("Deleted").assertIsDisplayed()
        rule.onNodeWithText("Undo").performClick()
        rule.onNodeWithText("Deleted").assertDoesNotExist()
        assertEquals(listOf(CrossSnackbarResult.ActionPerformed), results)
    }

    @Test
    fun theDismissButtonAnswersDismissedWithEachTypesIcon() {
        for (type in CrossSnackbarType.entries) {
            show(CrossSnackbarVisuals("Failed", withDismissAction = true, type = type))
            rule.onNodeWithContentDescription(type.name).assertIsDisplayed()
            rule.onNodeWithContentDescription("Dismiss").performClick()
            // waitForIdle lets the finally block clear the current snackbar before the next type
            // is shown.
            rule.waitForIdle()
        }
        assertEquals(List(4) { CrossSnackbarResult.Dismissed }, results)
    }

    @Test
    fun aShortSnackbarTimesOutAfter4000MsAndAnIndefiniteOneStays() {
        rule.mainClock.autoAdvance = false
        show(CrossSnackbarVisuals("Saved"))
        // "Saved" has no action, so it is Short (4000 ms). "Sent" waits on the mutex, appears at
        // 4000 ms and is still shown after 64000 ms.
        show(CrossSnackbarVisuals("Sent", duration = CrossSnackbarDuration.Indefinite))
        rule.mainClock.advanceTimeBy(3900)
        rule.onNodeWithText("Saved").assertIsDisplayed()
        rule.onNodeWithText("Sent").assertDoesNotExist()
        rule.mainClock.advanceTimeBy(100)
        rule.onNodeWithText("Saved").assertDoesNotExist()
        rule.onNodeWithText("Sent").assertIsDisplayed()
        rule.mainClock.advanceTimeBy(60_000)
        rule.onNodeWithText("Sent").assertIsDisplayed()
        // Only "Saved" has answered, because "Sent" is still suspended.
        assertEquals(listOf(CrossSnackbarResult.Dismissed), results)
    }

    @Test
    fun onlyTheFirstAnswerCounts() {
        val recorder = Continuation<CrossSnackbarResult>(EmptyCoroutineContext) { results += it.getOrThrow() }
        // performAction resumes first, so the later dismiss and performAction add nothing.
        CrossSnackbarDataImpl(CrossSnackbarVisuals("Deleted"), recorder).apply { performAction(); dismiss(); performAction() }
        assertEquals(listOf(CrossSnackbarResult.ActionPerformed), results)
    }
}
