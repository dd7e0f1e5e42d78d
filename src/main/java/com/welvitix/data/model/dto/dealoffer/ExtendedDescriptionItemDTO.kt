package com.welvitix.data.model.dto.dealoffer

/**
 * Description for one platform; no field of it is read.
 */
class ExtendedDescriptionItemDTO
