// Stand-in for the app store's billing service, which is not rebuilt here. It answers unpaid:
// nothing in the app sets it paid, only a test's own call to setPaidForTest.
package com.selriren.womensindonesianbible.audiobible.billing

object Billing {
    private var paid = false

    fun isPaid() = paid

    /** Asks for the purchase; true when it went through. */
    fun purchase() = paid

    fun setPaidForTest(value: Boolean) {
        paid = value
    }
}
