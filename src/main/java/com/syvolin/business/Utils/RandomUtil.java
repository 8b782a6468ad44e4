/*
 * Random-value helpers, each of which makes a fresh Random. There are modulo-bounded integers, a
 * variant that works with a negative upper bound, strings drawn from a fixed alphabet, and lists
 * of distinct integers. The distinct list is built by redrawing until n unique values exist.
 */
package com.syvolin.business.Utils;

import java.util.ArrayList;
import java.util.Random;

public class RandomUtil {

    /**
     * @function 返回随机数
     */
    public static int getRandomNum(int a, int b) {
        try {
            Random r = new Random();
            // Example with a=5 and b=10: nextInt(10) gives 0..9, modulo 6 gives 0..5, and adding 5
            // gives 5..10. If b is zero or less, nextInt throws; if b-a+1 is zero, the modulo
            // throws. Both are caught and return 1.
            return r.nextInt(b) % (b - a + 1) + a;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }

    }

    /**
     * @function 返回随机数
     */
    public static int getRandomNumSign(int a, int b) {
        // For a negative b the same formula runs on its absolute value and the result is negated.
        // Example with a=1 and b=-5: nextInt(5) gives 0..4, modulo 5 plus 1 gives 1..5, and the
        // result is -1..-5.
        if (b < 0) {
            int mm = Math.abs(b);
            try {
                Random r = new Random();
                return (r.nextInt(mm) % (mm - a + 1) + a) * -1;
            } catch (Exception e) {
                e.printStackTrace();
                return 1;
            }
        } else {
            try {
                Random r = new Random();
                return r.nextInt(b) % (b - a + 1) + a;
            } catch (Exception e) {
                e.printStackTrace();
                return 1;
            }
        }
    }

    /**
     * @param length 字符串的长度
     * @return 随机字符串
     * @function:随机生成字符串
     */
    public static String getRandomString(int length) {
        String base = "abcdefghijklmnpqrstuvwxyzABCDEFGHIJKLMNPQRSTUVWXYZ123456789"; //去掉的 o O 0
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // nextInt(base.length()) yields an index from 0 to length-1, so any character of the
            // alphabet can appear. A length of zero or less returns an empty string.
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /**
     * 生成n个不重复的随机数
     *
     * @param min 随机数的最小值
     * @param max 随机数的最大值
     * @param n  要生成的随机数的个数
     * @return 包含n个不重复随机数的ArrayList
     */
    public static ArrayList<Integer> generateRandomNumbers(int min, int max, int n) {
        // 创建一个ArrayList对象，用于存放生成的随机数
        ArrayList<Integer> randomNumbers = new ArrayList<>();
        // 创建一个Random对象，用于生成随机数
        Random random = new Random();
        // 使用while循环，直到生成的随机数个数达到目标值为止
        while (randomNumbers.size() < n) {
            // 生成一个在min-max范围内的随机数
            int num = random.nextInt((max - min) + 1) + min;
            // 如果这个随机数还没有被生成过
            if (!randomNumbers.contains(num)) {
                // 将这个随机数添加到ArrayList中
                randomNumbers.add(num);
            }
        }
        // 返回结果
        return randomNumbers;
    }

    /**
     * n must not exceed max-min+1, otherwise the loop in generateRandomNumbers can never collect
     * enough distinct values and never returns.
     */
    public static void main(String[] args) {
        // 生成36个1-100范围内的不重复随机数
        ArrayList<Integer> randomNumbers = generateRandomNumbers(1, 100, 36);
        System.out.println(randomNumbers);
    }



}
