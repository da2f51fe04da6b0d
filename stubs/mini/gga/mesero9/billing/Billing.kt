// Stand-in for the store's billing service, which is not rebuilt here: it makes no purchase and
// unlocks nothing; it only records that a() was called.
package mini.gga.mesero9.billing

class Billing {
    var called = false

    fun a() {
        called = true
    }
}
