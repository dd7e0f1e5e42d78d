/*
 * Converts the bank-list DTOs into common models: toC2bmembers copies version and maps each
 * dictionary entry through toItem, keeping both order and nulls.
 */
package com.welvitix.data.model.dto.payment

import com.welvitix.common.model.payment.C2bmembers

fun C2bmembersDto.ItemDto.toItem(): C2bmembers.Item {
    return C2bmembers.Item(
        bankName = bankName,
        logoURL = logoURL,
        schema = schema,
        packageName = packageName
    )
}

fun C2bmembersDto.toC2bmembers(): C2bmembers {
    return C2bmembers(
        version = version,
        dictionary = dictionary.map { it.toItem() }
    )
}
