package com.syvolin.business.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton around the OutBean DAO, like ShopBeanSqlUtil. initDbHelp must run before
 * any other method.
 */
public class OutBeanSqlUtil {

    private static final OutBeanSqlUtil ourInstance = new OutBeanSqlUtil();
    private OutBeanDao mOutBeanDao;

    public static OutBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private OutBeanSqlUtil() {
    }

    //初始化HelpUtils
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper MySqliteHelp = new DaoMaster.DevOpenHelper(context, "OutBean_db", null);
        SQLiteDatabase db = MySqliteHelp.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mOutBeanDao = daoMaster.newSession().getOutBeanDao();
    }

    // 增
    public void add(OutBean data) {
        // A row with the same key is overwritten, not rejected.
        mOutBeanDao.insertOrReplace(data);
    }

    //查询所有
    public List<OutBean> searchAll() {
        List<OutBean> list = mOutBeanDao.queryBuilder().build().list();
        if (list == null) {list = new ArrayList<>();}
        return list;
    }

    //查询单个
    public OutBean searchOne(String data) {
        try {
            // The first match, or null when none match or the query fails (a null time included).
            List<OutBean> results = mOutBeanDao.queryBuilder()
                    .where(OutBeanDao.Properties.Time.eq(data))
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
