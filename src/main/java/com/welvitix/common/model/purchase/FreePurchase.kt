/*
 * Pairs a purchase id and user-exists flag with optional CreatedUser credentials, whose equality
 * is by reference.
 */
package com.welvitix.common.model.purchase

data class FreePurchase(
    val purchaseId: Int,
    val isUserExists: Boolean,
    val userData: CreatedUser?,
) {
    class CreatedUser(
        val session: String,
        val key: String,
        val clientId: String,
    )
}
