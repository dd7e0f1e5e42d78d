/*
 * Converts a booking DTO into the common BookingInfo model, copying the service id and max record
 * time and rebuilding each branch with its employees.
 */
package com.welvitix.data.model.mapper.booking

import com.welvitix.common.model.booking.BookingInfo
import com.welvitix.common.model.booking.Branch
import com.welvitix.common.model.booking.Employee
import com.welvitix.common.model.booking.LimitTime
import com.welvitix.data.model.dto.booking.BookingInfoDto

fun BookingInfoDto.toBookingInfo() = BookingInfo(
    serviceId = serviceId,
    maxRecordTime = maxRecordTime,
    branches = branches.map {
        // Every branch gets a LimitTime of 0 to 0 instead of a value from the DTO. Employees keep
        // their uuid and names, in constructor order.
        Branch(
            uuid = it.branch.uuid,
            title = it.branch.title,
            limitTime = LimitTime(min = 0, max = 0),
            employee = it.branch.employees.map { employee ->
                Employee(employee.uuid, employee.firstName, employee.lastName)
            }
        )
    }
)
