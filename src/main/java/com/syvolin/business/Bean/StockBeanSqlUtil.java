package com.syvolin.business.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton around the StockBean DAO, like ShopBeanSqlUtil. initDbHelp must run before
 * any other method.
 */
public class StockBeanSqlUtil {

    private static final StockBeanSqlUtil ourInstance = new StockBeanSqlUtil();
    private StockBeanDao mStockBeanDao;

    public static StockBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private StockBeanSqlUtil() {
    }

    //初始化HelpUtils
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper MySqliteHelp = new DaoMaster.DevOpenHelper(context, "StockBean_db", null);
        SQLiteDatabase db = MySqliteHelp.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mStockBeanDao = daoMaster.newSession().getStockBeanDao();
    }

    // 增
    public void add(StockBean data) {
        // A row with the same key (or the same unique value) is overwritten, not rejected.
        mStockBeanDao.insertOrReplace(data);
    }

    //查询所有
    public List<StockBean> searchAll() {
        List<StockBean> list = mStockBeanDao.queryBuilder().build().list();
        if (list == null) {list = new ArrayList<>();}
        return list;
    }

    //查询单个
    public StockBean searchOne(String data) {
        try {
            // The first match, or null when none match or the query fails (a null name included).
            List<StockBean> results = mStockBeanDao.queryBuilder()
                    .where(StockBeanDao.Properties.Name.eq(data))
                    .list();
            if (results != null && results.size() > 0) {
                return results.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //查询单个
    public StockBean searchGoodsID(String data) {
        try {
            // The first match, or null when none match or the query fails (a null code included).
            List<StockBean> results = mStockBeanDao.queryBuilder()
                    .where(StockBeanDao.Properties.GoodsId.eq(data))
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
