/*
 * Sorts bean lists in place, largest first, and returns the same list object. Dishes are ordered
 * by their numeric count, and cart entries by the hour, minute and second held in their time text.
 */
package com.syvolin.business.Utils;

import com.syvolin.business.Bean.CartBean;
import com.syvolin.business.Bean.PlacingBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListSortingUtils {
    /**
     * 按菜品的数量进行降序排列
     */
    public static List<PlacingBean> listSorting(List<PlacingBean> list) {
        // Comparing o2 before o1 gives descending order, so counts "3","10","1" become
        // "10","3","1"; a non-numeric count makes parseInt throw.
        Collections.sort(list, new Comparator<PlacingBean>() {
            @Override
            public int compare(PlacingBean o1, PlacingBean o2) {
                return Integer.compare(Integer.parseInt(o2.getNum()), Integer.parseInt(o1.getNum()));
            }
        });
        return list;
    }

    /**
     * 按照小时，分钟，秒进行降序排列
     */
    public static List<CartBean> lisCartBean(List<CartBean> list) {
        Collections.sort( list, new Comparator<CartBean>() {
            @Override
            public int compare(CartBean o1, CartBean o2) {
                // Only characters 11–18 of the time are compared, so any date before them is
                // ignored; a shorter time text throws StringIndexOutOfBoundsException.
                int result = Integer.compare(Integer.parseInt(o2.getTime().substring(11, 13)), Integer.parseInt(o1.getTime().substring(11, 13)));
                if (result != 0)
                    return result;
                result = Integer.compare(Integer.parseInt(o2.getTime().substring(14, 16)), Integer.parseInt(o1.getTime().substring(14, 16)));
                if (result != 0)
                    return result;
                // Equal times return 0, and Collections.sort is stable, so tied entries keep their
                // original order.
                return Integer.compare(Integer.parseInt(o2.getTime().substring(17, 19)), Integer.parseInt(o1.getTime().substring(17, 19)));
            }
        });
        return list;
    }

}
