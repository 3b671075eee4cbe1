/*
 * Gives one database session a SearchResultDao of its own. The constructor copies the shared DAO
 * config and sets its identity scope, builds the DAO on that copy and registers it for
 * SearchResult entities. clear() then empties that copy's cache of loaded entities.
 */
package com.valrefen.network.models;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc} 
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchResultDaoConfig;

    private final SearchResultDao searchResultDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from the shared map entry. The map
        // must hold an entry for SearchResultDao; otherwise get returns null and clone throws.
        searchResultDaoConfig = daoConfigMap.get(SearchResultDao.class).clone();
        searchResultDaoConfig.initIdentityScope(type);

        searchResultDao = new SearchResultDao(searchResultDaoConfig, this);

        registerDao(SearchResult.class, searchResultDao);
    }
    
    /**
     * Empties the identity cache, so the next read builds fresh entities from the rows rather than
     * returning instances already held.
     */
    public void clear() {
        searchResultDaoConfig.clearIdentityScope();
    }

    public SearchResultDao getSearchResultDao() {
        return searchResultDao;
    }

}
