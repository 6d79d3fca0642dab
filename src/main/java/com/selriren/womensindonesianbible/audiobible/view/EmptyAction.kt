/*
 * A () -> Unit that does nothing, usable wherever a callback is required.
 */
package com.selriren.womensindonesianbible.audiobible.view

/**
 * Stateless no-op callback; being an object, every use shares one instance.
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() { /* Intentionally empty */ }
}
