package com.syvolin.business.Bean.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton around the MainShopBean DAO, like ShopBeanSqlUtil. initDbHelp must run before
 * any other method.
 */
public class MainShopBeanSqlUtil {

    private static final MainShopBeanSqlUtil ourInstance = new MainShopBeanSqlUtil();
    private MainShopBeanDao mMainShopBeanDao;

    public static MainShopBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private MainShopBeanSqlUtil() {
    }

    //初始化HelpUtils
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper MySqliteHelp = new DaoMaster.DevOpenHelper(context, "MainShopBean_db", null);
        SQLiteDatabase db = MySqliteHelp.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mMainShopBeanDao = daoMaster.newSession().getMainShopBeanDao();
    }

    // 增
    public void add(MainShopBean data) {
        // A row with the same key (or the same unique value) is overwritten, not rejected.
        mMainShopBeanDao.insertOrReplace(data);
    }

    //查询所有
    public List<MainShopBean> searchAll() {
        List<MainShopBean> list = mMainShopBeanDao.queryBuilder().build().list();
        if (list == null) {list = new ArrayList<>();}
        return list;
    }

    //查询单个
    public MainShopBean searchOneName(String data) {
        try {
            // The first match, or null when none match or the query fails (a null name included).
            List<MainShopBean> results = mMainShopBeanDao.queryBuilder()
                    .where(MainShopBeanDao.Properties.MainShop.eq(data))
                    .list();
            if (results != null && results.size() > 0) {
                return results.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //删除
    public void delByID(String delData) {
        // Every row whose Num matches is removed in one transaction.
        List<MainShopBean> results = mMainShopBeanDao.queryBuilder()
                .where(MainShopBeanDao.Properties.Num.eq(delData))
                .list();
        if (results.size() > 0) {
            mMainShopBeanDao.deleteInTx(results);
        }
    }
}
