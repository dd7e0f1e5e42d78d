/*
 * Builds the app's Room database once per component (the provider is @Singleton) and registers
 * schema migrations 1→2 through 11→12, so an older database file is upgraded step by step. If Room
 * finds no migration path for an installed version, fallbackToDestructiveMigration makes it drop
 * and recreate the tables, losing their data rather than failing to open. A new schema version
 * therefore needs its own migration added here to keep existing rows.
 */
package com.welvitix.data.di.module

import android.content.Context

import androidx.room.Room

import com.welvitix.data.db.AppDatabase
import com.welvitix.data.db.migration.Migration1to2
import com.welvitix.data.db.migration.Migration2to3
import com.welvitix.data.db.migration.Migration3to4
import com.welvitix.data.db.migration.Migration4to5
import com.welvitix.data.db.migration.Migration5to6
import com.welvitix.data.db.migration.Migration6to7
import com.welvitix.data.db.migration.Migration7to8
import com.welvitix.data.db.migration.Migration8to9
import com.welvitix.data.db.migration.Migration9to10
import com.welvitix.data.db.migration.Migration10to11
import com.welvitix.data.db.migration.Migration11to12

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Provides the single Room database for the app under the file name welvitix_db.
 */
@Module
class DataModule {

    companion object {
        /**
         * This is the database file name on disk. Changing it makes Room open a new, empty file
         * and leave the old data behind.
         */
        private const val DATA_BASE_NAME = "welvitix_db"
    }

    @Provides
    @Singleton
    @JvmName("provideDataBase\$data_prodRelease")
    internal fun provideDataBase(context: Context): AppDatabase {

        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            DATA_BASE_NAME
        )
            .addMigrations(Migration1to2)
            .addMigrations(Migration2to3)
            .addMigrations(Migration3to4)
            .addMigrations(Migration4to5)
            .addMigrations(Migration5to6)
            .addMigrations(Migration6to7)
            .addMigrations(Migration7to8)
            .addMigrations(Migration8to9)
            .addMigrations(Migration9to10)
            .addMigrations(Migration10to11)
            .addMigrations(Migration11to12)
            .fallbackToDestructiveMigration()
            .build()
    }
}
