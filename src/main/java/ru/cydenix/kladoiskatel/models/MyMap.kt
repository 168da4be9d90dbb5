package ru.cydenix.kladoiskatel.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A map of a MyCategory, as the old map list sends it (Gson).
 */
class MyMap : BaseModel() {
    @SerializedName("id") @Expose var id: Int = 0
    @SerializedName("name") @Expose var name: String = ""
    @SerializedName("sku") @Expose var sku: String? = null
}
