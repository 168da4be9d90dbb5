/*
 * Category of maps filled by Gson from the JSON keys category_id, category_name and maps, with an
 * ID, a name and its list of maps.
 */
package ru.cydenix.kladoiskatel.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Категория карт. Имеет свой ID, название и список карт
 */
class MyCategory : BaseModel() {

    @SerializedName("category_id") @Expose var categoryId: Int = 0
    @SerializedName("category_name") @Expose var categoryName: String = ""
    /**
     * Starts empty so a category with no maps key still has a usable list.
     */
    @SerializedName("maps") @Expose var myMaps: ArrayList<MyMap> = ArrayList()

    override fun toString(): String {
        // Each map's own toString is nested through the list.
        return "MyCategory(categoryId=$categoryId, categoryName='$categoryName', myMaps=$myMaps)"
    }
}
