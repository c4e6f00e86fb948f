/*
 * Payment methods coded from -1 to 6, where Undefined is -1 and Cash is 0, so a zero code means
 * cash rather than unknown. fromId gives null for codes outside that range.
 */
package com.miralio.tourvisio.models.enums

enum class PaymentOptionType(private val value: Int) {
    Undefined(-1),
    Cash(0),
    OpenAccount(1),
    AgencyCredit(2),
    CreditCard(3),
    BankTransfer(4),
    ExternalCreditCard(5),
    Optional(6);

    fun id(): Int {
        return value
    }

    companion object {
        fun fromId(id: Int): PaymentOptionType? {
            for (type in values()) {
                if (id == type.value) {
                    return type
                }
            }
            return null

        }
    }
}
