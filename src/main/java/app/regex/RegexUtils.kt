package app.regex

/**
 * Returns a group with the given [name].
 *
 * @throws UnsupportedOperationException if the current platform doesn't support retrieving groups by name.
 */
@SinceKotlin("1.2")
public operator fun MatchGroupCollection.get(name: String): MatchGroup? {
    val namedGroups = this as? MatchNamedGroupCollection
        ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    // Platforms whose group collection lacks name lookup throw here rather than returning null.
    return namedGroups.get(name)
}
