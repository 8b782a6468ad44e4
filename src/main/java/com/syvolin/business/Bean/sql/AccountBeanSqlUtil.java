package com.syvolin.business.Bean.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton around the AccountBean DAO, like ShopBeanSqlUtil. initDbHelp must run before
 * any other method.
 */
public class AccountBeanSqlUtil {

    private static final AccountBeanSqlUtil ourInstance = new AccountBeanSqlUtil();
    private AccountBeanDao mAccountBeanDao;

    public static AccountBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private AccountBeanSqlUtil() {
    }

    //初始化HelpUtils
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper MySqliteHelp = new DaoMaster.DevOpenHelper(context, "AccountBean_db", null);
        SQLiteDatabase db = MySqliteHelp.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mAccountBeanDao = daoMaster.newSession().getAccountBeanDao();
    }

    // 增
    public void add(AccountBean data) {
        // A row with the same key is overwritten, not rejected.
        mAccountBeanDao.insertOrReplace(data);
    }

    //删除
    public void delByID(String delData) {
        // Every row whose SaveTime matches is removed in one transaction.
        List<AccountBean> results = mAccountBeanDao.queryBuilder()
                .where(AccountBeanDao.Properties.SaveTime.eq(delData))
                .list();
        if (results.size() > 0) {
            mAccountBeanDao.deleteInTx(results);
        }
    }

    //查询单个
    public AccountBean searchOne(String data) {
        try {
            // The first match, or null when none match or the query fails (a null time included).
            List<AccountBean> results = mAccountBeanDao.queryBuilder()
                    .where(AccountBeanDao.Properties.SaveTime.eq(data))
                    .list();
            if (results != null && results.size() > 0) {
                return results.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //查询List
    public List<AccountBean> searchListShopName(String data) {
        List<AccountBean> results = new ArrayList<>();
        try {
            // Never returns null: gives an empty list when nothing matches or the query fails.
            results = mAccountBeanDao.queryBuilder()
                    .where(AccountBeanDao.Properties.ShopName.eq(data))
                    .list();
            if (results == null) {results = new ArrayList<>();}
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }
}
