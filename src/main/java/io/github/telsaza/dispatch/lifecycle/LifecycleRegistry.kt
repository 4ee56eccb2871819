/*
 * Tracks one current state and calls each registered callback on every move, dropping all
 * callbacks once DESTROYED is reached; registering returns a closeable handle that unregisters
 * that callback.
 */
package io.github.telsaza.dispatch.lifecycle

/**
 * Mutable lifecycle registry.
 */
class LifecycleRegistry(initialState: LifecycleState = LifecycleState.INITIALIZED) {
    var currentState: LifecycleState = initialState
        private set

    private val observers = mutableListOf<(LifecycleState) -> Unit>()

    fun moveTo(state: LifecycleState) {
        currentState = state
        // Looping over a copy lets a callback add or remove callbacks without breaking this loop.
        observers.toList().forEach { it(state) }
        if (state == LifecycleState.DESTROYED) {
            observers.clear()
        }
    }

    fun addObserver(observer: (LifecycleState) -> Unit): AutoCloseable {
        observers += observer
        return AutoCloseable { observers.remove(observer) }
    }

    fun removeObserver(observer: (LifecycleState) -> Unit) {
        observers -= observer
    }
}
