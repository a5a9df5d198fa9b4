/*
 * Room database with two tables, UMP_NOTIFICATION and CART_DETAILS, at schema version 6.
 * createOpenHelper wires a RoomOpenHelper whose delegate creates, drops and validates those tables
 * and forwards create, open and destructive-migration events to registered callbacks.
 * createInvalidationTracker names the tables that Room watches for changes. clearAllTables empties
 * both tables in one transaction. notificationDao creates one shared NotificationDaoImpl on first
 * use.
 */
package com.mobile.gro247.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import notifications.NotificationDao;
import notifications.NotificationDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked null check in notificationDao() sees a DAO fully published by
  // another thread.
  public volatile NotificationDaoImpl _notificationDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 is the schema version; the two strings after the delegate are the identity hash, also
    // written into room_master_table, and a legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All columns are NOT NULL and notification_id is the primary key, so no two rows share an
        // id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UMP_NOTIFICATION` (`notification_id` TEXT NOT NULL, `notification_title` TEXT NOT NULL, `user_id` TEXT NOT NULL, `notification_message` TEXT NOT NULL, `notification_product_image` TEXT NOT NULL, `notification_category` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `notification_link` TEXT NOT NULL, PRIMARY KEY(`notification_id`))");
        // sku is the primary key, so there is at most one row per SKU; prices are stored as REAL
        // floating-point values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CART_DETAILS` (`sku` TEXT NOT NULL, `name` TEXT NOT NULL, `row_total_include_tax` REAL NOT NULL, `regular_price` REAL NOT NULL, PRIMARY KEY(`sku`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash that Room reads back on open to check that the stored
        // schema matches this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9dca285ae19e934ca78d0ec58043d145')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped and room_master_table stays; callbacks are then told
        // that a destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `UMP_NOTIFICATION`");
        _db.execSQL("DROP TABLE IF EXISTS `CART_DETAILS`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and callbacks run, so
        // that both see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected columns, foreign keys and indices for each table and compares them
      // with what TableInfo.read finds in the live database. The first mismatch returns an invalid
      // result that carries both descriptions. The schema passes only when both tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUMPNOTIFICATION = new HashMap<String, TableInfo.Column>(8);
        // The Column arguments are name, type, NOT NULL flag, primary-key position (1 for the key
        // column, 0 otherwise), default value and source.
        _columnsUMPNOTIFICATION.put("notification_id", new TableInfo.Column("notification_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUMPNOTIFICATION.put("notification_title", new TableInfo.Column("notification_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUMPNOTIFICATION.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUMPNOTIFICATION.put("notification_message", new TableInfo.Column("notification_message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUMPNOTIFICATION.put("notification_product_image", new TableInfo.Column("notification_product_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUMPNOTIFICATION.put("notification_category", new TableInfo.Column("notification_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUMPNOTIFICATION.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUMPNOTIFICATION.put("notification_link", new TableInfo.Column("notification_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Neither table declares foreign keys or indices, so any that exist in the database make
        // validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUMPNOTIFICATION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUMPNOTIFICATION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUMPNOTIFICATION = new TableInfo("UMP_NOTIFICATION", _columnsUMPNOTIFICATION, _foreignKeysUMPNOTIFICATION, _indicesUMPNOTIFICATION);
        final TableInfo _existingUMPNOTIFICATION = TableInfo.read(_db, "UMP_NOTIFICATION");
        if (! _infoUMPNOTIFICATION.equals(_existingUMPNOTIFICATION)) {
          return new RoomOpenHelper.ValidationResult(false, "UMP_NOTIFICATION(com.mobile.gro247.room.entities.NotificationData).\n"
                  + " Expected:\n" + _infoUMPNOTIFICATION + "\n"
                  + " Found:\n" + _existingUMPNOTIFICATION);
        }
        final HashMap<String, TableInfo.Column> _columnsCARTDETAILS = new HashMap<String, TableInfo.Column>(4);
        _columnsCARTDETAILS.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCARTDETAILS.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCARTDETAILS.put("row_total_include_tax", new TableInfo.Column("row_total_include_tax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCARTDETAILS.put("regular_price", new TableInfo.Column("regular_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCARTDETAILS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCARTDETAILS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCARTDETAILS = new TableInfo("CART_DETAILS", _columnsCARTDETAILS, _foreignKeysCARTDETAILS, _indicesCARTDETAILS);
        final TableInfo _existingCARTDETAILS = TableInfo.read(_db, "CART_DETAILS");
        if (! _infoCARTDETAILS.equals(_existingCARTDETAILS)) {
          return new RoomOpenHelper.ValidationResult(false, "CART_DETAILS(com.mobile.gro247.room.entities.CartDetailsData).\n"
                  + " Expected:\n" + _infoCARTDETAILS + "\n"
                  + " Found:\n" + _existingCARTDETAILS);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9dca285ae19e934ca78d0ec58043d145", "e1e0f9cd89a8fd5dd68b7b5c287d2365");
    // If configuration.name is null, SupportSQLiteOpenHelper opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps mean there are no full-text shadow tables and no views, so only the two named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UMP_NOTIFICATION","CART_DETAILS");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so a failure leaves neither table emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UMP_NOTIFICATION`");
      _db.execSQL("DELETE FROM `CART_DETAILS`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint runs after the transaction closes, copying the logged changes into
      // the main database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    // The fast path returns without locking once the DAO exists; the second check inside
    // synchronized stops two threads from each creating one.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDaoImpl(this);
        }
        return _notificationDao;
      }
    }
  }
}
