package com.syvolin.business.Bean.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton around the GoodsBean DAO, like ShopBeanSqlUtil. initDbHelp must run before
 * any other method.
 */
public class GoodsBeanSqlUtil {

    private static final GoodsBeanSqlUtil ourInstance = new GoodsBeanSqlUtil();
    private GoodsBeanDao mGoodsBeanDao;

    public static GoodsBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private GoodsBeanSqlUtil() {
    }

    //初始化HelpUtils
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper MySqliteHelp = new DaoMaster.DevOpenHelper(context, "GoodsBean_db", null);
        SQLiteDatabase db = MySqliteHelp.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mGoodsBeanDao = daoMaster.newSession().getGoodsBeanDao();
    }

    // 增
    public void add(GoodsBean data) {
        // A row with the same key is overwritten, not rejected.
        mGoodsBeanDao.insertOrReplace(data);
    }

    //删除
    public void delByID(String delData) {
        // Every row whose SaveTime matches is removed in one transaction.
        List<GoodsBean> results = mGoodsBeanDao.queryBuilder()
                .where(GoodsBeanDao.Properties.SaveTime.eq(delData))
                .list();
        if (results.size() > 0) {
            mGoodsBeanDao.deleteInTx(results);
        }
    }

    //查询List
    public List<GoodsBean> searchList(String data) {
        List<GoodsBean> results = new ArrayList<>();
        try {
            // Never returns null: gives an empty list when nothing matches or the query fails.
            results = mGoodsBeanDao.queryBuilder()
                    .where(GoodsBeanDao.Properties.ShopName.eq(data))
                    .list();
            if (results == null) {results = new ArrayList<>();}
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }

    //查询单个
    public GoodsBean searchOneGoodsName(String data) {
        try {
            // The first match, or null when none match or the query fails (a null name included).
            List<GoodsBean> results = mGoodsBeanDao.queryBuilder()
                    .where(GoodsBeanDao.Properties.GoodsName.eq(data))
                    .list();
            if (results != null && results.size() > 0) {
                return results.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
