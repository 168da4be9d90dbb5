/*
 * Region with a numeric id and a name, filled by Gson from the id and name keys.
 */
package ru.cydenix.kladoiskatel.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MyRegion: BaseModel(){
    @SerializedName("id") @Expose var id: Int = 0
    @SerializedName("name") @Expose var name: String = ""

    override fun toString(): String {
        return "MyRegion(id=$id, name='$name')"
    }
}
