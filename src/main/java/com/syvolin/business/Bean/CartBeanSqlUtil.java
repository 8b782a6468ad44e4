/*
 * Stores cart records in the SQLite file CartBean_db through one shared greenDAO DAO: initDbHelp
 * opens it, add writes rows, and the two searches read them back as lists. Every method other than
 * initDbHelp dereferences mCartBeanDao, so calling one of them first throws a
 * NullPointerException.
 */
package com.syvolin.business.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton around the CartBean DAO, like ShopBeanSqlUtil. initDbHelp must run before
 * any other method.
 */
public class CartBeanSqlUtil {

    private static final CartBeanSqlUtil ourInstance = new CartBeanSqlUtil();
    private CartBeanDao mCartBeanDao;

    public static CartBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private CartBeanSqlUtil() {
    }

    //初始化HelpUtils
    public void initDbHelp(Context context) {
        // DevOpenHelper drops and recreates the tables when the schema version rises, so saved
        // rows do not survive such an upgrade.
        DaoMaster.DevOpenHelper MySqliteHelp = new DaoMaster.DevOpenHelper(context, "CartBean_db", null);
        SQLiteDatabase db = MySqliteHelp.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mCartBeanDao = daoMaster.newSession().getCartBeanDao();
    }

    // 增
    public void add(CartBean data) {
        // A row with the same key is overwritten rather than rejected.
        mCartBeanDao.insertOrReplace(data);
    }

    //查询所有
    public List<CartBean> searchAll() {
        List<CartBean> list = mCartBeanDao.queryBuilder().build().list();
        if (list == null) {list = new ArrayList<>();}
        return list;
    }

    //按日期查询，两端都包含
    public List<CartBean> searchFromStartToEnd(String startDate, String endDate) {
        List<CartBean> results = new ArrayList<>();
        try {
            // Dates come as "yyyy年MM月dd日": the first 11 characters of Time are the day.
            results = mCartBeanDao.queryBuilder()
                    .where(new WhereCondition.StringCondition("SUBSTR(T.\"TIME\", 1, 11) BETWEEN ? AND ?", startDate, endDate))
                    .list();
        } catch (Exception e) {
            // A failing query is logged and yields the empty list made above.
            e.printStackTrace();
        }
        return results;
    }
}
