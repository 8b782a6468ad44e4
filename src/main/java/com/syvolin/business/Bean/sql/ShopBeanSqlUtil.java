/*
 * Keeps ShopBean rows in a greenDAO database behind one shared instance, and looks rows up or
 * deletes them by the ShopName property. initDbHelp must run first: it opens "ShopBean_db" and
 * builds the DAO that every other method uses, so any earlier call fails on a null DAO. add,
 * addList and update pass straight to the DAO and let errors propagate. The name queries and
 * delAll catch exceptions, print them, and return null, an empty list or nothing.
 */
package com.syvolin.business.Bean.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class ShopBeanSqlUtil {

    /**
     * Created eagerly, so the DAO it holds is shared by every caller of getInstance.
     */
    private static final ShopBeanSqlUtil ourInstance = new ShopBeanSqlUtil();
    /**
     * Null until initDbHelp runs; a second call replaces it with a DAO from a new session.
     */
    private ShopBeanDao mShopBeanDao;

    public static ShopBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private ShopBeanSqlUtil() {
    }

    //初始化HelpUtils
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper MySqliteHelp = new DaoMaster.DevOpenHelper(context, "ShopBean_db", null);
        SQLiteDatabase db = MySqliteHelp.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mShopBeanDao  = daoMaster.newSession().getShopBeanDao();
    }

    // 增
    public void add(ShopBean data) {
        // insertOrReplace overwrites a row with the same primary key instead of failing, so adding
        // the same bean twice leaves one row.
        mShopBeanDao.insertOrReplace(data);
    }


    //增加list
    public void addList(List<ShopBean> data) {
        // Writes all beans in one transaction.
        mShopBeanDao.insertOrReplaceInTx(data);
    }

    //修改
    public void update(ShopBean data){
        mShopBeanDao.update(data);
    }


    //删除
    public void delByID(String delData) {
        // Matches the exact ShopName, so every row with that name is deleted, not just one.
        ArrayList<ShopBean> results = (ArrayList<ShopBean>) mShopBeanDao.queryBuilder()
                .where(ShopBeanDao.Properties.ShopName.eq(delData))
                .list();

        // Skips the transaction when nothing matched.
        if (results.size() > 0) {
            mShopBeanDao.deleteInTx(results);
        }
    }

    //删除所有
    public void delAll() {
        try {
            List<ShopBean> list=mShopBeanDao.queryBuilder().build().list();
            mShopBeanDao.deleteInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //查询单个
    public ShopBean searchOne(String data) {
        List<ShopBean> results = new ArrayList<>();
        try {
            results = (ArrayList<ShopBean>) mShopBeanDao.queryBuilder()
                    .where(ShopBeanDao.Properties.ShopName.eq(data))
                    .list();

            if (results!=null&&results.size()>0) {
                // When several rows share the name, the first one the query returns is used.
                return results.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also returned when nothing matched or the query threw.
        return null;
    }
    //查询List
    public List<ShopBean> searchList(String data) {
        List<ShopBean> results = new ArrayList<>();
        try {
            results = (ArrayList<ShopBean>) mShopBeanDao.queryBuilder()
                    .where(ShopBeanDao.Properties.ShopName.eq(data))
                    .list();

            if (results==null) {results=new ArrayList<>();}
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }

//模糊查询
    public List<ShopBean> searchListByLike(String condition) {
        List<ShopBean> list=new ArrayList<>();
        try {
            // The pattern wraps condition in %, so it matches any name that contains it; "ea"
            // finds "Tea Shop". A % or _ inside condition also acts as a wildcard.
            list = (ArrayList<ShopBean>) mShopBeanDao.queryBuilder()
                    .where(ShopBeanDao.Properties.ShopName.like("%"+condition+"%"))
                    .list();
            if (list==null) {list=new ArrayList<>();}
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    //查询所有
    public List<ShopBean> searchAll() {
        // Unlike the other queries this one is not wrapped in try, so a failing query throws to
        // the caller.
        List<ShopBean> list = mShopBeanDao.queryBuilder().build().list();
        if (list==null) {list=new ArrayList<>();}
        return list;
    }
}
