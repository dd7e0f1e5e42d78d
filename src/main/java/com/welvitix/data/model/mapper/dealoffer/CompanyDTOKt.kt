/*
 * Copies a company DTO into the domain Company field for field, with no defaults or conversion.
 */
package com.welvitix.data.model.mapper.dealoffer

import com.welvitix.common.model.offers.Company
import com.welvitix.data.model.dto.dealoffer.CompanyDTO

internal fun CompanyDTO.toCompany() = Company(
    id = id,
    name = name,
    url = url,
    phone = phone,
    description = description,
    workTime = workTime,
)
