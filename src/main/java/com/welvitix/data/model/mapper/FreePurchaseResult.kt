/*
 * Maps a free purchase network result to the common FreePurchase, carrying over the purchase id,
 * the user-exists flag and any created user.
 */
package com.welvitix.data.model.mapper

import com.welvitix.common.model.purchase.FreePurchase
import com.welvitix.data.net.result.FreePurchaseResult

/**
 * Arguments are positional, so their order must match the FreePurchase constructor; a null
 * createdUser stays null.
 */
internal fun FreePurchaseResult.toFreePurchase() = FreePurchase(
    purchaseId,
    isUserExists,
    createdUser?.toFreePurchaseCreatedUser()
)

internal fun FreePurchaseResult.CreatedUser.toFreePurchaseCreatedUser() =
    FreePurchase.CreatedUser(
        session,
        key,
        clientId
    )
