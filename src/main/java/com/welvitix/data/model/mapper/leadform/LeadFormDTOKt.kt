/*
 * Maps a LeadFormDTO to a LeadForm, carrying over only its status.
 */
package com.welvitix.data.model.mapper.leadform

import com.welvitix.common.model.leadform.LeadForm
import com.welvitix.data.model.dto.leadform.LeadFormDTO

internal fun LeadFormDTO.toModel(): LeadForm {
    return LeadForm(
        status = this.status
    )
}
