/*
 * Carries a link destination and its value between Android components as a Parcelable.
 * writeToParcel writes the target's enum name and then the value, and createFromParcel reads them
 * back in that same order, so the two methods must change together.
 */
package com.welvitix.deeplink

import android.os.Parcel
import android.os.Parcelable

data class DeepLink(val target: Target, val value: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(target.name)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<DeepLink> {
        override fun createFromParcel(parcel: Parcel): DeepLink {
            // Target.valueOf throws if the stored name matches no constant, so renaming a Target
            // breaks parcels written under the old name.
            return DeepLink(Target.valueOf(parcel.readString()!!), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeepLink?> {
            return arrayOfNulls(size)
        }
    }

    enum class Target {
        DEAL,
        COUPONS,
        FAVORITES,
        CHECKOUT_SUCCESS,
        TOURS_AND_HOTELS,
        SERVICES,
        CASHBACK,
        CASHBACK_ORDERS,
        CASHBACK_BANNER,
        CASHBACK_STORE,
        CASHBACK_QR_LIST,
        NONE
    }

    enum class Values(val value: String) {
        ABILITY("ability_deeplink")
    }

}
