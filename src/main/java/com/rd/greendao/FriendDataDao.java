/*
 * Maps FriendData entities to the FRIEND_DATA SQLite table through greenDAO's AbstractDao, which
 * calls the overridden hooks below. bindValues fills an insert or update statement, readKey and
 * the two readEntity methods turn a cursor row back into a key or an entity, and
 * updateKeyAfterInsert copies the new row id into the entity. The column order is fixed in four
 * places that must change together: the Properties ordinals, the CREATE TABLE column list, the
 * bind indexes (ordinal + 1) and the cursor offsets (offset + ordinal). The key is the primitive
 * long ID, so it is never null on write.
 */
package com.rd.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

// Written in the form of greenDAO 1.3.7 generator output.
/** 
 * DAO for table FRIEND_DATA.
*/
public class FriendDataDao extends AbstractDao<FriendData, Long> {

    public static final String TABLENAME = "FRIEND_DATA";

    /**
     * Properties of entity FriendData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key property is declared as long.class and stored in a column named "ID", not the
         * "_id" that GroupDataDao uses.
         */
        public final static Property ID = new Property(0, long.class, "ID", true, "ID");
        public final static Property Friend_id = new Property(1, String.class, "friend_id", false, "FRIEND_ID");
        public final static Property Friend_name = new Property(2, String.class, "friend_name", false, "FRIEND_NAME");
        public final static Property Friend_remark = new Property(3, String.class, "friend_remark", false, "FRIEND_REMARK");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
    };


    public FriendDataDao(DaoConfig config) {
        super(config);
    }
    
    public FriendDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads "CREATE TABLE IF NOT EXISTS 'FRIEND_DATA'
        // (...)", so calling it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an INTEGER PRIMARY KEY column is the rowid itself, so ID doubles as the row
        // id; the other four columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "'FRIEND_DATA' (" + //
                "'ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: ID
                "'FRIEND_ID' TEXT," + // 1: friend_id
                "'FRIEND_NAME' TEXT," + // 2: friend_name
                "'FRIEND_REMARK' TEXT," + // 3: friend_remark
                "'TYPE' TEXT);"); // 4: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FRIEND_DATA'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, FriendData entity) {
        // Null fields below are skipped rather than bound, so clearing first resets every
        // parameter to NULL; without it a reused statement would keep the previous entity's value
        // at a skipped index.
        stmt.clearBindings();
        // ID is a primitive and is always bound, so an entity built with the no-argument
        // constructor is written with ID 0 rather than getting a row id from SQLite.
        stmt.bindLong(1, entity.getID());
 
        String friend_id = entity.getFriend_id();
        if (friend_id != null) {
            stmt.bindString(2, friend_id);
        }
 
        String friend_name = entity.getFriend_name();
        if (friend_name != null) {
            stmt.bindString(3, friend_name);
        }
 
        String friend_remark = entity.getFriend_remark();
        if (friend_remark != null) {
            stmt.bindString(4, friend_remark);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The ID column is NOT NULL, so no isNull check is made before getLong.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FriendData readEntity(Cursor cursor, int offset) {
        // Each text column is checked with isNull first, so a NULL column becomes a null field,
        // not whatever getString would give.
        FriendData entity = new FriendData( //
            cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // friend_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // friend_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // friend_remark
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FriendData entity, int offset) {
        // Overwrites all five stored fields of the given entity in place; the unstored select flag
        // keeps its current value.
        entity.setID(cursor.getLong(offset + 0));
        entity.setFriend_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFriend_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFriend_remark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(FriendData entity, long rowId) {
        // Because ID is the rowid, the rowId returned by the insert equals the ID that was bound,
        // e.g. binding 42 returns 42.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FriendData entity) {
        // A null entity yields a null key; otherwise the long ID is boxed into a Long.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this table may be updated in place.
        return true;
    }
    
}
