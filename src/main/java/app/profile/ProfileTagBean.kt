/*
 * Describes a profile tag's colors, id, editable text, edit mode and language code.
 */
package app.profile

data class ProfileTagBean(
    val textColor: Int = 0,
    val selectTextColor: Int = 0,
    val bgColor: Int = 0,
    val selectBgColor: Int = 0,
    val id: Int = 0,
    var text: String,
    var editMode: Int,
    var languageCode: String,
)
