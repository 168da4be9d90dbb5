package app.treasure.hunter.data.src.database

/**
 * Each platform must provide an actual; Android opens a SQLDelight driver.
 */
expect fun getMainDatabase():MainDatabaseWrapper

interface IMainDatabase {
}
