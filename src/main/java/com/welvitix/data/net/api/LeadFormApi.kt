/*
 * Posts a `LeadFormBody` to `leadForm/register/` and returns the `LeadFormDTO` envelope without
 * sending any auth header.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.dto.leadform.LeadFormBody
import com.welvitix.data.model.dto.leadform.LeadFormDTO
import com.welvitix.data.net.response.ResponseBodyV4
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LeadFormApi {

    @POST("leadForm/register/")
    fun connectWithEmail(@Body body: LeadFormBody): Single<Response<ResponseBodyV4<LeadFormDTO>>>
}
