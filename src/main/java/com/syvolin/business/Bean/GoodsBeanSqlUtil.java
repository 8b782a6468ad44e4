package com.syvolin.business.Bean;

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
        // The order lines get a file of their own: "GoodsBean_db" holds the shop goods of Bean.sql.
        DaoMaster.DevOpenHelper MySqliteHelp = new DaoMaster.DevOpenHelper(context, "CartGoodsBean_db", null);
        SQLiteDatabase db = MySqliteHelp.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mGoodsBeanDao = daoMaster.newSession().getGoodsBeanDao();
    }

    //增加list
    public void addList(List<GoodsBean> data) {
        // All rows are written in one transaction.
        mGoodsBeanDao.insertOrReplaceInTx(data);
    }

    //查询List
    public List<GoodsBean> searchListid(String data) {
        List<GoodsBean> results = new ArrayList<>();
        try {
            // Never returns null: gives an empty list when nothing matches or the query fails.
            results = mGoodsBeanDao.queryBuilder()
                    .where(GoodsBeanDao.Properties.Addid.eq(data))
                    .list();
            if (results == null) {results = new ArrayList<>();}
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }
}
