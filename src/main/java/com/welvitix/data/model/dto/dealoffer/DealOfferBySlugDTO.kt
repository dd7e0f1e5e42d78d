package com.welvitix.data.model.dto.dealoffer

import com.welvitix.common.model.offers.Tag

/**
 * The arguments are positional, so their order must match the Tag constructor's parameters: id,
 * title, then path.
 */
fun DealTagDTO.toTag() = Tag(id, title, path)
