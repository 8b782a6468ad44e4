package com.syvolin.business.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton around the PlacingBean DAO, like ShopBeanSqlUtil. initDbHelp must run before
 * any other method.
 */
public class PlacingBeanSqlUtil {

    private static final PlacingBeanSqlUtil ourInstance = new PlacingBeanSqlUtil();
    private PlacingBeanDao mPlacingBeanDao;

    public static PlacingBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private PlacingBeanSqlUtil() {
    }

    //初始化HelpUtils
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper MySqliteHelp = new DaoMaster.DevOpenHelper(context, "PlacingBean_db", null);
        SQLiteDatabase db = MySqliteHelp.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mPlacingBeanDao = daoMaster.newSession().getPlacingBeanDao();
    }

    // 增
    public void add(PlacingBean data) {
        // A row with the same key (or the same unique value) is overwritten, not rejected.
        mPlacingBeanDao.insertOrReplace(data);
    }

    //查询所有
    public List<PlacingBean> searchAll() {
        List<PlacingBean> list = mPlacingBeanDao.queryBuilder().build().list();
        if (list == null) {list = new ArrayList<>();}
        return list;
    }
}
