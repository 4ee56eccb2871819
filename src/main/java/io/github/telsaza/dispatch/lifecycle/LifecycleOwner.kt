package io.github.telsaza.dispatch.lifecycle

/**
 * Lifecycle contract for framework components.
 */
interface LifecycleOwner {
    /**
     * Owners expose the mutable registry itself, so any caller may move its state.
     */
    val lifecycle: LifecycleRegistry
}
