package io.github.telsaza.dispatch.lifecycle

/**
 * Coarse-grained lifecycle states for framework-managed components.
 */
enum class LifecycleState {
    /**
     * moveTo checks no order, so any state may follow any other.
     */
    INITIALIZED,
    STARTED,
    STOPPED,
    DESTROYED
}
