package com.selriren.womensindonesianbible.audiobible.view

// No-op angle listener passed to texttospeech.
internal object AngleCallback : (Float) -> Unit {
    /**
     * Every angle value is ignored, so one shared stateless instance suffices.
     */
    override fun invoke(data: Float) {}
}
