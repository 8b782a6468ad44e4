/*
 * Groups the five table DAOs over one database so they share one session. The constructor copies
 * each DAO's config from the given map and gives every copy an identity scope of the requested
 * type. It then builds each DAO on its copy and registers it under its entity class. The getters
 * hand out those same instances, and clear empties every scope. Configs must be set up before the
 * DAOs that take them, and the DAOs must exist before they are registered.
 */
package com.syvolin.business.Bean.sql;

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

    /**
     * Each config is a clone, so this session's identity scope (its entity cache) stays apart from
     * any other session built from the same map.
     */
    private final DaoConfig shopBeanDaoConfig;
    private final DaoConfig accountBeanDaoConfig;
    private final DaoConfig goodsBeanDaoConfig;
    private final DaoConfig mainShopBeanDaoConfig;
    private final DaoConfig menuListBeanDaoConfig;

    private final ShopBeanDao shopBeanDao;
    private final AccountBeanDao accountBeanDao;
    private final GoodsBeanDao goodsBeanDao;
    private final MainShopBeanDao mainShopBeanDao;
    private final MenuListBeanDao menuListBeanDao;

    /**
     * The map must hold an entry for each of the five DAO classes. A missing entry makes get
     * return null, and clone then throws NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the scope on this session's copy and leaves the
        // map's shared config untouched.
        shopBeanDaoConfig = daoConfigMap.get(ShopBeanDao.class).clone();
        shopBeanDaoConfig.initIdentityScope(type);

        accountBeanDaoConfig = daoConfigMap.get(AccountBeanDao.class).clone();
        accountBeanDaoConfig.initIdentityScope(type);

        goodsBeanDaoConfig = daoConfigMap.get(GoodsBeanDao.class).clone();
        goodsBeanDaoConfig.initIdentityScope(type);

        mainShopBeanDaoConfig = daoConfigMap.get(MainShopBeanDao.class).clone();
        mainShopBeanDaoConfig.initIdentityScope(type);

        menuListBeanDaoConfig = daoConfigMap.get(MenuListBeanDao.class).clone();
        menuListBeanDaoConfig.initIdentityScope(type);

        shopBeanDao = new ShopBeanDao(shopBeanDaoConfig, this);
        accountBeanDao = new AccountBeanDao(accountBeanDaoConfig, this);
        goodsBeanDao = new GoodsBeanDao(goodsBeanDaoConfig, this);
        mainShopBeanDao = new MainShopBeanDao(mainShopBeanDaoConfig, this);
        menuListBeanDao = new MenuListBeanDao(menuListBeanDaoConfig, this);

        // Registration lets the session's entity-level calls, such as insert(entity), find the
        // right DAO from the entity's class.
        registerDao(ShopBean.class, shopBeanDao);
        registerDao(AccountBean.class, accountBeanDao);
        registerDao(GoodsBean.class, goodsBeanDao);
        registerDao(MainShopBean.class, mainShopBeanDao);
        registerDao(MenuListBean.class, menuListBeanDao);
    }

    /**
     * Only drops cached entities and leaves rows in the database alone. Loads that follow build
     * fresh objects from the cursor instead of returning cached ones.
     */
    public void clear() {
        shopBeanDaoConfig.clearIdentityScope();
        accountBeanDaoConfig.clearIdentityScope();
        goodsBeanDaoConfig.clearIdentityScope();
        mainShopBeanDaoConfig.clearIdentityScope();
        menuListBeanDaoConfig.clearIdentityScope();
    }

    public ShopBeanDao getShopBeanDao() {
        return shopBeanDao;
    }

    public AccountBeanDao getAccountBeanDao() {
        return accountBeanDao;
    }

    public GoodsBeanDao getGoodsBeanDao() {
        return goodsBeanDao;
    }

    public MainShopBeanDao getMainShopBeanDao() {
        return mainShopBeanDao;
    }

    public MenuListBeanDao getMenuListBeanDao() {
        return menuListBeanDao;
    }
}
