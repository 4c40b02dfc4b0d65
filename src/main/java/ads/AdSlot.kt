package ads

/** One full-screen ad slot as MainActivity lists them: minutes between ads, uses before the first, and its name. */
data class AdSlot(val minutes: Int, val uses: Int, val name: String)
