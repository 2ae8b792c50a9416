/*
 * Groups a nested Contents text with URLs, user and game details, a style code and a Long amount;
 * every field is nullable.
 */
package com.syrabex.libservice.manager.database.entity

data class GamePushBean(val contents: Contents?,
                        val floatingUrl: String?,
                        val linkUrl: String?,
                        val user: String?,
                        val gameId: Int?,
                        val game: String?,
                        val headUrl: String?,
                        val avatarFrame: String?,
                        val gameMsgStyle: Int?,
                        val amount: Long?)
