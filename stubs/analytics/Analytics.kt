// Stand-in for the analytics SDK: keeps the reported values in memory, sends nothing.
package analytics

class Analytics private constructor() {
    private val values = HashMap<String, String?>()

    fun put(key: String, value: String?): Analytics {
        synchronized(values) { values[key] = value }
        return this
    }

    companion object {
        private val INSTANCE = Analytics()

        @JvmStatic
        fun instance(): Analytics = INSTANCE
    }
}
