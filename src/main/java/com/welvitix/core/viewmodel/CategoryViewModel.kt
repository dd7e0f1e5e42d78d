/*
 * Models a category for display, including its nested subcategories, and passes it between Android
 * components as a Parcelable. A secondary constructor turns nullable input into non-null fields
 * with defaults, and the Color subtypes carry either one or two colour ints. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, and subcategories are
 * nested recursively inside their parent's data.
 */
package com.welvitix.core.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.welvitix.core.tools.isFrendiFlavor

/**
 * All fields except rootCategoryId are non-null, so code reading a model needs no null checks.
 * rootCategoryId and fromStub are var and can be changed after construction.
 */
data class CategoryViewModel(
    val id: String,
    val name: String,
    val type: String,
    val title: String,
    val url: String,
    val systemName: String,
    val subCategories: List<CategoryViewModel>,
    val imageUrl: String,
    val amount: Int,
    val localCount: Int,
    val color: Color,
    val mainIcon: String,
    val menuIcon: String,
    val mapIcon: String,
    val isPromo: Boolean,
    val isTopLevelCategory: Boolean,
    var rootCategoryId: String?,
    var fromStub: Boolean = false
) : Parcelable {
    /**
     * Replaces each null argument with an empty string, 0, false, an empty list or the matching
     * DEFAULT_ constant, so partial or nullable data still produces a complete model.
     */
    constructor(
        id: String = "",
        name: String? = "",
        type: String? = "",
        title: String? = "",
        url: String? = "",
        systemName: String? = "",
        subCategories: List<CategoryViewModel>? = emptyList(),
        imageUrl: String? = "",
        amount: Int? = 0,
        localCount: Int? = 0,
        color: Color? = DEFAULT_COLOR,
        mainIcon: String? = DEFAULT_MAIN_ICON,
        menuIcon: String? = DEFAULT_MENU_ICON,
        mapIcon: String? = DEFAULT_MAP_ICON,
        isPromo: Boolean? = false,
        isTopLevelCategory: Boolean? = false,
        rootCategoryId: String? = null,
        fromStub: Boolean = false
    ) : this(
        id,
        name ?: "",
        type ?: "",
        title ?: "",
        url ?: "",
        systemName ?: "",
        subCategories ?: emptyList(),
        imageUrl ?: "",
        amount ?: 0,
        localCount ?: 0,
        // The Frendi flavor always uses the default color
        if (isFrendiFlavor()) {
            DEFAULT_COLOR
        } else {
            // Outside that flavor a null color falls back to DEFAULT_COLOR, and any other color is
            // kept as given.
            color ?: DEFAULT_COLOR
        },
        mainIcon ?: DEFAULT_MAIN_ICON,
        menuIcon ?: DEFAULT_MENU_ICON,
        mapIcon ?: DEFAULT_MAP_ICON,
        isPromo ?: false,
        isTopLevelCategory ?: false,
        rootCategoryId,
        fromStub
    )

    /**
     * The abstract equals and hashCode force every subtype to define value equality, which the
     * data class subtypes provide.
     */
    sealed class Color(): Parcelable {
        abstract override fun equals(other: Any?): Boolean

        abstract override fun hashCode(): Int

        data class Flat(val color: Int): Color() {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Only the int is written, and the Creator below reads it back the same way.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(color)
            }

            class Creator : Parcelable.Creator<Flat> {
                override fun createFromParcel(parcel: Parcel): Flat {
                    return Flat(parcel.readInt())
                }

                override fun newArray(size: Int): Array<Flat?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Flat> = Creator()
            }
        }

        data class Gradient(val first: Int, val second: Int): Color() {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * first is written before second, and the Creator depends on this order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(first)
                dest.writeInt(second)
            }

            class Creator : Parcelable.Creator<Gradient> {
                override fun createFromParcel(parcel: Parcel): Gradient {
                    // Kotlin evaluates arguments left to right, so the first readInt returns first
                    // and the second returns second.
                    return Gradient(parcel.readInt(), parcel.readInt())
                }

                override fun newArray(size: Int): Array<Gradient?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Gradient> = Creator()
            }
        }

        companion object {
            /**
             * A null secondColor gives a Flat: valueOf(c, null) returns Flat(c), while valueOf(c,
             * d) returns Gradient(c, d).
             */
            fun valueOf(firstColor: Int, secondColor: Int?): Color {
                return if (secondColor != null) {
                    Gradient(firstColor, secondColor)
                } else {
                    Flat(firstColor)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads fields in exactly this order, so any field added, removed or
     * reordered here must be changed there too.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(type)
            writeString(title)
            writeString(url)
            writeString(systemName)
            // Each subcategory is written inline after a count, not through writeParcelable, so
            // the reader must read it back by calling createFromParcel recursively.
            writeInt(subCategories.size)
            subCategories.forEach {
                it.writeToParcel(dest, flags)
            }
            writeString(imageUrl)
            writeInt(amount)
            writeInt(localCount)
            // writeParcelable stores the concrete class name before the data, so the reader can
            // pick the Flat or Gradient CREATOR.
            writeParcelable(color, flags)
            writeString(mainIcon)
            writeString(menuIcon)
            writeString(mapIcon)
            writeInt(if (isPromo) 1 else 0)
            writeInt(if (isTopLevelCategory) 1 else 0)
            // The one nullable field: writeString accepts null, and its reader has no !!.
            writeString(rootCategoryId)
            writeInt(if (fromStub) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<CategoryViewModel> {
        override fun createFromParcel(parcel: Parcel): CategoryViewModel {
            // These values come from non-null fields, so a null here means the reads are out of
            // step with the writes.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val type = parcel.readString()!!
            val title = parcel.readString()!!
            val url = parcel.readString()!!
            val systemName = parcel.readString()!!
            val subCategoriesSize = parcel.readInt()
            val subCategories = ArrayList<CategoryViewModel>(subCategoriesSize)
            // Each recursive call reads a child's whole field block, including that child's own
            // subcategories, before the parent goes on to imageUrl.
            repeat(subCategoriesSize) {
                subCategories += createFromParcel(parcel)
            }

            val imageUrl = parcel.readString()!!
            val amount = parcel.readInt()
            val localCount = parcel.readInt()
            // The class loader is passed so that the Color subclass named in the data can be
            // resolved.
            val color: Color = parcel.readParcelable<Color>(CategoryViewModel::class.java.classLoader)!!
            val mainIcon = parcel.readString()!!
            val menuIcon = parcel.readString()!!
            val mapIcon = parcel.readString()!!
            val isPromo = parcel.readInt() != 0
            val isTopLevelCategory = parcel.readInt() != 0
            val rootCategoryId = parcel.readString()
            val fromStub = parcel.readInt() != 0
            return CategoryViewModel(id, name, type, title, url, systemName, subCategories,imageUrl, amount, localCount, color, mainIcon, menuIcon, mapIcon, isPromo, isTopLevelCategory, rootCategoryId, fromStub)
        }

        override fun newArray(size: Int): Array<CategoryViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The flavor check runs once, when the companion is initialised, so the default stays
         * fixed for the life of the process.
         */
        val DEFAULT_COLOR: Color.Flat = if(isFrendiFlavor()) Color.Flat(0x53A318) else Color.Flat(0xFF7500)

        const val DEFAULT_MAIN_ICON = "http://st.cdn.example/img/mobileapp/icons/default_icon_main.png"
        const val DEFAULT_MENU_ICON = "http://st.cdn.example/img/mobileapp/icons/default_icon_menu.png"
        const val DEFAULT_MAP_ICON = "http://st.cdn.example/img/mobileapp/icons/default_icon_map.png"

        @JvmField
        val CREATOR: Parcelable.Creator<CategoryViewModel> = Creator()
    }
}
