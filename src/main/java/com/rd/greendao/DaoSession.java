/*
 * Holds one database session's data-access objects for the friend and group entities, built from
 * per-class configurations the caller supplies. The constructor copies each configuration, gives
 * the copy its own identity scope, wraps it in a DAO and registers that DAO under its entity class
 * so the base session's generic operations reach it. clear() later empties those same scopes.
 */
package com.rd.greendao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig friendDataDaoConfig;
    private final DaoConfig groupDataDaoConfig;

    private final FriendDataDao friendDataDao;
    private final GroupDataDao groupDataDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for each DAO class, or get returns null and clone throws;
        // cloning keeps this session's identity scope apart from other sessions built from the
        // same map.
        friendDataDaoConfig = daoConfigMap.get(FriendDataDao.class).clone();
        friendDataDaoConfig.initIdentityScope(type);

        groupDataDaoConfig = daoConfigMap.get(GroupDataDao.class).clone();
        groupDataDaoConfig.initIdentityScope(type);

        // The configs must be cloned and scoped before this point, since each DAO is built from
        // its config object.
        friendDataDao = new FriendDataDao(friendDataDaoConfig, this);
        groupDataDao = new GroupDataDao(groupDataDaoConfig, this);

        registerDao(FriendData.class, friendDataDao);
        registerDao(GroupData.class, groupDataDao);
    }
    
    public void clear() {
        friendDataDaoConfig.getIdentityScope().clear();
        groupDataDaoConfig.getIdentityScope().clear();
    }

    public FriendDataDao getFriendDataDao() {
        return friendDataDao;
    }

    public GroupDataDao getGroupDataDao() {
        return groupDataDao;
    }

}
