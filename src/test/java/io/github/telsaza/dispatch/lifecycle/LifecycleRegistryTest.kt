/*
 * Tests check that observers hear each state move in order, that nothing more is heard after
 * DESTROYED, and that an observer stops being called once it is removed or its returned
 * AutoCloseable is closed.
 */
package io.github.telsaza.dispatch.lifecycle

import io.github.telsaza.dispatch.lifecycle.LifecycleState.*
import kotlin.test.Test
import kotlin.test.assertEquals

class LifecycleRegistryTest {
    private val registry = LifecycleRegistry()
    /**
     * Observers append what they receive here, so each test checks call order by comparing the
     * list's string form.
     */
    private val heard = mutableListOf<Any>()

    @Test
    fun movesAndTellsEachMoveInOrder() {
        registry.addObserver(heard::add)
        registry.moveTo(STARTED)
        registry.moveTo(STOPPED)
        assertEquals(STOPPED, registry.currentState)
        assertEquals("[STARTED, STOPPED]", "$heard")
    }

    @Test
    fun destroyTellsThenDropsObservers() {
        registry.addObserver(heard::add)
        registry.moveTo(DESTROYED)
        registry.moveTo(STARTED)
        assertEquals("[DESTROYED]", "$heard")
    }

    @Test
    fun closeAndRemoveStopCalls() {
        val removed: (LifecycleState) -> Unit = { heard += 0 }
        registry.addObserver(removed)
        // lateinit lets the lambda close its own handle, which exists only after addObserver
        // returns.
        lateinit var own: AutoCloseable
        own = registry.addObserver { heard += 1; own.close() }
        registry.addObserver { heard += 2 }
        registry.removeObserver(removed)
        registry.moveTo(STARTED)
        registry.moveTo(STOPPED)
        // Removed never runs, 1 runs once for STARTED and then closes itself, and 2 runs for both
        // moves.
        assertEquals("[1, 2, 2]", "$heard")
    }
}
