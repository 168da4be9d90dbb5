package app.treasure.hunter.data.model.core

/**
 * One owned copy of a coin; storedId and status may be reassigned.
 */
data class UserCoin(
    var storedId: Long, // Номер экземпляра
    val coinId: Long, // Индекс монеты
    val userId: Long, // Владелец
    var status: Long, // Состояние
    val price: String, // Цена
    val condition: CoinCondition, // Сохранность
    val timestamp: Long, // Дата добавления
)
