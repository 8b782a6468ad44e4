/*
 * Builds and hands out one DAO per entity of this package, all bound to the same database. The
 * constructor copies each registered config from the master's map and gives the copy its own
 * identity scope of the requested type. It then creates the DAO on that copy and registers it for
 * its entity class, so generic session calls find the right DAO. clear empties those scopes.
 */
package com.syvolin.business.Bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session of the DAOs of this package, in the shape greenDAO's generator writes.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cartBeanDaoConfig;
    private final DaoConfig goodsBeanDaoConfig;
    private final DaoConfig stockBeanDaoConfig;
    private final DaoConfig placingBeanDaoConfig;
    private final DaoConfig outBeanDaoConfig;

    private final CartBeanDao cartBeanDao;
    private final GoodsBeanDao goodsBeanDao;
    private final StockBeanDao stockBeanDao;
    private final PlacingBeanDao placingBeanDao;
    private final OutBeanDao outBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // A clone is taken so this session's identity scope is not shared with other sessions made
        // from the same DaoMaster. Each of the five DAO classes must have been registered in
        // DaoMaster, or get returns null here.
        cartBeanDaoConfig = daoConfigMap.get(CartBeanDao.class).clone();
        cartBeanDaoConfig.initIdentityScope(type);

        goodsBeanDaoConfig = daoConfigMap.get(GoodsBeanDao.class).clone();
        goodsBeanDaoConfig.initIdentityScope(type);

        stockBeanDaoConfig = daoConfigMap.get(StockBeanDao.class).clone();
        stockBeanDaoConfig.initIdentityScope(type);

        placingBeanDaoConfig = daoConfigMap.get(PlacingBeanDao.class).clone();
        placingBeanDaoConfig.initIdentityScope(type);

        outBeanDaoConfig = daoConfigMap.get(OutBeanDao.class).clone();
        outBeanDaoConfig.initIdentityScope(type);

        cartBeanDao = new CartBeanDao(cartBeanDaoConfig, this);
        goodsBeanDao = new GoodsBeanDao(goodsBeanDaoConfig, this);
        stockBeanDao = new StockBeanDao(stockBeanDaoConfig, this);
        placingBeanDao = new PlacingBeanDao(placingBeanDaoConfig, this);
        outBeanDao = new OutBeanDao(outBeanDaoConfig, this);

        // Keyed by entity class, so calls such as insert(entity) on the session reach the matching
        // DAO.
        registerDao(CartBean.class, cartBeanDao);
        registerDao(GoodsBean.class, goodsBeanDao);
        registerDao(StockBean.class, stockBeanDao);
        registerDao(PlacingBean.class, placingBeanDao);
        registerDao(OutBean.class, outBeanDao);
    }

    /**
     * Forgets cached entities, so later queries build fresh objects from the database; stored rows
     * are untouched.
     */
    public void clear() {
        cartBeanDaoConfig.clearIdentityScope();
        goodsBeanDaoConfig.clearIdentityScope();
        stockBeanDaoConfig.clearIdentityScope();
        placingBeanDaoConfig.clearIdentityScope();
        outBeanDaoConfig.clearIdentityScope();
    }

    public CartBeanDao getCartBeanDao() {
        return cartBeanDao;
    }

    public GoodsBeanDao getGoodsBeanDao() {
        return goodsBeanDao;
    }

    public StockBeanDao getStockBeanDao() {
        return stockBeanDao;
    }

    public PlacingBeanDao getPlacingBeanDao() {
        return placingBeanDao;
    }

    public OutBeanDao getOutBeanDao() {
        return outBeanDao;
    }
}
