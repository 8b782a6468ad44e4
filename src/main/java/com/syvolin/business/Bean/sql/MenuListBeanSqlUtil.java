/*
 * Stores menu-list records in the SQLite file MenuListBean_db through one shared greenDAO DAO that
 * initDbHelp must set before any other call. Rows are written with add, read all at once or by
 * Time with searchList, and removed in bulk by Position with delByID. The reads return an empty
 * list rather than null, while delByID lets query errors propagate to the caller.
 */
package com.syvolin.business.Bean.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton around the MenuListBean DAO, like ShopBeanSqlUtil. initDbHelp must run before
 * any other method.
 */
public class MenuListBeanSqlUtil {

    private static final MenuListBeanSqlUtil ourInstance = new MenuListBeanSqlUtil();
    private MenuListBeanDao mMenuListBeanDao;

    public static MenuListBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private MenuListBeanSqlUtil() {
    }

    //初始化HelpUtils
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper MySqliteHelp = new DaoMaster.DevOpenHelper(context, "MenuListBean_db", null);
        SQLiteDatabase db = MySqliteHelp.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mMenuListBeanDao = daoMaster.newSession().getMenuListBeanDao();
    }

    // 增
    public void add(MenuListBean data) {
        // A row with the same key overwrites the earlier one instead of failing.
        mMenuListBeanDao.insertOrReplace(data);
    }

    //查询所有
    public List<MenuListBean> searchAll() {
        List<MenuListBean> list = mMenuListBeanDao.queryBuilder().build().list();
        if (list == null) {list = new ArrayList<>();}
        return list;
    }

    //查询List
    public List<MenuListBean> searchList(String data) {
        List<MenuListBean> results = new ArrayList<>();
        try {
            results = mMenuListBeanDao.queryBuilder()
                    .where(MenuListBeanDao.Properties.Time.eq(data))
                    .list();
            // Callers can iterate the result without a null check.
            if (results == null) {results = new ArrayList<>();}
        } catch (Exception e) {
            // A failing query is printed and leaves the empty list made above.
            e.printStackTrace();
        }
        return results;
    }

    //删除
    public void delByID(String delData) {
        // Every row whose Position matches is removed in one transaction.
        List<MenuListBean> results = mMenuListBeanDao.queryBuilder()
                .where(MenuListBeanDao.Properties.Position.eq(delData))
                .list();
        // With no match the delete is skipped, so no empty transaction runs.
        if (results.size() > 0) {
            mMenuListBeanDao.deleteInTx(results);
        }
    }
}
