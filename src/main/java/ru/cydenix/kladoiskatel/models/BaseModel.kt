package ru.cydenix.kladoiskatel.models

import java.io.Serializable

/**
 * Базовая модель для использования во всех других моделях
 */
open class BaseModel : Serializable {
    @Transient
    var viewType: Int = 0
}
