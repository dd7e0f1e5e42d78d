/*
 * Stores arbitrary objects as Gson JSON in a named SharedPreferences file, with an in-memory map
 * in front of it. Both get variants follow the same path: a cache hit returns at once; otherwise
 * the JSON is read, parsed and cached. A parse failure deletes the key from both layers and
 * returns null. save, clear and clearAll always update the file and the map together, so the two
 * do not drift apart.
 */
package com.welvitix.data.storage.sharedobjects

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import com.welvitix.common.storage.SharedObjectsStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SharedObjectsStorageImpl(
        context: Context,
        preferencesKey: String = "SharedObjectsStorage"
) : SharedObjectsStorage {

    private val preferences: SharedPreferences =
            context.getSharedPreferences(preferencesKey, Context.MODE_PRIVATE)
    /**
     * Holds the object last saved or loaded for each key. A null value counts as a miss, so such
     * keys are read from preferences again.
     */
    private val memoryCache = mutableMapOf<String, Any?>()

    private val gson: Gson = Gson()

    /**
     * Deserializes through a TypeToken built from T rather than a Class. Otherwise it follows the
     * same cache-then-preferences flow as the Class overload below.
     */
    override fun <T> get(key: String): T? {
        val cachedObject = memoryCache[key]
        if (cachedObject != null) {// Возвращаем кэшированный объект, если он есть
            @Suppress("UNCHECKED_CAST")
            return cachedObject as? T
        }
        // Попробуем загрузить из SharedPreferences
        val json = preferences.getString(key, null) ?: return null
        val typeToken = object : TypeToken<T>() {}.type
        return try {
            val obj: T? = gson.fromJson(json, typeToken)// GSON десериализация
            obj?.also {
                memoryCache[key] = it// Сохраняем в кэш
            }
        } catch (e: Exception) {
            Log.e("SharedObjectsStorage", "Ошибка парсинга JSON: key=$key, json=$json", e)
            // Удаляем некорректные данные
            preferences.edit {
                remove(key)
            }
            memoryCache.remove(key)
            null
        }
    }

    /**
     * Uses clazz as the Gson target type. A stored JSON value of null parses to null and is not
     * cached.
     */
    override fun <T> get(key: String, clazz: Class<T>): T? {
        val cachedObject = memoryCache[key]
        if (cachedObject != null) {// Возвращаем кэшированный объект, если он есть
            @Suppress("UNCHECKED_CAST")
            return cachedObject as? T
        }
        // Попробуем загрузить из SharedPreferences
        val json = preferences.getString(key, null) ?: return null
        return try {
            val obj: T? = gson.fromJson(json, clazz)// GSON десериализация
            obj?.also {
                memoryCache[key] = it// Сохраняем в кэш
            }
        } catch (e: Exception) {
            Log.e("SharedObjectsStorage", "Ошибка парсинга JSON: key=$key, json=$json", e)
            // Удаляем некорректные данные
            preferences.edit {
                remove(key)
            }
            memoryCache.remove(key)
            null
        }
    }

    /**
     * The cache keeps the very object passed in, not a parsed copy, so later reads return that
     * instance. The edit extension applies the write asynchronously.
     */
    override fun <T> save(key: String, obj: T) {
        val json = gson.toJson(obj)// GSON сериализация
        preferences.edit {
            putString(key, json)
        }
        memoryCache[key] = obj
    }

    /**
     * Wipes every key in this preferences file. Other instances created with the same
     * preferencesKey share the file but keep their own memory caches.
     */
    override fun clearAll() {
        preferences.edit {
            clear()
        }
        memoryCache.clear()
    }

    override fun clear(key: String) {
        preferences.edit {
            remove(key)
        }
        memoryCache.remove(key)
    }

}
