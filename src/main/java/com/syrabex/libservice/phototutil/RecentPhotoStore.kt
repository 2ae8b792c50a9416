package com.syrabex.libservice.phototutil

import com.syrabex.libbase.utils.KVUtil
import com.google.gson.Gson

/**
 * The photos the user sent last in chats (newest first, at most [MAX_COUNT]), kept per user so the
 * chat's photo bar can offer them again.
 */
object RecentPhotoStore {

    private const val KEY = "tagChatRecentPhotos"
    private const val MAX_COUNT = 50

    private val gson = Gson()

    @Synchronized
    fun getRecentPaths(): MutableList<String> {
        val json = KVUtil.getUser(KEY, "")
        if (json.isNullOrEmpty()) {
            return ArrayList()
        }
        return gson.fromJson(json, Array<String>::class.java)?.toMutableList() ?: ArrayList()
    }

    @Synchronized
    fun addRecentPath(path: String?) {
        if (path.isNullOrEmpty()) {
            return
        }
        val paths = getRecentPaths()
        paths.remove(path)
        paths.add(0, path)
        while (paths.size > MAX_COUNT) {
            paths.removeAt(paths.size - 1)
        }
        save(paths)
    }

    /**
     * Puts [newPath] (the uploaded address) where [oldPath] (the local file) was.
     */
    @Synchronized
    fun replacePath(oldPath: String?, newPath: String?) {
        if (oldPath.isNullOrEmpty() || newPath.isNullOrEmpty()) {
            return
        }
        val paths = getRecentPaths()
        val index = paths.indexOf(oldPath)
        if (index >= 0) {
            paths[index] = newPath
            save(paths)
        }
    }

    @Synchronized
    fun removeFromHistory(removed: Collection<String>) {
        val paths = getRecentPaths()
        if (paths.removeAll(removed.toSet())) {
            save(paths)
        }
    }

    private fun save(paths: List<String>) {
        KVUtil.putUser(KEY, gson.toJson(paths))
    }
}
