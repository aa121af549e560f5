package app.core

/**
 * A history entry that stands for a group of records; deleting it removes every record it matches.
 */
interface GroupHistoryItem
