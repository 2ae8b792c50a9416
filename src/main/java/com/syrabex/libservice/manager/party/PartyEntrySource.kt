package com.syrabex.libservice.manager.party

/**
 * Where the user entered a party room from, reported when the room is joined: [source] is the
 * "from" value of the room-enter event, [label] extra values (the list position).
 */
sealed class PartyEntrySource(val source: String) {

    open val label: Map<String, String>? = null

    /** Any other way in (the default after each join). */
    object OtherSource : PartyEntrySource("other")

    /** The floating screen box of a room. */
    object FloatingScreenBox : PartyEntrySource("floating_screen_box")

    /** The public screen of a room. */
    object PublicScreenBox : PartyEntrySource("public_screen_box")

    /** The quick entry of the party list. */
    object QuickEntry : PartyEntrySource("quick_entry")

    /** The recommended-party popup. */
    object RecommendedPop : PartyEntrySource("recommended_pop")

    /** An item of the party list, at [position]. */
    class PartyListSource(val position: Int) : PartyEntrySource("party_list") {
        override val label: Map<String, String> = mapOf("position" to position.toString())
    }
}
