/*
 * Sorts a list of PositionBean in place by getNum, largest first, and returns that same list.
 */
package com.syvolin.business.Utils;

import com.syvolin.business.Bean.PositionBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PositionUtils {

    /**
     * @function 倒序排列
     */
    public static List<PositionBean> listSorting(List<PositionBean> people) {
        // Returning 1 when o1 is smaller puts larger values first, so nums 3, 7, 5 become 7, 5, 3.
        // Collections.sort is stable, so entries with equal nums keep their order.
        Collections.sort(people, new Comparator<PositionBean>() {
            @Override  //按照降序排序
            public int compare(PositionBean o1, PositionBean o2) {
                if (o1.getNum() < o2.getNum()) {
                    return 1;
                } else if (o1.getNum() > o2.getNum()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });

        return people;
    }
}
