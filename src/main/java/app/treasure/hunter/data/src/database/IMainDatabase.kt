/*
 * Declares an empty interface for the main database, with no members.
 */
package app.treasure.hunter.data.src.database

interface IMainDatabase {
}
