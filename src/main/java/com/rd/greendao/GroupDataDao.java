/*
 * Maps GroupData entities to the GROUP_DATA SQLite table through greenDAO's AbstractDao, which
 * calls these overrides to bind a statement, read a key or entity from a cursor row, and write
 * back the id of an inserted row. Unlike FriendDataDao the key is a nullable Long in a "_id"
 * column without NOT NULL, so an entity with no id can be inserted and receive a row id from
 * SQLite. Column order is shared by the Properties ordinals, the CREATE TABLE list, the bind
 * indexes (ordinal + 1) and the cursor offsets, so they must change together.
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
 * DAO for table GROUP_DATA.
*/
public class GroupDataDao extends AbstractDao<GroupData, Long> {

    public static final String TABLENAME = "GROUP_DATA";

    /**
     * Properties of entity GroupData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key is Long.class rather than long, which is what lets id be null before insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Master_id = new Property(1, String.class, "master_id", false, "MASTER_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Creator = new Property(3, String.class, "creator", false, "CREATOR");
    };


    public GroupDataDao(DaoConfig config) {
        super(config);
    }
    
    public GroupDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // '_id' is an INTEGER PRIMARY KEY, so it is the SQLite rowid; without NOT NULL, inserting
        // NULL makes SQLite pick a new rowid, normally one above the largest, e.g. 6 when the
        // largest is 5.
        db.execSQL("CREATE TABLE " + constraint + "'GROUP_DATA' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'MASTER_ID' TEXT," + // 1: master_id
                "'NAME' TEXT," + // 2: name
                "'CREATOR' TEXT);"); // 3: creator
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GROUP_DATA'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, GroupData entity) {
        // Null fields are skipped rather than bound, so clearing resets every parameter to NULL
        // and stops a reused statement from keeping the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which is how an insert gets an assigned rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String master_id = entity.getMaster_id();
        if (master_id != null) {
            stmt.bindString(2, master_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(4, creator);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column can be read as NULL here, so the key is null in that case rather than 0
        // from getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GroupData readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so NULL columns become null fields.
        GroupData entity = new GroupData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // master_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // creator
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GroupData entity, int offset) {
        // Overwrites all four stored fields of the given entity in place; the unstored select flag
        // is left as it was.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMaster_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreator(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(GroupData entity, long rowId) {
        // After an insert with a null id, this stores the rowid SQLite assigned, e.g. 6 in the
        // case above, so later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GroupData entity) {
        // A null entity yields a null key; an entity not yet inserted also returns null, because
        // its id is still null.
        if(entity != null) {
            return entity.getId();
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
